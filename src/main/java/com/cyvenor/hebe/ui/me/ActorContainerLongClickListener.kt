/*
 * Long-press handler for a card in the my artists list: it sets the option layer's button text and
 * icon from the audit state, marks the card's layer as shown and asks the list to rebind the card.
 * The activity's currentLayer field is shared between presses, so one open layer is tracked across
 * calls.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.ActorInfoBean

/**
 *    desc   : 长按弹出删除/下线弹层
 */
class ActorContainerLongClickListener(private val activity: MyArtistsActivity, private val adapter: BindingAdapter) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    /**
     * Keeps at most one option layer open, tracked by the activity's currentLayer, with -1 meaning
     * none open.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The model is changed in place; the bind step reads showLayer and the button fields from
        // it on the rebind.
        val model = holder.getModel<ActorInfoBean>()

        //审核通过的是下线  其他是删除
        if (holder.getModel<ActorInfoBean>().getDisplayAuditState() == 2) {
            // State 2 offers offline; every other state offers delete.
            model.layerBtnText = stringOf(R.string.offline)
            // State 2 uses the offline icon; other states use the delete icon.
            model.layerBtnRes = R.drawable.dialog_offline
        } else {
            model.layerBtnText = stringOf(R.string.delete)
            model.layerBtnRes = R.drawable.dialog_delete
        }

        // Set before the close step, so a second long press on the card whose layer is already
        // open ends with showLayer false and the layer closed.
        model.showLayer = true
        // Closes the previously open layer first. If the same card is pressed again, it gets
        // hidden and then shown by the next lines.
        if (activity.currentLayer != -1) {
            adapter.getModel<ActorInfoBean>(activity.currentLayer).showLayer = false
            // The payload asks for a partial rebind of the old card rather than a full one.
            adapter.notifyItemChanged(activity.currentLayer, "payload_layer")
        }
        // The layout position is stored so the next long press can close this layer.
        activity.currentLayer = holder.layoutPosition
        // Only the pressed card is notified here; the old card was notified above.
        adapter.notifyItemChanged(holder.layoutPosition, "payload_layer")
    }
}
