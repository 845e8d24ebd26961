/*
 * Builds a bottom tab bar for a ViewPager2 using MagicIndicator. bind first links the indicator to
 * the pager through bindIndicator. It then installs a CommonNavigator whose adapter makes one tab
 * per entry of tabTitles, each an icon and label inflated from view_main_tab. Tapping a tab
 * switches the page, and selection callbacks toggle the selected state of the icon and label so
 * their selector resources follow the current page. No moving indicator is drawn.
 */
package com.cyvenor.hebe.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.utilities.extension.bindIndicator
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

class MainIndicatorHelper {

    /**
     * tabTitles and tabIcons are read by the same index and getCount uses only tabTitles.size, so
     * both arrays must keep the same length and order.
     */
    private val tabTitles = arrayOf(
        R.string.film_recommend,
        R.string.cast,
        R.string.home,
        R.string.information,
        R.string.mine
    )

    private val tabIcons = arrayOf(
        R.drawable.selector_tab_annunciate,
        R.drawable.selector_tab_actor,
        R.drawable.selector_tab_home,
        R.drawable.selector_tab_information,
        R.drawable.selector_tab_mine
    )

    fun bind(ctx: Context, viewPager: ViewPager2, indicator: MagicIndicator) {
        indicator.bindIndicator(viewPager)
        val navigator = CommonNavigator(ctx)
        // adjustMode true spreads the tabs evenly across the indicator's width instead of making
        // them scroll.
        navigator.adjustMode = true
        val adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = tabTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val view = CommonPagerTitleView(context)
                // Inflated without a parent, the layout is then handed to CommonPagerTitleView
                // through setContentView.
                val contentView = LayoutInflater.from(context).inflate(R.layout.view_main_tab, null)
                val ivTab = contentView.findViewById<ImageView>(R.id.iv_tab)
                val tvTab = contentView.findViewById<TextView>(R.id.tv_tab)
                ivTab.loadImage(tabIcons[index])
                val title = tabTitles[index].stringOf()
                // A title that resolves to null or empty hides the label, leaving an icon-only
                // tab.
                if (title.isNullOrEmpty()) tvTab.visibility = View.GONE
                else tvTab.text = title
                view.setContentView(contentView)
                // Passing false turns off the page scroll animation, so tapping tab 4 from tab 0
                // jumps straight there.
                view.setOnClickListener { viewPager.setCurrentItem(index, false) }
                view.setOnPagerTitleChangeListener(object: CommonPagerTitleView.OnPagerTitleChangeListener{
                    override fun onSelected(index: Int, totalCount: Int) {
                        // ivTab and tvTab are captured per tab, so each callback flips only its
                        // own tab's views.
                        ivTab.isSelected = true
                        tvTab.isSelected = true
                    }

                    override fun onDeselected(index: Int, totalCount: Int) {
                        ivTab.isSelected = false
                        tvTab.isSelected = false
                    }

                    // Partial swipe progress is ignored, and tabs change only on a full select or
                    // deselect.
                    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
                    }

                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                    }

                })
                return view
            }

            // Returning null means no indicator line appears under the tabs.
            override fun getIndicator(context: Context): IPagerIndicator? = null
        }

        navigator.adapter = adapter
        indicator.navigator = navigator
    }
}
