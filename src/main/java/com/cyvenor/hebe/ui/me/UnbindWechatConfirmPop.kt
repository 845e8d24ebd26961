/*
 * Shows a centered confirmation popup with one positive action and two controls that share the
 * negative callback. showPop builds the popup and shows it with a shadowed background, without
 * dismissal by tapping outside. It then runs the caller's block on it, where onPositive and
 * onNegative store the handlers. onCreate wires the buttons to read those handlers only when
 * clicked, so handlers registered after show() still take effect.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopUnbindWechatConfirmBinding

class UnbindWechatConfirmPop(
    context: Context
) : CenterPopupView(context) {

    companion object {
        fun showPop(ctx: Context, block: UnbindWechatConfirmPop.() -> Unit) {
            val pop = UnbindWechatConfirmPop(ctx)
            XPopup.Builder(ctx)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(pop)
                .show()
            pop.block()
        }
    }

    private val binding: PopUnbindWechatConfirmBinding by this.binding(PopUnbindWechatConfirmBinding::bind)

    private var _onPositiveClicked: (() -> Unit)? = null

    fun onPositive(block: () -> Unit) {
        _onPositiveClicked = block
    }

    private var _onNegativeClicked: (() -> Unit)? = null

    fun onNegative(block: () -> Unit) {
        _onNegativeClicked = block
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_unbind_wechat_confirm
    }

    override fun onCreate() {
        super.onCreate()
        binding.positiveAction.clickLimit {
            _onPositiveClicked?.invoke()
        }
        binding.negativeAction.clickLimit {
            _onNegativeClicked?.invoke()
        }
        // The close control reuses the negative handler; if no handler was stored, clicking any of
        // these controls does nothing.
        binding.close.clickLimit {
            _onNegativeClicked?.invoke()
        }
    }
}
