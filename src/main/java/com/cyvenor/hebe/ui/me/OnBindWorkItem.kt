/*
 * Binds each row of the works list by its view type, which here is always one of three layout
 * resource ids. Header and footer rows get a fixed label. Work rows copy each AddWorkBean field
 * into its own text view and hide any view whose value is empty. They also wire an edit button,
 * which reopens the editor through the fragment's result launcher, and a delete button, which asks
 * for confirmation before anything is removed.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.databinding.AddWorkItemFooterBinding
import com.cyvenor.hebe.databinding.AddWorkItemHeaderBinding
import com.cyvenor.hebe.databinding.AddWorkItemLayoutBinding
import com.cyvenor.hebe.ui.actor.AlertTipsPop

/**
 * The fragment supplies the context and the result launcher, and the adapter is handed on to the
 * delete handler so it can act on the list.
 */
internal class OnBindWorkItem(private val fragment: StepArtistExpeFragment,
                              private val adapter: BindingAdapter) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // A view type that matches none of the three layouts falls through with no binding.
        when(holder.itemViewType){
            R.layout.add_work_item_footer -> {
                val binding =
                    holder.getBinding<AddWorkItemFooterBinding>()
                binding.tvContent.text = "\u6dfb\u52a0\u4f5c\u54c1"
            }
            R.layout.add_work_item_header -> {
                val binding =
                    holder.getBinding<AddWorkItemHeaderBinding>()
                binding.tvWorksTitle.text = "\u6dfb\u52a0\u4f5c\u54c1"
            }
            R.layout.add_work_item_layout -> {
                val binding =
                    holder.getBinding<AddWorkItemLayoutBinding>()
                val itemModel = holder.getModel<AddWorkBean>()
                itemModel.apply {
                    // The work name is the only field shown without a label prefix.
                    worksName.let {
                        binding.workName.apply {
                            text = it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    roleName.let {
                        binding.roleName.apply {
                            // The text is a string resource, a fixed separator and the value, but
                            // visibility follows the raw value: an empty roleName hides the view
                            // even though its text would not be empty.
                            text = stringOf(R.string.role_name_intro) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    worksType.let {
                        binding.workType.apply {
                            text = stringOf(R.string.work_type_intro) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    broadcastDate.let {
                        binding.playDate.apply {
                            text = stringOf(R.string.play_date_intro) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    broadcastPlat.let {
                        binding.playPlatform.apply {
                            // This separator is followed by an extra space, unlike the other
                            // fields.
                            text = stringOf(R.string.play_platform_intro) + "\uff1a " + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    coDirectors.let {
                        binding.workDirector.apply {
                            text = stringOf(R.string.work_director_intro) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    coActors.let {
                        binding.workPlayer.apply {
                            text = stringOf(R.string.work_player_intro) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    otherInfo.let {
                        val vto = binding.otherInfo
                        vto.registerViewTreeObserver()
                        binding.otherInfo.apply {
                            text = stringOf(R.string.other) + "\uff1a" + it
                            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                        }
                    }
                    // Packs what this refers to here and the holder's model position under fixed
                    // keys as arguments for AddArtsWorkActivity.
                    binding.workEdit.clickLimit {
                        val pairs = arrayOf(
                            "work_item_bean_key" to this,
                            "work_item_bean_pos_key" to holder.modelPosition
                        )
                        val context = fragment.context
                        // A detached fragment has no context, and the component Intent needs one,
                        // so a bare Intent with no target is launched instead.
                        val intent = if (context != null) {
                            Intent(context, AddArtsWorkActivity::class.java).apply {
                                withArguments(*pairs)
                            }
                        } else {
                            Intent()
                        }
                        // The editor's result comes back to the callback registered with the
                        // fragment's launcher, not to this binder.
                        fragment.addWorkLauncher.launch(intent)
                    }
                    // Nothing is removed at this point: removal is left to ConfirmDeleteClick,
                    // which is set as the confirm action and gets the holder, adapter, fragment
                    // and the configuration block's receiver.
                    binding.workDelete.clickLimit {
                        AlertTipsPop.showPop(
                            holder.context,
                            "\u786e\u8ba4\u5220\u9664\u8be5\u4f5c\u54c1\u4e48\uff1f",
                            "\u8be5\u64cd\u4f5c\u4e0d\u53ef\u64a4\u9500"
                        ) {
                            confirmClick = ConfirmDeleteClick(holder, adapter, fragment, this)
                            // Cancel only closes the dialog and leaves the list unchanged.
                            cancelClick = { dismiss() }
                        }
                    }
                }
            }
        }
    }
}
