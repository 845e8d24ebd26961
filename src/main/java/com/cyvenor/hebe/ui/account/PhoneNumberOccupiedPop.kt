/*
 * Shows a centered notice whose close and positive buttons both just dismiss it. showPop builds a
 * new instance on each call, with a shadowed background, and destroys it on dismissal. Tapping
 * outside does not close it.
 */
package com.cyvenor.hebe.ui.account

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopPhoneNumberOccupiedBinding

class PhoneNumberOccupiedPop(context: Context) : CenterPopupView(context) {

    companion object {
        fun showPop(ctx: Context) {
            val pop = PhoneNumberOccupiedPop(ctx)
            XPopup.Builder(ctx)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(pop)
                    .show()
        }
    }

    private val binding: PopPhoneNumberOccupiedBinding by binding(PopPhoneNumberOccupiedBinding::bind)

    override fun getImplLayoutId(): Int {
        return R.layout.pop_phone_number_occupied
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.clickLimit { dismiss() }
        // Both buttons do the same thing, so neither reports a choice back to the caller.
        binding.positiveAction.clickLimit { dismiss() }
    }
}
