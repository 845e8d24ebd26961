/*
 * Centered popup shown after an offline submission, displaying the artist's cover and name from
 * the given ActorInfoBean. The close icon dismisses it. Confirm hands the popup itself to the
 * callback and does not dismiss it, so the caller decides when it closes.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.databinding.PopOfflineArtistBinding

/**
 * @desc  线下告知-提交成功弹窗
 */
class OfflineArtistPop(
    ctx: Context,
    private val bean: ActorInfoBean,
    private val callback: (OfflineArtistPop) -> Unit
) : CenterPopupView(ctx) {
    private val binding by binding(PopOfflineArtistBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.run {
            // The cover is loaded with rounded corners of 4 dp.
            ivAvatar.loadRoundCornerImage(bean.actorCover, 4.dp)
            tvName.text = bean.actorName

            ivClose.clickLimit { dismiss() }
            tvEnsure.clickLimit {
                // The popup is passed in so the callback can dismiss it.
                callback.invoke(this@OfflineArtistPop)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_offline_artist
}
