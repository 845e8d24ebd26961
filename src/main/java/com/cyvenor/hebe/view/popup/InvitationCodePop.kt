/*
 * Shows a centered popup where the user types an invitation code. The confirm button is enabled
 * only while the field holds text. Tapping it passes the text and the popup to codeCallback, and
 * the popup never dismisses itself, so closing it is left to the caller.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import androidx.core.widget.addTextChangedListener
import com.drake.spannable.setSpan
import com.drake.spannable.span.ColorSpan
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopInvitationCodeBinding
import com.cyvenor.hebe.utilities.extension.hintStyle
import com.cyvenor.hebe.utilities.extension.toDiffHintStyle

class InvitationCodePop(
    ctx: Context, private val codeCallback: (String, InvitationCodePop) -> Unit
) : CenterPopupView(ctx) {

    private val binding: PopInvitationCodeBinding by binding(PopInvitationCodeBinding::bind)

    override fun getImplLayoutId(): Int = R.layout.pop_invitation_code

    override fun onCreate() {
        super.onCreate()
        // Only the first character of the tip text, range 0 to 1, is colored red.
        binding.tvTip.text = stringOf(R.string.tip_invitation_code).setSpan(
            ColorSpan(colorOf(R.color.red_ee483c)), 0, 1
        )
        binding.etCode.toDiffHintStyle()
        binding.etCode.hintStyle()
        binding.etCode.hint = stringOf(R.string.hint_invitation_code)
        // The enabled state is checked only after an edit, so before the first keystroke it keeps
        // whatever the layout sets.
        binding.etCode.addTextChangedListener(onTextChanged = { _, _, _, _ ->
        }, afterTextChanged = {
            binding.tvConfirm.isEnabled = !binding.etCode.text.isNullOrEmpty()
        }, beforeTextChanged = { _, _, _, _ -> })
        binding.tvConfirm.clickLimit {
            // The popup is passed along so the caller can check the code and then dismiss it or
            // keep it open.
            codeCallback.invoke(binding.etCode.text.toString(), this)
        }
    }
}
