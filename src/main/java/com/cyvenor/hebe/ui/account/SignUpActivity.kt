/*
 * Collects an avatar, a name and a role for a new account and returns the created user to the
 * caller. Intent extras seed the view model with a uuid and an optional wxInfo, which then
 * prefills the avatar and name. Picking the actor role submits at once with role type 3. Picking
 * broker or producer opens SignUpEnterpriseActivity with role 1 or 2; its OK result stores the
 * invite code and role, then submits through the signUp button's handler. Success returns the
 * user, plus wxInfo when present, with RESULT_OK, and back returns RESULT_CANCELED.
 */
package com.cyvenor.hebe.ui.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.WxInfoBean
import com.cyvenor.hebe.databinding.ActivitySignupBinding
import com.cyvenor.hebe.view.Input
import com.cyvenor.hebe.viewmodels.SignUpViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.album.AlbumExt

@AndroidEntryPoint(BaseActivity::class)
class SignUpActivity : Hilt_SignUpActivity() {

    private val binding by binding(ActivitySignupBinding::inflate)
    private val viewModel by viewModels<SignUpViewModel>()
    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity is started. A non-OK result or missing extras leaves the view model untouched,
     * and nothing is submitted.
     */
    private val roleTypeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val intent = it.data
                val extras = intent?.extras
                extras?.let { extra ->
                    viewModel.inviteCode = extra.getString("KEY_INVITE_CODE")
                    // getInt gives 0 when the key is absent, so these keys must match the ones
                    // SignUpEnterpriseActivity puts in its result.
                    viewModel.roleType = extra.getInt("key_role_type")
                    // The programmatic click sends the broker and producer roles through the same
                    // success and failure handling as a manual sign-up.
                    binding.signUp.performClick()
                }
            }
        }

    companion object {

        /**
         * Ids 1 and 2 match the role types passed to SignUpEnterpriseActivity by the isBroker and
         * isProducer handlers.
         */
        val roleItems: List<Input.ISelectorItem> = listOf(
            object : Input.ISelectorItem {
                override fun name(): String = stringOf(R.string.broker)
                override fun id(): Int = 1
            },
            object : Input.ISelectorItem {
                override fun name(): String = stringOf(R.string.producer)
                override fun id(): Int = 2
            }
        )
    }


    override fun initView() {
        binding.flAvatar.clickLimit {
            with(AlbumExt) {
                openAlbum {
                    // Only the first picked item is used, and an empty or null pick keeps the
                    // previous avatar.
                    if (!it.isNullOrEmpty()) {
                        val path = it[0].path
                        viewModel.avatarPath = path
                        binding.avatar.loadCircleImage(path)
                    }
                }
            }
        }

        binding.nameInput.setTextChangeListener(object : Input.TextChangeListener {
            override fun onTextChange(edit: Editable) {
                viewModel.username = edit.toString()
            }
        })

        binding.isActor.clickLimit {
            // Set before setAccount runs, so the request carries the actor role without a trip
            // through SignUpEnterpriseActivity.
            viewModel.roleType = 3
            launchWithLoadingAndCollect({ viewModel.setAccount() }) {
                onSuccess {
                    val intent = Intent()
                    // fromWx is true only when onIntentParams received a wxInfo parcel.
                    if (viewModel.fromWx) {
                        intent.putExtra("wxInfo", viewModel.wxInfo)
                    }
                    intent.putExtra("user", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                onFailed { _, msg -> toast(msg) }
            }
        }

        binding.isBroker.clickLimit {
            roleTypeLauncher.launch(Intent(this, SignUpEnterpriseActivity::class.java).apply {
                putExtras(bundleOf("key_role_type" to 1))
            })
        }

        binding.isProducer.clickLimit {
            roleTypeLauncher.launch(Intent(this, SignUpEnterpriseActivity::class.java).apply {
                putExtras(bundleOf("key_role_type" to 2))
            })
        }

        binding.signUp.clickLimit {
            launchWithLoadingAndCollect({ viewModel.setAccount() }) {
                onSuccess {
                    val intent = Intent()
                    if (viewModel.fromWx) {
                        intent.putExtra("wxInfo", viewModel.wxInfo)
                    }
                    intent.putExtra("user", it)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
                onFailed { _, msg -> toast(msg) }
            }
        }

        binding.titleBar.setOnBackClickListener({
            setResult(Activity.RESULT_CANCELED, null)
            finish()
        }, this)
    }

    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)
        // getLong gives 0 if "uuid" is missing.
        viewModel.uuid = params.getLong("uuid")
        val wxInfo: WxInfoBean? = params.getParcelable("wxInfo")
        viewModel.fromWx = wxInfo != null
        viewModel.wxInfo = wxInfo
    }

    override fun initData() {
        // Relies on onIntentParams having set wxInfo before this runs. When wxInfo is null,
        // nothing is prefilled.
        viewModel.wxInfo?.let {
            binding.avatar.loadCircleImage(it.headImgUrl)
            binding.nameInput.setText(it.nickname)
        }
    }
}
