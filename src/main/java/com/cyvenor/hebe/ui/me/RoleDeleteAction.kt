/*
 * Removes one role from the role list on the publish screen and keeps a trailing add item or
 * placeholder in the list. It then has the activity rebuild its role list and recheck whether
 * publishing is allowed.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.CastAddBean
import com.cyvenor.hebe.data.CastEmptyBean

/**
 * 删除角色回调事件
 */
internal class RoleDeleteAction(
    private val adapter: BindingAdapter,
    private val holder: BindingAdapter.BindingViewHolder,
    private val activity: PublishAnnunciateActivity
) : () -> Unit {

    override fun invoke() {
        // Size 2 means one role plus the add item, e.g. [role, add]. Deleting that role empties
        // the list and shows one placeholder instead.
        if (adapter.mutable.size == 2) {
            adapter.mutable.clear()
            adapter.notifyItemRangeRemoved(0, 2)
            //添加一个占位布局
            adapter.mutable.add(CastEmptyBean())
            adapter.notifyItemInserted(adapter.mutable.size - 1)
        } else {
            adapter.mutable.removeAt(holder.layoutPosition)
            adapter.notifyItemRemoved(holder.layoutPosition)
            //判断是否存在添加角色布局，否则新增一项添加角色布局
            val addPosition: List<CastAddBean> =
                adapter.mutable.filterIsInstance<CastAddBean>()
            // A full list has no add item, so deleting from 20 roles leaves 19 and appends one add
            // item at the end.
            if (addPosition.isEmpty()) {
                adapter.mutable.add(CastAddBean())
                adapter.notifyItemInserted(adapter.mutable.size - 1)
            }
        }
        activity.assignRoleList()
        activity.enablePublish()
    }
}
