/*
 * Shows a centered popup that lists a user's social account handles, one row per platform. Each
 * row whose value is empty is hidden. Each copy button puts its row's value on the clipboard,
 * shows a confirmation toast and closes the popup. showPop is the entry point and shows nothing
 * when the account bean's isEmpty() returns true.
 */
package com.cyvenor.hebe.ui.actor

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.copyToClipboard
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.SocialAccountBean
import com.cyvenor.hebe.databinding.SocialAccountShowLayoutBinding

@SuppressLint("ViewConstructor")
class SocialAccountShowPop(
    private val context: Context,
    private val socialAccount: SocialAccountBean
) : CenterPopupView(context) {

    private val binding: SocialAccountShowLayoutBinding by binding(SocialAccountShowLayoutBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.closeButton.clickLimit { dismiss() }
        val sina = socialAccount.sina
        // Showing the row again in the other branch keeps this correct even if the layout hides it
        // by default.
        if (sina.isEmpty()) {
            binding.vgSina.visibility = View.GONE
        } else {
            binding.vgSina.visibility = View.VISIBLE
            binding.sina.text = sina
        }
        // The listener captures the local value read above, so it copies what was shown when the
        // popup was created. It is attached even when the row is hidden.
        binding.sinaCopy.clickLimit {
            context.copyToClipboard(sina)
            // Every copy button uses this same confirmation text, which reads "copied
            // successfully".
            toast("复制成功")
            dismiss()
        }
        val littleRedBook = socialAccount.littleRedBook
        if (littleRedBook.isEmpty()) {
            binding.vgLittleRedBook.visibility = View.GONE
        } else {
            binding.vgLittleRedBook.visibility = View.VISIBLE
            binding.littleRedBook.text = littleRedBook
        }
        binding.littleRedBookCopy.clickLimit {
            context.copyToClipboard(littleRedBook)
            toast("复制成功")
            dismiss()
        }
        val tiktok = socialAccount.tiktok
        if (tiktok.isEmpty()) {
            binding.vgTiktok.visibility = View.GONE
        } else {
            binding.vgTiktok.visibility = View.VISIBLE
            binding.tiktok.text = tiktok
        }
        binding.tiktokCopy.clickLimit {
            context.copyToClipboard(tiktok)
            toast("复制成功")
            dismiss()
        }
        val other = socialAccount.other
        if (other.isEmpty()) {
            binding.vgOther.visibility = View.GONE
        } else {
            binding.vgOther.visibility = View.VISIBLE
            binding.other.text = other
        }
        binding.otherCopy.clickLimit {
            context.copyToClipboard(other)
            toast("复制成功")
            dismiss()
        }
    }

    override fun getImplLayoutId() = R.layout.social_account_show_layout

    companion object {
        fun showPop(context: Context, socialAccount: SocialAccountBean) {
            // This returns before any view is built, so no popup is created for an account that
            // reports itself empty.
            if (socialAccount.isEmpty()) return
            val pop = SocialAccountShowPop(context, socialAccount)
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop).show()
        }
    }
}
