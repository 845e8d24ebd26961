/*
 * Account management screen: shows the signed-in user's avatar, nickname, company, phone, WeChat
 * binding and real-name status, and lets the user edit the avatar and nickname, bind or unbind
 * WeChat, and revoke the account. initView wires the click handlers, and initData fetches the user
 * from the view model and fills the views. Avatar and nickname edits are only held in the view
 * model's path and userBean until the toolbar's right button sends them through editUser.
 * wxBindState is set by initData and by the bind and unbind handlers, and is read by
 * refreshBindState and by the WeChat row's click handler. After each successful server call,
 * UserInfoManager is updated so that other screens see the change.
 */
package com.cyvenor.hebe.ui.me

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.activity.viewModels
import com.cyvenor.engine.Authorizer
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseActivity
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.databinding.ActivityAccountManageBinding
import com.cyvenor.hebe.ui.account.IdentityVerificationHelper
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.keyboardPop
import com.cyvenor.hebe.view.popup.RevokePop
import com.cyvenor.hebe.view.popup.ShortInputPop
import com.cyvenor.hebe.viewmodels.AccountManageViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.cyvenor.album.AlbumExt

@AndroidEntryPoint(BaseActivity::class)
class AccountManageActivity : Hilt_AccountManageActivity() {
    private val binding by binding(ActivityAccountManageBinding::inflate)

    /**
     * The viewModels delegate scopes this view model to the activity, so path, userBean and
     * wxBindState survive configuration changes.
     */
    private val viewModel by viewModels<AccountManageViewModel>()

    override fun initView() {
        binding.ivAvatar.clickLimit {
            with(AlbumExt) {
                openAlbum {
                    // A null or empty album result is ignored and only the first picked item is
                    // used. The image is only previewed here and its path is stored for the save
                    // step.
                    if (!it.isNullOrEmpty()) {
                        val path = it[0].path
                        viewModel.path = path
                        binding.ivAvatar.loadCircleImage(
                            path, 3, colorOf(R.color.white)
                        )
                    }
                }
            }
        }

        binding.tvRevoke.clickLimit {
            customPop {
                // After a successful revoke, the popup is closed and the stored user info is
                // cleared before sign-in is started as a new task, so no screen is left holding
                // the old account.
                RevokePop(this) { pop ->
                    launchWithLoadingAndCollect({ viewModel.revoke() }) {
                        onSuccess {
                            pop.dismiss()
                            UserInfoManager.clear()
                            //回到登录页
                            SignInActivity.startNewTask()
                        }
                    }
                }
            }
        }

        binding.tbTool.setRightClickListener {
            // If userBean is still null (initData has not succeeded yet), the save button does
            // nothing. On success, the returned bean replaces both the view model's copy and
            // UserInfoManager.userInfo.
            viewModel.userBean?.let { bean ->
                launchWithLoadingAndCollect({ viewModel.editUser(bean) }) {
                    onSuccess {
                        toast(R.string.save_success)
                        viewModel.userBean = it
                        binding.ivAvatar.loadCircleImage(
                            it!!.avatar, 3, colorOf(R.color.white),
                            R.drawable.avatar_default
                        )
                        binding.tvName.text = it.userName

                        UserInfoManager.userInfo = viewModel.userBean
                    }
                }
            }
        }

        binding.tvName.clickLimit {
            keyboardPop {
                ShortInputPop(
                    this, stringOf(R.string.nickname),
                    viewModel.userBean?.userName ?: "",
                    "",
                    10
                ) { name ->
                    binding.tvName.text = name
                    // The new name is only written into the in-memory bean. If userBean is null,
                    // the label changes but there is nothing for the save button to send.
                    viewModel.userBean?.userName = name
                }
            }
        }

        binding.tvBindWxState.clickLimit {
            // wxBindState is nullable. While it is null before initData finishes, it is treated as
            // unbound, so a tap starts the bind flow.
            if (viewModel.wxBindState == true) {
                UnbindWechatConfirmPop.showPop(this) {
                    onPositive {
                        launchWithLoadingAndCollect({ viewModel.unbindWeChat() }, delayMillis = 500L){
                            onSuccess {
                                UserInfoManager.wechatUserInfo = null
                                UserInfoManager.userInfo?.let {
                                    // The cached user is copied with unionid and openid blanked,
                                    // which matches how initData decides the bound state from
                                    // unionid.
                                    UserInfoManager.userInfo = it.copy().apply {
                                        unionid=""
                                        openid=""
                                    }
                                }
                                viewModel.wxBindState=false
                                refreshBindState()
                            }
                            onFailed { _, msg ->
                                toast(msg)
                            }
                        }
                        // The confirm popup is dismissed right after the request is launched,
                        // without waiting for its result.
                        dismiss()
                    }
                    onNegative {
                        dismiss()
                    }
                }
            } else {
                // The authorization code is read from the returned intent's "code" extra. It may
                // be null and is passed to bindWeChat as it is.
                Authorizer.get().auth(this,1,null){
                    onSuccess {
                        val code = it?.getStringExtra("code")
                        launchWithLoadingAndCollect({ viewModel.bindWeChat(code) }, delayMillis = 500L) {
                            onSuccess {
                                UserInfoManager.wechatUserInfo = it?.wxInfo
                                UserInfoManager.userInfo = it?.user
                                viewModel.wxBindState=true
                                refreshBindState()
                            }
                            onFailed { _, msg ->
                                toast(msg)
                            }
                        }
                    }
                    onFailed {  _, msg ->
                        toast(msg)
                    }
                }
            }
        }
        // The real-name branch is chosen once, when initView runs. The verification link only gets
        // a listener while the user is unverified.
        if (UserInfoManager.isRealNameAuth) {
            showPassedUI()
        } else {
            showUnVerificationUI()
            binding.verificationLink.setOnClickListener {
                IdentityVerificationHelper.requestIdentityVerification(this@AccountManageActivity,
                    object : IdentityVerificationHelper.IdentityVerificationCallback {
                        override fun onPassed(user: UserBean?) {
                            showPassedUI()
                            // initData is run again after verification passes, so the ID name and
                            // number are filled from the updated cache.
                            initData()
                        }

                        override fun onFailed(code: Int, message: String) {
                            showUnVerificationUI()
                        }
                    })
            }
        }

    }

