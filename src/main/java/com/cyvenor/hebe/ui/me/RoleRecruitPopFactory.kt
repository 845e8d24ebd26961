/*
 * Builds the add/edit role popup for one row, prefilled with the given name and biography pair. It
 * passes RoleRecruitSave, on the same adapter, row and activity, as the popup's save callback.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.drake.brv.BindingAdapter
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.view.popup.RoleRecruitPop

/**
 * 添加/修改角色弹窗
 */
internal class RoleRecruitPopFactory(
    private val info: Pair<String, String>,
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: PublishAnnunciateActivity
) : (Context) -> BasePopupView {

    override fun invoke(context: Context): BasePopupView = RoleRecruitPop(
        context,
        info.first,
        info.second,
        RoleRecruitSave(adapter, holder, activity)
    )
}
