/*
 * Binds one cell of the horizontal label list. The icon and title come from the cell's
 * MineLabelEntity, and the badge depends on the cell's position.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.databinding.ItemMineHorLabelBinding
import com.cyvenor.hebe.utilities.extension.badgeText

internal class MeTabHorLabelBinder(private val userBean: UserBean) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(p1: BindingAdapter.BindingViewHolder) {
        val model = p1.model as MineLabelEntity
        val binding = p1.getBinding<ItemMineHorLabelBinding>()
        val bean = userBean
        binding.ivLabel.loadImage(model.iconRes)
        binding.tvLabel.setText(model.titleRes)
        // Positions 0 and 1 hide the badge. Position 2 passes the count of projects awaiting audit
        // to badgeText, and position 3 passes the actor count. Any other position leaves the badge
        // untouched.
        when (p1.layoutPosition) {
            0, 1 -> {
                binding.tvBadge.visibility = View.GONE
            }
            2 -> {
                binding.tvBadge.badgeText(bean.projectWaitAuditNum)
            }
            3 -> {
                binding.tvBadge.badgeText(bean.actorWaitAuditNum)
            }
        }
    }
}

/** Binds this horizontal label cell for [userBean]. */
internal fun BindingAdapter.BindingViewHolder.bindHorLabel(userBean: UserBean) = MeTabHorLabelBinder(userBean)(this)
