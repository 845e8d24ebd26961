/*
 * Shows a bottom popup that lists the castName of each CastBean on a single scroll wheel under a
 * title. onCreate fills the title, builds the wheel adapter from the names, and applies the
 * wheel's colors, font, size and spacing in one pass.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.wheel.OnItemSelectedListener
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.databinding.PopWheelOptionBinding
import com.cyvenor.hebe.view.timepicker.ArrayWheelAdapter

class WheelOptionPop(
    ctx: Context,
    private val title: String,
    private val dataSets: List<CastBean>
) : BottomPopupView(ctx) {

    private val binding by binding(PopWheelOptionBinding::bind)


    override fun getImplLayoutId() = R.layout.pop_wheel_option

    override fun onCreate() {
        super.onCreate()
        with(binding) {
            tvFloatTitle.setText(title)
            wvOption.apply {
                // The names keep the order of dataSets, so a wheel index is also the index of the
                // matching CastBean.
                adapter = ArrayWheelAdapter(dataSets.map { it.castName })
                gravity = Gravity.CENTER
                setTextColorOut(context.getColor(R.color.gray_999999))
                setTextColorCenter(context.getColor(R.color.black_232830))
                setDividerColor(context.getColor(R.color.color_e6e6e6))
                setLabelColor((context.getColor(R.color.red_ee483c)))
                typeface = Typeface.DEFAULT_BOLD
                textSize = 20f
                itemsVisibleCount = 3
                isCenterLabel(false)
                // Non-cyclic, so scrolling stops at the first and last name instead of wrapping
                // around.
                isCyclic = false
                setLabel("")
                lineSpacingMultiplier = 3.0f
                setOnItemSelectedListener(object : OnItemSelectedListener {

                    override fun onItemSelected(index: Int) {

                    }
                })
            }
        }
    }
}
