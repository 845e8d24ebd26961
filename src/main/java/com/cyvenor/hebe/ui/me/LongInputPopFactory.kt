/*
 * Creates a long-input popup whose title and hint come from string resources. The popup is
 * prefilled with the dashed view's current content and given the limit value. Its result goes
 * through a LongInputCallback for the same view, callback and activity.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.DashedInputView
import com.cyvenor.hebe.view.popup.LongInputPop

internal class LongInputPopFactory(
    private val titleRes: Int,
    private val div: DashedInputView,
    private val hintRes: Int,
    private val limit: Int,
    private val callback: (String) -> Unit,
    private val activity: PublishAnnunciateActivity,
) : (Context) -> BasePopupView {

    override fun invoke(it: Context): BasePopupView {
        return LongInputPop(it, title = stringOf(titleRes), content = div.content, hint = stringOf(hintRes), limit = limit, result = LongInputCallback(div, callback, activity))
    }
}
