/*
 * Binds an AddWorkBean row into the work item layout, showing the image indicator only when the
 * row has a role picture, since those rows open the photo screen on tap.
 */
package com.cyvenor.hebe.ui.actor

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.setLeftDrawable
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.databinding.ActorWorkItemLayoutBinding

internal object ActorWorkBindAction : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) = holder.run {
        val data = getModel<AddWorkBean>()
        val binding = getBinding<ActorWorkItemLayoutBinding>()
        // Both branches set the drawable so a recycled view never keeps a stale icon.
        if (data.rolePic.isEmpty()) {
            binding.workMsgIndicator.setLeftDrawable(null)
        } else {
            binding.workMsgIndicator.setLeftDrawable(R.drawable.icon_image_indictor)
        }
        binding.workMsg.text = "${data.worksName}  饰演：${data.roleName}"
    }
}
