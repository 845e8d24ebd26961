/*
 * Registers TagBean rows with the actor_tag_item_layout on a BindingAdapter and binds each row's
 * tag view when it is shown.
 */
package com.cyvenor.hebe.ui.actor

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.databinding.ActorTagItemLayoutBinding

class ActorTagSetup(
    private val actorInfo: ActorInfoBean
) : (BindingAdapter, RecyclerView) -> Unit {

    override fun invoke(setup: BindingAdapter, recyclerView: RecyclerView) {
        setup.addType<TagBean>(R.layout.actor_tag_item_layout)
        setup.onBind {
            val model = getModel<TagBean>()
            // Binds the item view on first use and caches the binding on the holder
            val binding = getBinding<ActorTagItemLayoutBinding>()
            binding.actorTag.let {
                // Gender comes from the constructor's actor, so all tags in this list share it;
                // text comes from each row's own model.
                it.setGender(actorInfo.sex)
                it.setText(model.tagName)
            }
        }
    }
}
