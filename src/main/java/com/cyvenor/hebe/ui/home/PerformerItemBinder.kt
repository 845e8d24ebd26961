/*
 * Binds one performer row: reads its RecommendActor model, then fills the image with rounded
 * corners, the name text and a label through buildActorLabel.
 */
package com.cyvenor.hebe.ui.home

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.RecommendActor
import com.cyvenor.hebe.databinding.ItemPerformersTabBinding

/**
 * 指定创作者列表
 */
internal class PerformerItemBinder(private val fragment: HomeTabFragment) : (BindingAdapter.BindingViewHolder) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        holder.getBinding<ItemPerformersTabBinding>().apply {
            // The row's model is read as RecommendActor, so rows bound with another model type
            // don't fit this binder.
            val item = holder.getModel<RecommendActor>()
            fragment.apply {
                ivPerformer.loadRoundCornerImage(item.image)
                name.text = item.actorName
                buildActorLabel(ivPerformerLabel, item)
            }
        }
    }
}
