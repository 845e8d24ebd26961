/*
 * Handles a tap on a role list row by opening the add/edit role popup through keyboardPop,
 * prefilled from the row's data.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.utilities.extension.keyboardPop

/**
 * RoleRv子项进行编辑事件
 */
internal class RoleEditClick(
    private val activity: PublishAnnunciateActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder, modePosition: Int) {
        // Only a role row carries a CastBean. Any other row type, such as the add item, opens the
        // popup with an empty name and biography.
        val keyValue: Pair<String, String> = if (holder.itemViewType == R.layout.item_role_recruit) {
            val model = holder.getModel<CastBean>()
            Pair(model.castName, model.castBiography)
        } else {
            Pair("", "")
        }
        activity.keyboardPop(RoleRecruitPopFactory(keyValue, adapter, holder, activity))
    }
}
