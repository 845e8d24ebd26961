/*
 * Handles a tap on a work row: rows with a role picture open the photo screen from the detail
 * activity, and the others show the work details in a popup.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.AddWorkBean

internal class ActorWorkClickAction(
    private val activity: ActorDetailActivity,
    private val actorInfo : ActorInfoBean
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        holder.run {
            getModel<AddWorkBean>().let {
                // The actor info and the row's role picture go as extras under fixed string keys,
                // which the photo screen has to read back by the same names.
                if (it.rolePic.isNotEmpty()) {
                    val intent = Intent(activity, ActorMorePhotosActivity::class.java)
                    intent.withArguments(
                        "actorinfobean_key" to actorInfo,
                        "show_stage_photo_key" to it.rolePic)
                    activity.startActivity(intent)
                } else {
                    WorkMsgInfoPop.showPop(activity, it)
                }
            }
        }
    }
}
