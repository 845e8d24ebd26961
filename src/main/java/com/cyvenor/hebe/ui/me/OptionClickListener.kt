/*
 * Click handler for the action button on an artist card's layer. Display audit state 2 leads to an
 * offline confirmation; any other state leads to a delete confirmation. Each runs the matching
 * view-model call with a loading indicator. Only on success does it update the adapter and reset
 * the activity's currentLayer, so no card stays recorded as open.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.view.popup.DeleteConfirmPop
import com.cyvenor.hebe.view.popup.OfflineArtistPop

/**
 * Click handler for an artist row; state 2 offers taking the artist offline, any other state
 * offers deletion.
 */
class OptionClickListener(
    private val activity: MyArtistsActivity,
    private val adapter: BindingAdapter
) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, index: Int) {
        // The model is read once here and captured by the callbacks, which change its fields after
        // the request returns.
        val data = holder.getModel<ActorInfoBean>()
        if (holder.getModel<ActorInfoBean>().getDisplayAuditState() == 2) {
            activity.customPop {
                OfflineArtistPop(this, holder.getModel<ActorInfoBean>()) { pop ->
                    activity.launchWithLoadingAndCollect({
                        activity.viewModel.offline(data.id)
                    }) {
                        onSuccess {
                            // Offline success updates the row in place rather than removing it, so
                            // status fields and the open layer are reset locally.
                            data.auditStatus = 4
                            data.publishStatus = 7
                            data.showLayer = false
                            // -1 clears the activity's record of which row has its layer shown.
                            activity.currentLayer = -1
                            // No payload is given, so the whole card is rebound from the updated
                            // fields, including the hidden layer.
                            adapter.notifyItemChanged(holder.layoutPosition)
                            pop.dismiss()
                        }
                    }
                }
            }
        } else {
            activity.customPop {
                // The confirmation shows the artist's name before deleting.
                DeleteConfirmPop(this, data.actorName) {
                    activity.launchWithLoadingAndCollect({
                        activity.viewModel.delete(data.id)
                    }) {
                        onSuccess {
                            activity.currentLayer = -1
                            // Removing from the backing list before notifying keeps the adapter's
                            // count consistent with the removal event.
                            adapter.mutable.removeAt(holder.layoutPosition)
                            adapter.notifyItemRemoved(holder.layoutPosition)
                        }
                    }
                }
            }
        }
    }
}
