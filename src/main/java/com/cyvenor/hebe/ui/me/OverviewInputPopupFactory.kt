/*
 * Builds the long-text input popup for the overview field, prefilled from the dashed input view
 * and writing the result back through OverviewSetter.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.DashedInputView
import com.cyvenor.hebe.view.popup.LongInputPop

private class OverviewInputPopupFactory(
    private val titleRes: Int,
    private val div: DashedInputView,
    private val hintRes: Int,
    private val limit: Int,
    private val activity: PublishAnnunciateActivity
) : Function1<Context, BasePopupView> {
    override fun invoke(it: Context): BasePopupView {
        // Title and hint come from the string resources given at construction, and limit is passed
        // through unchanged, so each field can set its own maximum length.
        return LongInputPop(
            ctx = it,
            title = stringOf(titleRes),
            content = div.content,
            hint = stringOf(hintRes),
            limit = limit,
            result = OverviewSetter(div, activity)
        )
    }
}
