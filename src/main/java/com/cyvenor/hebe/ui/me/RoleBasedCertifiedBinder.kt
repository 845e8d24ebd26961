/*
 * Binds a certified-section row by reading the row's RoleBasedEntity and passing its icon, title
 * and read flag to the row's mlvRoleBased view.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.RoleBasedEntity
import com.cyvenor.hebe.databinding.ItemMineCertifiedBinding

// 内容:Me页-列表项（认证）绑定
internal object RoleBasedCertifiedBinder : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(onBind: BindingAdapter.BindingViewHolder) {
        // The model at this position must be a RoleBasedEntity for this cast to succeed.
        val model = onBind.getModel<RoleBasedEntity>()
        onBind.getBinding<ItemMineCertifiedBinding>().mlvRoleBased.paddingData(model.icon, model.title)
        onBind.getBinding<ItemMineCertifiedBinding>().mlvRoleBased.setRead(model.isRead)
    }
}
