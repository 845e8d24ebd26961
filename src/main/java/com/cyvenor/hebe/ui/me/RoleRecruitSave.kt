/*
 * Stores the name and biography entered in the role popup as a CastBean in the edited row and
 * keeps an add item after the roles. It then has the activity rebuild its role list and recheck
 * whether publishing is allowed.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.CastAddBean
import com.cyvenor.hebe.data.CastBean

/**
 * 添加/修改角色弹窗回调事件
 */
internal class RoleRecruitSave(
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: PublishAnnunciateActivity
) : (String, String) -> Unit {

    override fun invoke(role: String, biography: String) {
        adapter.mutable[holder.layoutPosition] =
            CastBean(role, biography)
        //角色数量限制在20位，添加角色布局在20位之前
        if (holder.layoutPosition == 19) {
            adapter.notifyItemChanged(holder.layoutPosition)
        } else {
            adapter.notifyItemChanged(holder.layoutPosition)
            //判断是否存在添加角色布局，否则新增一项添加角色布局
            val addPosition =
                adapter.mutable.filterIsInstance<CastAddBean>()
            // Filling the add item at index 3 of [role, role, role, add] leaves no add item, so
            // one is appended at index 4.
            if (addPosition.isEmpty()) {
                adapter.mutable.add(CastAddBean())
                adapter.notifyItemInserted(adapter.mutable.size - 1)
            }
        }
        activity.assignRoleList()
        activity.enablePublish()
    }
}
