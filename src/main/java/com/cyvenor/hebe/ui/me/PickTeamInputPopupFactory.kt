/*
 * Builds the long-text input popup for the team pick field, prefilled from the dashed input view
 * and writing the result back through PickTeamSetter.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.DashedInputView
import com.cyvenor.hebe.view.popup.LongInputPop

private class PickTeamInputPopupFactory(
    private val titleRes: Int,
    private val div: DashedInputView,
    private val hintRes: Int,
    private val limit: Int,
    private val activity: PublishAnnunciateActivity
) : Function1<Context, BasePopupView> {
    override fun invoke(it: Context): BasePopupView {
        // A new popup is made on each call with the given context, and it reads div.content at
        // that moment rather than at construction.
        return LongInputPop(
            ctx = it,
            title = stringOf(titleRes),
            content = div.content,
            hint = stringOf(hintRes),
            limit = limit,
            result = PickTeamSetter(div, activity)
        )
    }
}
