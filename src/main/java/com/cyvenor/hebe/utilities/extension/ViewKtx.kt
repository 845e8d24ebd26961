/*
 * Extension helpers for Android views used across screens. They wire MagicIndicator tab strips to
 * ViewPager or ViewPager2 page events and build their title and indicator views. They open XPopup
 * image viewers and custom popups from a nullable Context, and switch TextView paint between a
 * plain hint look and a stroked text look. They also drive BRV PageRefreshLayout state and the
 * no-more footer, and the PageRefreshLayout helpers post their work, so state changes run on a
 * later pass of the view's message queue rather than at the call.
 */
package com.cyvenor.hebe.utilities.extension

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.KeyEvent
import android.view.TouchDelegate
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.ActivityUtils
import com.drake.brv.BindingAdapter
import com.drake.brv.DefaultDecoration
import com.drake.brv.PageRefreshLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.lxj.xpopup.util.XPermission
import com.lxj.xpopup.util.XPopupUtils
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.view.ColorTransitionPagerBoldTitleView
import com.cyvenor.hebe.view.indicator.GradientIndicator
import com.cyvenor.hebe.view.popup.BluesImageViewerPopupView

import kotlin.math.pow

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

/**
 * Forwards each of ViewPager2's three callbacks to the indicator so the tab strip scrolls and
 * selects in step with the pager; the callback stays registered, so binding twice forwards every
 * event twice.
 */
fun MagicIndicator.bindIndicator(viewPager2: ViewPager2) {
    viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@bindIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindIndicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@bindIndicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * Same forwarding for the older ViewPager, through addOnPageChangeListener.
 */
fun MagicIndicator.bindIndicator(viewPager: ViewPager) {
    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
        override fun onPageScrollStateChanged(state: Int) {
            this@bindIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            this@bindIndicator.onPageScrolled(position,positionOffset,positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@bindIndicator.onPageSelected(position)
        }
    })
}

/**
 * 监听extView回车键的行为
 */
inline fun EditText.enter(crossinline target: () -> Unit) {
    // Only ACTION_DOWN of Enter runs target, so one press fires once rather than also on
    // ACTION_UP; returning true consumes it, and every other key returns false and keeps its
    // default handling.
    setOnKeyListener { _, keyCode, event ->
        if (KeyEvent.KEYCODE_ENTER == keyCode && KeyEvent.ACTION_DOWN == event.action) {
            target()
            true
        } else false
    }
}

fun TextView.hintStyle(textSize: Float = 13F) {
    this.textSize = textSize
    // Plain FILL drops the stroke that textStyle adds, giving the lighter hint look.
    paint.style = Paint.Style.FILL
}

fun TextView.textStyle(textSize: Float = 15F) {
    this.textSize = textSize
    // FILL_AND_STROKE with a 0.7 stroke thickens the glyphs into a faux bold without changing the
    // typeface.
    paint.style = Paint.Style.FILL_AND_STROKE
    paint.strokeWidth = 0.7F
}

fun Context.previewImage(
    srcView: ImageView,
    sources: List<String>,
    currentPosition: Int = 0,
    isShowSaveBtn: Boolean = false,
    srcViewUpdateListener: OnSrcViewUpdateListener? = null,
    longPressListener: OnImageViewerLongPressListener? = null
) {
    // currentPosition indexes into sources as the first image shown, and the save button appears
    // only when isShowSaveBtn is true.
    XPopup.Builder(this)
        .asImageViewer(
            srcView, currentPosition, sources, false,
            true, -1, -1, -1, isShowSaveBtn,
            Color.BLACK, srcViewUpdateListener,
            SmartGlideImageLoader(), longPressListener
        ).show()
}

