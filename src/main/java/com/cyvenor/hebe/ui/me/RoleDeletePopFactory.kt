/*
 * Builds the delete-role popup for one list row and shows that row's role name. When the popup
 * calls back, it runs RoleDeleteAction on the same adapter, row and activity.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.view.popup.DeleteRolePop

/**
 * 删除角色弹窗
 */
internal class RoleDeletePopFactory(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val activity: PublishAnnunciateActivity
) : (Context) -> BasePopupView {

    override fun invoke(context: Context): BasePopupView = DeleteRolePop(
        context,
        holder.getModel<CastBean>().castName,
        RoleDeleteAction(adapter, holder, activity)
    )
}
