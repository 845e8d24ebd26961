/*
 * Shows the identity-verification success screen, filling two fields from stored user info and
 * letting the confirm button close the host activity.
 */
package com.cyvenor.hebe.ui.account

import androidx.fragment.app.Fragment
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.FragmentIdentityVerificationSuccessBinding
import com.cyvenor.hebe.utilities.UserInfoManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class VerificationPassedFragment : Hilt_VerificationPassedFragment(R.layout.fragment_identity_verification_success) {
    private val binding by binding(FragmentIdentityVerificationSuccessBinding::bind)

    override fun initView() {
        // The safe cast makes a tap do nothing if the host is any other activity.
        binding.confirm.setOnClickListener { (activity as? IdentityVerificationActivity)?.finish() }
    }

    override fun initData() {
        UserInfoManager.userInfo?.let {
            // Values go into hints; with no user info both fields keep their layout defaults.
            binding.nameDisplay.hint = it.idCardName
            binding.idCardDisplay.hint = it.idCardNumber
        }
    }
}
