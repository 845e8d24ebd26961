/*
 * Click handler that opens the actor detail screen for the tapped card in preview mode. It builds
 * the extras from the row's model, derives both audit flags from the model's display audit state,
 * and starts the screen from the given activity.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.ui.actor.ActorDetailActivity

/**
 *    desc   : 点击预览演员
 */
class LookClickListener(private val activity: MyArtistsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Same launch as the detail click handler, so both entries show the same screen.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val context: Context = activity
        // Audit flags are false only while displayAuditState is 1.
        val pairs = arrayOf<Pair<String, Any?>>(
            "actorId" to holder.getModel<ActorInfoBean>().id,
            "key_is_preview" to true,
            "key_is_audit" to (holder.getModel<ActorInfoBean>().getDisplayAuditState() != 1),
            "key_can_audit" to (holder.getModel<ActorInfoBean>().getDisplayAuditState() != 1),
        )
        val intent = Intent(context, ActorDetailActivity::class.java)
        // The array is never empty here, so the extras are always added.
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        // The context is always the activity, so the new-task flag is not set.
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