    /**
     * Any state other than true, including null, shows the gray "go bind" text.
     */
    private fun refreshBindState() {
        if (viewModel.wxBindState==true) {
            binding.tvBindWxState.text = getString(R.string.bind_already)
            binding.tvBindWxState.setTextColor(colorOf(R.color.red_f73a41))
        }else{
            binding.tvBindWxState.text = getString(R.string.go_bind)
            binding.tvBindWxState.setTextColor(colorOf(R.color.gray_999999))
        }
    }

    // 显示认证通过的视图
    private fun showPassedUI() {
        binding.realNameInfoContainer.visibility = View.VISIBLE
        binding.verificationLink.visibility = View.GONE
    }

    // 显示认证未通过的视图
    private fun showUnVerificationUI() {
        binding.realNameInfoContainer.visibility = View.GONE
        binding.verificationLink.visibility = View.VISIBLE
        val message = getString(R.string.verification_link)
        // 创建一个Spannable对象
        val spannableString = SpannableString(message)
        // 将第8到12个字符设为红色并加下划线
        val redColor = ForegroundColorSpan(colorOf(R.color.red_ee483c))
        val underColor = UnderlineSpan()
        // Span end is exclusive, so characters at indices 8 through 11 (four characters) get the
        // red colour and the underline. The message string must be at least 12 characters long.
        spannableString.setSpan(redColor, 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(underColor, 8, 12, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // 设置SpannableString到TextView
        binding.verificationLink.text = spannableString
    }

    override fun initData() {
        launchWithLoadingAndCollect({ viewModel.userInfo() }) {
            onSuccess {
                viewModel.userBean = it
                binding.ivAvatar.loadCircleImage(
                    it!!.avatar, 3, colorOf(R.color.white),
                    R.drawable.avatar_default
                )
                binding.tvName.text = it.userName

                binding.tvAuth.text = it.companyName
                binding.tvPhone.text = it.mobile
                // An example of how the bound state is derived: a unionid of null or "" gives
                // false, and any other value gives true.
                viewModel.wxBindState = !(it.unionid.isNullOrEmpty())
                refreshBindState()
            }
        }
        // The ID fields come from the cached UserInfoManager, not from the fetch above, and are
        // set at once, before that request completes.
        if (UserInfoManager.isRealNameAuth) {
            binding.realName.text = UserInfoManager.userInfo?.idCardName
            binding.idCard.text = UserInfoManager.userInfo?.idCardNumber
        }
    }
}
