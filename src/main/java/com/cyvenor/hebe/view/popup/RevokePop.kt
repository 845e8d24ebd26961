/*
 * Shows a centred confirmation popup for revoking a work. The close icon and the cancel button
 * both just dismiss it. Confirm hands the popup to the caller without closing it.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopRevokeBinding

/**
 * 撤销作品提示弹窗
 */
class RevokePop(ctx: Context, private val callback: (RevokePop) -> Unit) : CenterPopupView(ctx) {

    private val binding: PopRevokeBinding by binding(this, PopRevokeBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.clickLimit { dismiss() }
        binding.tvCancel.clickLimit { dismiss() }
        // This does not dismiss; the callback receives the popup so it can close it once its own
        // work is done.
        binding.tvEnsure.clickLimit { callback(this) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_revoke
    }
}
