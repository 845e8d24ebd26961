/*
 * Row binder for the my artists list: for each artist card it fills the cover, name, photo and
 * video counts, the option layer and the audit status with the two action buttons. It is passed to
 * the list as a function on the view holder and reads the ActorInfoBean model and the
 * ItemMyArtistsBinding from it. Because cards are recycled, every value that can differ between
 * artists is written on each bind, and only the status switch can leave older texts when the state
 * is outside 1 to 5.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.databinding.ItemMyArtistsBinding

/**
 *    desc   : 绑定数据
 */
internal object ActorBindListener : (BindingAdapter.BindingViewHolder) -> Unit {
    /**
     * Full bind of an artist card from its ActorInfoBean.
     */
    override fun invoke(holder: BindingAdapter.BindingViewHolder) {
        // The no-more footer row has no artist model or item binding, so it is skipped.
        if (holder.itemViewType == R.layout.item_no_more_footer) return

        // Every row other than the footer is expected to hold an ActorInfoBean.
        val model = holder.getModel<ActorInfoBean>()

        val itemMyArtistsBinding = holder.getBinding<ItemMyArtistsBinding>()

        // Restores the layer state on rebind so a recycled card does not keep another card's
        // layer.
        itemMyArtistsBinding.clOptionLayer.visibility = if (model.showLayer) View.VISIBLE else View.GONE
        // The cover is drawn with corners rounded to 4 dp.
        itemMyArtistsBinding.ivCover.loadRoundCornerImage(model.actorCover, 4.dp)
        itemMyArtistsBinding.tvName.text = model.actorName
        // Counts are shown as plain numbers, e.g. photoNum 12 shows "12".
        itemMyArtistsBinding.tvCoverNum.text = "${model.getPhotoNum()}"
        // The video count is shown the same way as the photo count.
        itemMyArtistsBinding.tvVideoNum.text = "${model.getVideoNum()}"

        // States 1 to 5 each set status text and colour plus the two button labels. Any other
        // value sets nothing, so a recycled card keeps its old texts.
        itemMyArtistsBinding.tvAuditStatus.background = null
        // The state comes from getDisplayAuditState, which both click handlers also use, so the
        // card, the long press and the detail screen agree on it.
        when (model.getDisplayAuditState()) {
            // State 1 disables editing and greys out the modify button.
            1 -> {
                itemMyArtistsBinding.tvAuditStatus.text = stringOf(R.string.audit_ing)
                itemMyArtistsBinding.tvAuditStatus.setTextColor(colorOf(R.color.blue_3276FA))
                itemMyArtistsBinding.tvLook.text = stringOf(R.string.preview)
                itemMyArtistsBinding.tvAmend.text = stringOf(R.string.modify)
                itemMyArtistsBinding.tvAmend.setTextColor(colorOf(R.color.gray_c7c7c7))
                // Only this state disables the modify button; the other branches enable it again,
                // so a recycled card from state 1 becomes clickable.
                itemMyArtistsBinding.tvAmend.isEnabled = false
            }

            // State 2 is the only one that labels the look button "check" instead of "preview".
            2 -> {
                itemMyArtistsBinding.tvAuditStatus.text = stringOf(R.string.audit_pass)
                itemMyArtistsBinding.tvAuditStatus.setTextColor(colorOf(R.color.green_0dc990))
                itemMyArtistsBinding.tvLook.text = stringOf(R.string.check)
                itemMyArtistsBinding.tvAmend.text = stringOf(R.string.modify)
                itemMyArtistsBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                // The modify button is enabled in every state except 1, with the dark text colour
                // used by states 2 to 5.
                itemMyArtistsBinding.tvAmend.isEnabled = true
            }

            3 -> {
                itemMyArtistsBinding.tvAuditStatus.text = stringOf(R.string.audit_arraigned)
                itemMyArtistsBinding.tvAuditStatus.setTextColor(colorOf(R.color.gray_666666))
                itemMyArtistsBinding.tvLook.text = stringOf(R.string.preview)
                itemMyArtistsBinding.tvAmend.text = stringOf(R.string.modify)
                itemMyArtistsBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                itemMyArtistsBinding.tvAmend.isEnabled = true
            }

            4 -> {
                itemMyArtistsBinding.tvAuditStatus.text = stringOf(R.string.audit_no_pass)
                itemMyArtistsBinding.tvAuditStatus.setTextColor(colorOf(R.color.ff7700))
                itemMyArtistsBinding.tvLook.text = stringOf(R.string.preview)
                itemMyArtistsBinding.tvAmend.text = stringOf(R.string.modify)
                itemMyArtistsBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                itemMyArtistsBinding.tvAmend.isEnabled = true
            }
            // Only this branch sets a background on the status view; it is cleared before the
            // when, so a recycled card does not keep it.
            5 -> {
                itemMyArtistsBinding.tvAuditStatus.text = stringOf(R.string.audit_offline)
                itemMyArtistsBinding.tvAuditStatus.setTextColor(colorOf(R.color.white))
                // This branch alone uses white text on a drawn background, so the status shows as
                // a filled badge.
                itemMyArtistsBinding.tvAuditStatus.setBackgroundResource(R.drawable.shape_audit_status_offline)
                itemMyArtistsBinding.tvLook.text = stringOf(R.string.preview)
                itemMyArtistsBinding.tvAmend.text = stringOf(R.string.modify)
                itemMyArtistsBinding.tvAmend.setTextColor(colorOf(R.color.black_232830))
                itemMyArtistsBinding.tvAmend.isEnabled = true
            }
        }

    }
}
