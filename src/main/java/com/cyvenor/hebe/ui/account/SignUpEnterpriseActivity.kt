/*
 * Collects an enterprise invite code, looks it up as the user types, and returns the code, role
 * and company name to the caller as an activity result. Each text change cancels the previous
 * lookup job and starts a new one, so only the latest code's result fills the name and role
 * fields. The lookup also stores the code, company name and role type on the view model, and the
 * sign-up button reads them from there. The caller gets RESULT_OK with those values, or
 * RESULT_CANCELED when the title bar's back button is pressed.
 */
package com.cyvenor.hebe.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.databinding.ActivitySignupEnterpriseBinding
import com.cyvenor.hebe.viewmodels.SignUpEnterpriseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint(BaseActivity::class)
class SignUpEnterpriseActivity : Hilt_SignUpEnterpriseActivity() {
    private val binding by binding(ActivitySignupEnterpriseBinding::inflate)
    private val viewModel: SignUpEnterpriseViewModel by viewModels()
    /**
     * Holds the running lookup so the next keystroke can cancel it before its result overwrites
     * newer input.
     */
    private var inviteCodeLookupJob: Job? = null

    companion object {
        /**
         * Extra keys for the returned invite code and company name; the role type is put under the
         * literal key "key_role_type" instead.
         */
        const val KEY_INVITE_CODE = "KEY_INVITE_CODE"
        const val KEY_ENTERPRISE_NAME = "KEY_ENTERPRISE_NAME"
    }

    override fun initView() {
        binding.enterpriseCode.binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Cancelling first keeps at most one lookup running, so a slow reply for an older
                // code cannot land after a newer one.
                inviteCodeLookupJob?.cancel()
                inviteCodeLookupJob = lifecycleScope.launchWhenCreated {
                    viewModel.inviteCode = s.toString()
                    val inviteCodeInfo = viewModel.getInviteCodeInfo(viewModel.inviteCode)
                    // A lookup that yields no info blanks the name field and sets roleType to
                    // null, and a null roleType later blocks submission.
                    viewModel.companyName = inviteCodeInfo?.companyName ?: ""
                    binding.nameInput.setText(viewModel.companyName)
                    viewModel.roleType = inviteCodeInfo?.roleType
                    binding.roleSelect.setText(inviteCodeInfo?.roleTypeName)
                }
            }
        })
        binding.signUp.clickLimit {
            if (viewModel.inviteCode.isNullOrEmpty()) {
                toast("请输入邀请码")
                return@clickLimit
            }
            // Only role types 1, 2 and 3 pass. For example, a lookup that gives roleType 4, or no
            // role at all, shows an error toast and keeps the screen open.
            if (viewModel.roleType == null || viewModel.roleType !in 1..3) {
                toast("账号角色错误")
            } else {
                setResult(
                    Activity.RESULT_OK, Intent().apply {
                        putExtras(
                            bundleOf(
                                "key_role_type" to viewModel.roleType,
                                KEY_INVITE_CODE to viewModel.inviteCode,
                                KEY_ENTERPRISE_NAME to viewModel.companyName
                            )
                        )
                    }
                )
                finish()
            }
        }
        // Back reports RESULT_CANCELED with no intent, so the caller receives none of the entered
        // values.
        binding.titleBar.setOnBackClickListener({
            setResult(Activity.RESULT_CANCELED, null)
            finish()
        }, this)
    }

    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)
    }

    override fun initData() {
    }
}