fun Context?.previewSingleBigImage(
    srcView: ImageView,
    source: Any?
) {
    // A null Context returns without showing anything; previewBigImage, customPop and keyboardPop
    // use the same guard.
    if (this == null) return
    val popupView = BluesImageViewerPopupView(this)
    popupView
        .setSingleSrcView(srcView, source)    // 单张图片预览
        .isInfinite(false)                     // 是否开启无限滚动模式
        .setPlaceholderColor(Color.WHITE)      // 图片加载中的渐变色颜色
        .setPlaceholderStrokeColor(Color.WHITE)// 图片加载中的渐变色描边颜色
        .setPlaceholderRadius(-1)    // 图片加载中的占位色圆角
        .isShowSaveButton(false)                // 是否显示保存按钮
        .setBgColor(Color.BLACK)      // 图片预览器背景色
        .setXPopupImageLoader(SmartGlideImageLoader(true, -1))    // 显示的图片加载器
        .setLongPressListener { _, _ ->
            //长按图片之后的事件,长按保存
            val popupMenu = AttachListPopupView(this, 0, 0)
                .setStringData(arrayOf(stringOf(R.string.save)), null)
                .setContentGravity(Gravity.CENTER)
                .setOnSelectListener { _, _ ->
                    XPermission.create(this, "STORAGE")
                        .callback(object : XPermission.SimpleCallback {
                            // Saving runs only after the STORAGE permission is granted, loading
                            // source again through a new Glide loader.
                            override fun onGranted() {
                                //用此框架的方法保存
                                XPopupUtils.saveBmpToAlbum(
                                    this@previewSingleBigImage,
                                    SmartGlideImageLoader(true, -1),
                                    source
                                )
                            }

                            // On denial nothing is saved and no message is shown.
                            override fun onDenied() {}
                        }).request()
                }
            popupMenu.popupInfo =
                popupView.watchPopupInfo //传入父的PopupInfo
            popupMenu.show()
        }
    // The PopupInfo is assigned directly rather than through XPopup.Builder, before show();
    // isDestroyOnDismiss releases the viewer when it closes.
    popupView.popupInfo = PopupInfo().apply {
        hasShadowBg = true
        isViewMode = true
        isDestroyOnDismiss = true
    }
    popupView.show()
}

fun Context?.previewBigImage(
    srcView: ImageView,
    source: Any?
) {
    if (this == null) return
    // No long-press listener is attached here, so unlike previewSingleBigImage there is no save
    // menu.
    XPopup.Builder(this)
        .asImageViewer(
            srcView,
            source,
            false,
            -1, -1, -1,
            true, Color.BLACK, SmartGlideImageLoader(true, -1),
            null
        ).show()
}

fun Context?.customPop(popup: Context.() -> BasePopupView) {
    if (this == null) return
    // The lambda runs with this Context as receiver, so it can build the popup view from it
    // directly.
    XPopup.Builder(this).asCustom(popup.invoke(this)).show()
}

fun View.expandTouchArea() {
    // The parent must be a View; a null or non-View parent makes this cast throw.
    val parentView: View = this.parent as View
    // Posted so the hit rect is read after layout has given this view its bounds.
    parentView.post {
        // Pixels, not dp: a hit rect of (0,0,40,40) becomes (-10,-10,50,50), a 60x60 touch area.
        val expandArea = 10
        val hitRect = Rect()
        this.getHitRect(hitRect)
        hitRect.top -= expandArea
        hitRect.bottom += expandArea
        hitRect.left -= expandArea
        hitRect.right += expandArea
        val touchDelegate = TouchDelegate(hitRect, this)
        // A parent holds one TouchDelegate, so expanding two children of the same parent leaves
        // only the last one enlarged.
        parentView.setTouchDelegate(touchDelegate)
    }
}

fun Context?.keyboardPop(popup: Context.() -> BasePopupView) {
    if (this == null) return
    // Opens the soft keyboard when the popup appears and destroys it on dismiss.
    XPopup.Builder(this)
        .autoOpenSoftInput(true)
        .isDestroyOnDismiss(true)
        .asCustom(popup.invoke(this)).show()
}

fun TextView.badgeText(num: Int, maxCharacterCount: Int = 3) {
    // With the default 3 the threshold is 10^2 - 1 = 99, so 1 to 98 show the number and 99 or more
    // show the max badge string.
    val max = 10.0.pow(maxCharacterCount - 1).toInt() - 1
    when {
        num >= max -> {
            text = stringOf(R.string.max_badge_string)
            visibility = View.VISIBLE
        }
        num > 0 -> {
            text = num.toString()
            visibility = View.VISIBLE
        }
        else -> {
            // INVISIBLE rather than GONE keeps the badge's space, so neighbouring views do not
            // shift.
            visibility = View.INVISIBLE
        }
    }
}

fun PageRefreshLayout.toEmpty(
    tag: StateTag? = null,
    show: Boolean = true,
    adapter: BindingAdapter? = null
) {
    // Only a refresh in progress with show set replaces the page with the empty state; a
    // load-more, or show false, ends loading with no more pages instead.
    if (isRefreshing && show) post {
        showEmpty(tag)
    } else post {
        finish(hasMore = false)
        if (adapter != null) {
            // The footerCount check keeps repeated calls from stacking several NoMoreFooter views.
            if (adapter.footerCount == 0) {
                adapter.addFooter(
                    NoMoreFooter(),
                    animation = true
                )
            }
        }
    }

}

