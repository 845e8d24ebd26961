/*
 * Opens the actor detail screen for a tapped row, passing the row's aid under the actorId key. The
 * clicked view id is not used.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.RecommendActor
import com.cyvenor.hebe.ui.actor.ActorDetailActivity

internal class PerformerItemClicker(private val fragment: HomeTabFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
        val item = holder.getModel<RecommendActor>()
        // Without a context an empty intent is started
        val context = fragment.context
        val intent = if (context != null) {
            Intent(context, ActorDetailActivity::class.java).apply {
                // For example, a row whose aid is 42 yields an intent carrying actorId paired with
                // 42.
                withArguments("actorId" to item.aid)
            }
        } else {
            Intent()
        }
        fragment.startActivity(intent)
    }
}
