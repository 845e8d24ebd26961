/*
 * Partial-bind handler for artist cards. The click listeners set showLayer on the model and notify
 * the adapter with the layer payload; this code then shows or hides the option layer from that
 * flag. Only the layer's views are touched.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.databinding.ItemMyArtistsBinding

/**
 *    desc   : 局部刷新操作弹层
 */
internal object LayerPayloadListener : (BindingAdapter.BindingViewHolder, List<Any?>) -> Unit {
    /**
     * Handles partial rebinds that only toggle the option layer, so the cover image is not
     * reloaded.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, payloads: List<Any?>) {
        // Only the first payload is read; any other payload value falls through and changes
        // nothing.
        when (payloads[0]) {
            "payload_layer" -> {
                val itemMyArtistsBinding = holder.getBinding<ItemMyArtistsBinding>()
                val model = holder.getModel<ActorInfoBean>()

                // Reads the flag the long-press and dismiss handlers set on the model before
                // notifying.
                if (model.showLayer) {
                    // The layer's icon and text come from the model, so they are refreshed each
                    // time it opens.
                    itemMyArtistsBinding.clOptionLayer.visibility = View.VISIBLE
                    itemMyArtistsBinding.ivOption.loadImage(model.layerBtnRes)
                    itemMyArtistsBinding.tvOption.text = model.layerBtnText
                } else {
                    itemMyArtistsBinding.clOptionLayer.visibility = View.GONE
                }
            }

        }
    }
}
