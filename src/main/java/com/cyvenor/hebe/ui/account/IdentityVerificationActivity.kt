/*
 * Hosts the identity-verification flow in a fragment container and reacts to the face-scan result.
 * initData registers the result launcher. It then shows the passed fragment at once when
 * UserInfoManager.isRealNameAuth is set, and the input fragment otherwise. launchFaceScan starts
 * FaceScanActivity2 with the ID-card fields, and finish hands the recorded resultCode to
 * IdentityVerificationHelper.
 */
package com.cyvenor.hebe.ui.account

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.databinding.ActivityIdentityVerificationBinding
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.viewmodels.IdentityVerificationViewModel2
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint(BaseActivity::class)
class IdentityVerificationActivity : Hilt_IdentityVerificationActivity() {

    /**
     * Assigned in initData; calling launchFaceScan before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var launcher: ActivityResultLauncher<Intent>

    private val binding: ActivityIdentityVerificationBinding by binding(
        ActivityIdentityVerificationBinding::inflate
    )
    private val viewModel by viewModels<IdentityVerificationViewModel2>()


    override fun initView() {
        binding.titleBar.setTitleText("")
    }

    override fun initData() {
        // Maps each FaceScanActivity2 code to resultCode: -1 on success, -2 on cancel, -3 on
        // failure; any other code leaves resultCode unchanged.
        launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    FaceScanActivity2.RESULT_CODE_OK -> {//人脸识别成功
                        viewModel.resultCode = -1

                        // Null when the extra is absent; saveUser receives it as is.
                        val user = result.data?.getParcelableExtra<UserBean>("user")
                        viewModel.saveUser(user)
                        showPassedUI()
                    }

                    FaceScanActivity2.RESULT_CODE_CANCELED -> {//人脸识别被取消
                        viewModel.resultCode = -2
                        Timber.d("face scan canceled")
                    }

                    FaceScanActivity2.RESULT_CODE_FAILED -> {//人脸识别失败
                        viewModel.resultCode = -3
                    }
                }
            }

        if (UserInfoManager.isRealNameAuth) {
            viewModel.resultCode = -1
            showPassedUI()
        } else {
            // commitNow applies the fragment synchronously, before initData returns.
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container, VerificationInputFragment2()
            ).commitNowAllowingStateLoss()
        }
    }

    private fun showPassedUI() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragment_container,
                VerificationPassedFragment()
            )
            .commitAllowingStateLoss()
    }


    override fun finish() {
        super.finish()
        // Runs on every finish, including back presses, so the helper receives whatever resultCode
        // was last recorded.
        IdentityVerificationHelper.notifyVerifyResult(viewModel.resultCode)
    }


    /**
     * 打开人脸识别
     */
    fun launchFaceScan() {
        // The extra keys must match those read in FaceScanActivity2.onIntentParams; the values are
        // taken from the view model at the moment of the call.
        val intent = Intent(this, FaceScanActivity2::class.java)
        intent.putExtras(Bundle().apply {
            putString("idCardName", viewModel.idCardName.value)
            putString("idCardNumber", viewModel.idCardNum.value)
        })
        launcher.launch(intent)
    }
}