fun PageRefreshLayout.toFailed(show: Boolean = true, tag: StateTag? = null) {
    // During a refresh with show set, the error page is shown; otherwise finish(false) ends the
    // refresh or load and keeps the content already shown.
    post(when {
        isRefreshing && show -> {
            Runnable { showError(tag) }
        }
        else -> {
            Runnable { finish(false) }
        }
    })
}

fun PageRefreshLayout.toError(show: Boolean = true, tag: StateTag? = null) {

    post(when {
        isRefreshing && show -> {
            Runnable { showError(tag) }
        }
        else -> {
            Runnable { finish(false) }
        }
    })
}

fun BindingAdapter.checkFooter(hasMore: Boolean) {
    // With no more pages a single NoMoreFooter is added if the adapter has no footer; with more
    // pages clearFooter removes every footer, not just this one.
    if (!hasMore) {
        if (footerCount == 0) {
            addFooter(
                NoMoreFooter()
            )
        }
    } else clearFooter(true)
}

fun MagicIndicator.setup(
    ctx: Context,
    titles: Array<String>,
    tabSpace: Int = -1,
    block: ((CommonNavigator) -> Unit)? = null,
    itemClick: ((Int) -> Unit)? = null
) {
    val navigator = CommonNavigator(ctx)
    // adjustMode false lets tabs keep their own width and scroll instead of splitting the strip
    // width equally.
    navigator.adjustMode = false
    // block runs before the adapter is set, so the caller's navigator options are in place when
    // titles are built.
    block?.invoke(navigator)
    navigator.adapter = object : CommonNavigatorAdapter() {

        override fun getCount() = titles.size

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            return object : ColorTransitionPagerBoldTitleView(context) {
                override fun onSelected(index: Int, totalCount: Int) {
                    // Selected titles grow to 20 and deselected ones shrink to 15, posted to the
                    // view's queue.
                    post {
                        textSize = 20F
                    }
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    post {
                        textSize = 15F
                    }
                }
            }.apply {
                this.text = titles[index]
                normalColor = colorOf(R.color.gray_999999)
                selectedColor = colorOf(R.color.black_232830)
                // Every title starts at 20 until the first selection pass shrinks the unselected
                // ones to 15.
                textSize = 20F
                // A click only reports the index; switching the page is left to itemClick.
                setOnClickListener {
                    itemClick?.invoke(index)
                }
            }
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = GradientIndicator(
                context,
                colorOf(R.color.red_f93742),
                colorOf(R.color.transparent)
            )
            indicator.mode = GradientIndicator.MODE_WRAP_CONTENT
            indicator.lineHeight = 6F.dp
            indicator.yOffset = 10F.dp
            return indicator
        }
    }

    this.navigator = navigator
}

inline fun RecyclerView.dividerIfAbsent(block: DefaultDecoration.() -> Unit): RecyclerView {
    // Any existing decoration, not only a DefaultDecoration, skips the add, so calling this again
    // on rebind does not stack dividers.
    if (this.itemDecorationCount <= 0) {
        addItemDecoration(DefaultDecoration(context).apply(block))
    }
    return this
}

/**
 * Null when no Activity can be found behind this Context.
 */
val Context.act: Activity? get(){
    val activity: Activity? = ActivityUtils.getActivityByContext(this)
    return activity
}

inline fun TextView.toDiffHintStyle(hintTextSize: Float = 13F,textSize: Float = 15F) {
    val tv = this
    // Only the listener is added, so the style does not change until the text first changes.
    tv.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            when {
                // Empty text takes the hint style while the paint is fake bold or stroked;
                // non-empty text takes the text style while the paint is not fake bold or is plain
                // FILL.
                tv.text.isNullOrEmpty() && (tv.paint.isFakeBoldText || tv.paint.style == Paint.Style.FILL_AND_STROKE) -> {
                    tv.hintStyle(hintTextSize)
                }
                tv.text.isNullOrEmpty().not() && (tv.paint.isFakeBoldText.not() || tv.paint.style == Paint.Style.FILL) -> {
                    tv.textStyle(textSize)
                }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    })
}
