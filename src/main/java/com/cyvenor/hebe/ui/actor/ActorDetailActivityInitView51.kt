/*
 * Creates a CastContactPop for the given context from the view model's name card.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.view.popup.CastContactPop
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class ActorDetailActivityInitView51(private val activity: ActorDetailActivity) :
    (Context) -> BasePopupView, Lambda<BasePopupView>(1) {
    override fun invoke(context: Context): BasePopupView = CastContactPop(
        context,
        activity.viewModel.sendNameCardBean!!
    )
}
