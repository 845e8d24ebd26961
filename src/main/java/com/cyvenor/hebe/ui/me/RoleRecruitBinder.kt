/*
 * Fills a role list row's views when the list binds it. Rows using the role layout get their name
 * and biography text, and rows of any other layout are left unchanged.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.databinding.ItemRoleRecruitBinding

/**
 * RoleRv设置子项界面
 */
internal object RoleRecruitBinder : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        if (holder.itemViewType == R.layout.item_role_recruit) {
            val model = holder.getModel<CastBean>()
            val binding = holder.getBinding<ItemRoleRecruitBinding>()
            binding.tvRole.text = model.castName
            binding.tvBiography.text = model.castBiography
        }
    }
}
