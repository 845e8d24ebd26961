/*
 * Click handler for a card in the my artists list: it opens the actor detail screen for the tapped
 * artist in preview mode, carrying the actor id and two audit flags chosen from the artist's audit
 * state.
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
 *    desc   : 点击查看演员详情
 */
class ActorContainerClickListener(private val activity: MyArtistsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Opens actor detail in preview mode for the tapped artist.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Typed as Context so the same start path would also work for a context that is not an
        // activity.
        val context: Context = activity
        // Both audit flags are true for every state except 1, so a card in state 1 opens without
        // them.
        val pairs = arrayOf<Pair<String, Any?>>(
            "actorId" to holder.getModel<ActorInfoBean>().id,
            "key_is_preview" to true,
            "key_is_audit" to (holder.getModel<ActorInfoBean>().getDisplayAuditState() != 1),
            "key_can_audit" to (holder.getModel<ActorInfoBean>().getDisplayAuditState() != 1),
        )
        val intent = Intent(context, ActorDetailActivity::class.java)
        // pairs always holds four entries, so the arguments are always attached.
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        // The context is always the activity here, so the new-task flag is never added.
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
