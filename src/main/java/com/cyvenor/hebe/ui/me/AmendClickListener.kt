/*
 * Click handler for a card in the artist list. It reads the tapped row's actor and opens the
 * add-artist screen with that actor's id, so that screen loads the existing artist for editing.
 * The activity passed in is the launch context.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.ActorInfoBean

/**
 *    desc   : 编辑演员
 */
class AmendClickListener(private val activity: MyArtistsActivity) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Opens the add-artist screen in edit mode for this actor.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        val context: Context = activity
        // The id travels under a different key than the detail screen uses.
        val pairs = arrayOf<Pair<String, Any?>>(
            "key_actor_id" to holder.getModel<ActorInfoBean>().id,
        )
        val intent = Intent(context, AddingArtistsActivity::class.java)
        // The array always holds one entry, so the extras are always attached.
        if (pairs.isNotEmpty()) {
            intent.withArguments(*pairs)
        }
        // The context is the activity, so this branch never runs.
        if (context !is Activity) {
            intent.newTask()
        }
        context.startActivity(intent)
    }
}
