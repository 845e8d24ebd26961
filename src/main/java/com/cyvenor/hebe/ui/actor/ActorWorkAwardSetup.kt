/*
 * Registers the award row type on a BindingAdapter and binds each AddWorkAward into the work item
 * layout as a plain date-and-name line with no indicator.
 */
package com.cyvenor.hebe.ui.actor

import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.setLeftDrawable
import com.cyvenor.hebe.core.extension.setRightDrawable
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.databinding.ActorWorkItemLayoutBinding

internal object ActorWorkAwardSetup : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.run {
            addType<AddWorkAward>(R.layout.actor_work_item_layout)
            onBind {
                val data = getModel<AddWorkAward>()
                val binding = getBinding<ActorWorkItemLayoutBinding>()
                // Work rows reuse this layout class and may set an image icon on the indicator, so
                // both drawables are cleared before the indicator is hidden.
                binding.workMsgIndicator.setLeftDrawable(null)
                binding.workMsgIndicator.setRightDrawable(null)
                binding.workMsg.text = "${data.awardDate.toString()}  ${data.awardName}"
                binding.workMsgIndicator.visibility = View.GONE
            }
        }
    }
}
