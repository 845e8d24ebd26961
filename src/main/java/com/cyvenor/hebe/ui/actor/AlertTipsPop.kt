/*
 * Shows a bottom-sheet prompt through XPopup with an optional title and message plus cancel and
 * confirm buttons. The caller's block runs once the views are filled in, and it is where
 * cancelClick and confirmClick are normally set. Neither button closes the popup in this code.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Context
import androidx.core.view.isGone
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopAlertTipsLayoutBinding

class AlertTipsPop(
    context: Context,
    private val title: CharSequence? = null,
    private val content: CharSequence? = null,
    private val cancelTv: CharSequence = stringOf(R.string.cancel),
    private val confirmTv: CharSequence = stringOf(R.string.confirm),
    private val block: AlertTipsPop.() -> Unit
) :
    BottomPopupView(context) {

    private val binding by binding { PopAlertTipsLayoutBinding.bind(it) }
    var cancelClick: (AlertTipsPop.() -> Unit)? = null
    var confirmClick: (AlertTipsPop.() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_alert_tips_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // A null title and an empty title both hide the row rather than showing a blank line.
            tvTitle.isGone = title.isNullOrEmpty()
            tvTitle.text = title
            tvContent.isGone = content.isNullOrEmpty()
            tvContent.text = content
            cancel.text = cancelTv
            // The handler is read at click time, so handlers assigned later inside block still
            // take effect.
            cancel.clickLimit { cancelClick?.invoke(this@AlertTipsPop) }
            confirm.text = confirmTv
            confirm.clickLimit { confirmClick?.invoke(this@AlertTipsPop) }
        }
        // Runs last, so block can also override the texts and visibility set above.
        block.invoke(this)
    }

    companion object {
        fun showPop(
            context: Context,
            title: CharSequence? = null,
            content: CharSequence? = null,
            cancelTv: CharSequence = stringOf(R.string.cancel),
            confirmTv: CharSequence = stringOf(R.string.confirm),
            block: AlertTipsPop.() -> Unit
        ) {
            // Each call builds a new popup, which is destroyed when it is dismissed.
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(AlertTipsPop(context, title, content, cancelTv, confirmTv, block))
                .show()
        }
    }


}
