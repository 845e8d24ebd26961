/*
 * Click handler for the option layer on an artist card. It hides the layer through the model's
 * flag, then asks for a partial rebind with the layer payload, which LayerPayloadListener handles
 * without rebinding the whole card.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.data.ActorInfoBean

/**
 *    desc   : 点后隐藏删除弹层
 */
class LayerOptionClickListener(private val activity: MyArtistsActivity, private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Hides the layer on the tapped card and clears the tracked position.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val model = holder.getModel<ActorInfoBean>()

        model.showLayer = false
        // Reset to -1 so the next long press does not try to close a layer that is already hidden.
        activity.currentLayer = -1
        adapter.notifyItemChanged(holder.layoutPosition, "payload_layer")
    }
}
