/*
 * Creates a ShortInputPop on each call from the InfoTipView's title and hint, the given length
 * limit and nullable flag, and sends the result through SoftInputResultCallback.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.view.popup.ShortInputPop

/** Builds the short text input popup for an [InfoTipView] of [PublishAnnunciateActivity]. */
internal class SoftInputPopProvider(
    private val view: InfoTipView,
    private val maxLength: Int,
    private val nullable: Boolean,
    private val callback: (String) -> Unit,
    private val activity: PublishAnnunciateActivity,
) : (Context) -> BasePopupView {

    /**
     * view.info is read when invoke runs, so each popup starts from whatever text the view shows
     * at that moment.
     */
    override fun invoke(context: Context) = ShortInputPop(
        context,
        view.title,
        view.info,
        view.hint,
        maxLength,
        nullable, result = SoftInputResultCallback(callback, activity)
    )
}
