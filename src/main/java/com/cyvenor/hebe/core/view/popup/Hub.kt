/*
 * Shows a loading popup after an optional delay and hides it again. show posts the popup creation
 * to a main-looper Handler unless graceTime is 0, in which case it shows at once. dismiss hides a
 * visible popup and drops any delayed show still pending, so work that finishes within the grace
 * period never shows it.
 */
package com.cyvenor.hebe.core.view.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import javax.inject.Inject

/**
 * 加载弹窗的显示与管理
 */
class Hub @Inject constructor() {

    private var popup: BasePopupView? = null
    private var graceHandler: Handler? = null
    fun show(ctx: Context?, title: String? = null, graceTime: Long = 2000, canClose: Boolean = true) {
        ctx ?: return
        if (graceTime == 0L) {
            showPop(ctx, title, canClose)
        } else {
            graceHandler = (graceHandler ?: Handler(Looper.getMainLooper())).apply {
                postDelayed(
                    { showPop(ctx, title, canClose) },
                    graceTime
                )
            }
        }
    }

    private fun showPop(
        ctx: Context,
        title: String?,
        canClose: Boolean
    ) {
        // The popup is built only once and then reused, so the title and canClose from the first
        // build stay in effect.
        popup ?: apply {
            popup = XPopup.Builder(ctx)
                .dismissOnTouchOutside(canClose)
                .asLoading(title, LoadingPopupView.Style.ProgressBar)
        }
        popup?.show()
    }

    fun dismiss() {
        popup?.run { if (isShow) this else null }?.dismiss()
        // Removing every pending callback is what cancels a delayed show, including one posted by
        // each repeated show call.
        graceHandler?.removeCallbacksAndMessages(null)
        graceHandler = null
    }
}
