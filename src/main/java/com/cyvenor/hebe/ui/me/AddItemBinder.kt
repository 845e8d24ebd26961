/*
 * Binds each row of the award list adapter according to its layout type. Award rows show an
 * optional date followed by the name, and their edit and delete buttons are wired through
 * clickLimit. Header and footer rows get a fixed add-award label. Edits go through AwardEditClick
 * and deletions through DeleteAwardClick; both keep this fragment, and deletion also keeps the
 * adapter.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.databinding.AddAwardItemLayoutBinding
import com.cyvenor.hebe.databinding.AddWorkItemFooterBinding
import com.cyvenor.hebe.databinding.AddWorkItemHeaderBinding

internal class AddItemBinder(
    private val fragment: StepArtistExpeFragment,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder) -> Unit {

    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        when (holder.itemViewType) {
            R.layout.add_award_item_layout -> {
                val item = holder.getModel<AddWorkAward>()
                val sb = StringBuilder("")
                // The space is added only after a date, so date D with name N shows "D N", while
                // an empty date shows just "N".
                if (item.awardDate.isNotEmpty()) {
                    sb.append("${item.awardDate} ")
                }
                sb.append(item.awardName)
                val binding = holder.getBinding<AddAwardItemLayoutBinding>()
                binding.awardName.text = sb
                val edit = binding.awardEdit
                // A new click object is built on each tap with this holder, so the row's position
                // is read at tap time rather than at bind time.
                edit.clickLimit { AwardEditClick(fragment, item, holder).invoke(it) }
                val delete = binding.awardDelete
                delete.clickLimit { DeleteAwardClick(holder, adapter, fragment).invoke(it) }
            }
            R.layout.add_work_item_footer -> {
                val binding = holder.getBinding<AddWorkItemFooterBinding>()
                binding.tvContent.text = "添加奖项"
            }
            R.layout.add_work_item_header -> {
                val binding = holder.getBinding<AddWorkItemHeaderBinding>()
                binding.tvWorksTitle.text = "添加奖项"
            }
        }
    }
}
