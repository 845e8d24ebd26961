/*
 * Shows a bottom popup with two share targets and shares the given link, title and description
 * through Sharer when one is tapped. onCreate sets up the list: each ShareItemEntity supplies its
 * icon and label, and the tapped row's position selects the channel number passed to shareLink.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.engine.Sharer
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.ShareItemEntity
import com.cyvenor.hebe.databinding.ItemPopShareBinding
import com.cyvenor.hebe.databinding.PopShareBinding

class SharePop(ctx: Context, private val link: String, private val title: String, private val desc: String) :
    BottomPopupView(ctx) {

    private val binding by binding(PopShareBinding::bind)

    override fun getImplLayoutId(): Int = R.layout.pop_share

    /**
     * Order matters: the click handler sends row 0 with channel 2 and every other row with channel
     * 1, so reordering this list changes which target each row shares to.
     */
    private val items =
        listOf(ShareItemEntity(R.drawable.share_circle_of_friends, "朋友圈"), ShareItemEntity(R.drawable.share_wechat_friends, "微信好友"))

    override fun onCreate() {
        super.onCreate()
        // models is assigned only after setup returns, so the item type and the bind and click
        // handlers are registered before any rows are bound.
        binding.rv.setup {
            addType<ShareItemEntity>(R.layout.item_pop_share)
            onBind {
                val data = getModel<ShareItemEntity>()
                val itemViewBinding = getBinding<ItemPopShareBinding>()

                itemViewBinding.ivShare.setImageResource(data.res)
                itemViewBinding.tvShare.text = data.title
            }
            onClick(R.id.item) {
                if (layoutPosition == 0) {//朋友圈分享
                    Sharer.get().shareLink(
                        context, 2, link, R.drawable.app_icon, title, desc, "text"
                    ) {
                        onSuccess {
                            toast("分享成功")
                            // The popup closes only on success, so a failed share shows the
                            // message and leaves the popup open for another try.
                            dismiss()
                        }
                        onFailed { _, message ->
                            toast(message)
                        }
                    }
                } else {//微信好友分享
                    Sharer.get().shareLink(
                        context, 1, link, R.drawable.app_icon, title, desc, "text"
                    ) {
                        onSuccess {
                            toast("分享成功")
                            dismiss()
                        }
                        onFailed { _, message ->
                            toast(message)
                        }
                    }
                }
            }
        }.models = items
    }
}
