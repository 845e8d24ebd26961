/*
 * Builds a SharePop for one actor from a Context.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.common.SharedLinks
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.view.popup.SharePop

class SharePopFactory(
    private val bean: ActorInfoBean
) : (Context) -> BasePopupView {
    override fun invoke(it: Context): BasePopupView {
        return SharePop(
            it,
            SharedLinks.actor(bean.id.toString()),
            bean.actorName,
            bean.profile
        )
    }
}
