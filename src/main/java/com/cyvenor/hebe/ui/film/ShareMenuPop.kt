/*
 * Shows a bottom sheet of share targets and reports the tapped one to a listener as an Action.
 * showPop builds the view, attaches the listener, and then has XPopup show it; the popup is
 * destroyed once it is dismissed. onCreate wires each share button to dismiss first and then
 * notify the listener, while cancel only dismisses.
 */
package com.cyvenor.hebe.ui.film

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopShareMenuBinding

@Suppress("ViewConstructor")
class ShareMenuPop(context: Context) : BottomPopupView(context) {
    companion object {
        fun showPop(context: Context, actionListener: OnActionListener?): ShareMenuPop {
            val pop = ShareMenuPop(context)

            // The listener is private, so this factory is the only place it gets set; a null
            // listener leaves the share buttons only dismissing.
            pop.actionListener = actionListener

            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show()

            return pop
        }
    }

    /**
     * Because the set of share targets is sealed, a when over Action can be exhaustive without an
     * else branch.
     */
    sealed class Action {
        object WeChatMoments : Action()
        object WeChatFriends : Action()
        object SinaWeibo : Action()
        object CopyLink : Action()
    }

    fun interface OnActionListener {
        fun onAction(action: Action)
    }

    private val binding by binding(PopShareMenuBinding::bind)

    private var actionListener: OnActionListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.pop_share_menu
    }

    override fun onCreate() {
        super.onCreate()

        binding.wechatMoments.setOnClickListener {
            dismiss()
            actionListener?.onAction(Action.WeChatMoments)
        }
        binding.wechatFriends.setOnClickListener {
            dismiss()
            actionListener?.onAction(Action.WeChatFriends)
        }
        binding.sinaWeibo.setOnClickListener {
            dismiss()
            actionListener?.onAction(Action.SinaWeibo)
        }
        binding.copyLink.setOnClickListener {
            dismiss()
            actionListener?.onAction(Action.CopyLink)
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }
}
