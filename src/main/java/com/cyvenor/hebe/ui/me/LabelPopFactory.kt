/*
 * Builds the label popup for a given context. The popup is titled from the tip view, lists the
 * prepared options, and routes the user's choice to a LabelSelectAction for the same view,
 * activity and label.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.view.popup.InfoLabelPop

internal class LabelPopFactory(
    private val view: InfoTipView,
    private val options: List<TypeOptionBean>?,
    private val activity: PublishAnnunciateActivity,
    private val label: Int,
) : (Context) -> BasePopupView {

    override fun invoke(ctx: Context): BasePopupView {
        return InfoLabelPop(ctx, view.title, options,
            resultCallback = LabelSelectAction(view, activity, label))
    }
}
