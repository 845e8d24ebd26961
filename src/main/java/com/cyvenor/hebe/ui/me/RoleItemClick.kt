/*
 * Handles a click on a role list row by opening, through customPop, the delete popup that
 * RoleDeletePopFactory builds for that row, adapter and activity.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.utilities.extension.customPop

/**
 * RoleRv子项进行角色删除单击事件
 */
internal class RoleItemClick(
    private val activity: PublishAnnunciateActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, modePosition: Int) {
        activity.customPop(RoleDeletePopFactory(holder, adapter, activity))
    }
}
