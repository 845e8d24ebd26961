package com.cyvenor.hebe.ui.me

import androidx.activity.viewModels
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.copyToClipboard
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.collectIn
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoading
import com.cyvenor.hebe.data.InviteCodeBean
import com.cyvenor.hebe.databinding.ActivityInviteCodeBinding
import com.cyvenor.hebe.databinding.ItemInviteCodeBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.InviteCodeViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 邀请码
 */
@AndroidEntryPoint(BaseActivity::class)
class InviteCodeActivity : Hilt_InviteCodeActivity() {
    private val binding: ActivityInviteCodeBinding by binding(ActivityInviteCodeBinding::inflate)
    private val viewModel: InviteCodeViewModel by viewModels()
    /**
     * Stays null until the first onResume, and onPause skips reporting while it is null.
     */
    private var pageEvent: PageEvent?=null

    override fun initView() {
        /**
         * 初始化列表
         */
        binding.rv.setup {
            addType<InviteCodeBean>(R.layout.item_invite_code)
            onBind {
                val item = this.getModel<InviteCodeBean>()
                val itemBinding = this.getBinding<ItemInviteCodeBinding>()
                itemBinding.tvInviteCode.text = item.inviteCode
                // A codeStatus of 0 is the only state that leaves the copy button enabled; any
                // other value marks the code as used and disables copying.
                if (item.codeStatus == 0) {
                    itemBinding.tvCopy.text = stringOf(R.string.copy)
                    itemBinding.tvCopy.isEnabled = true
                } else {
                    itemBinding.tvCopy.text = stringOf(R.string.has_used)
                    itemBinding.tvCopy.isEnabled = false
                }
            }
            //点击复制
            onClick(R.id.tv_copy) {
                ClickEvent().setElementId("copy").report()
                copyToClipboard(this@InviteCodeActivity, getModel<InviteCodeBean>().inviteCode)
                val itemBinding = this.getBinding<ItemInviteCodeBinding>()
                // Disabling here is only on the bound view, so a later rebind resets it from
                // codeStatus.
                itemBinding.tvCopy.isEnabled = false
            }
        }
        //生成邀请码
        binding.tvAdd.clickLimit {
            ClickEvent().setElementId("generate_code").report()
            launchWithLoading {
                viewModel.genInviteCode()
            }
        }
    }

    override fun initData() {
        // 分页
        binding.page.onRefresh {
            launchAndCollect({ viewModel.myInviteCode() }) {
                // The lambda returning false tells the page there is no further data, so loading
                // more stops after the first result.
                onSuccess { addData(it) { false } }
                onEmpty { toEmpty() }
                onFailed { _, _ -> toFailed() }
                onError { toError() }
            }
        }.showLoading()

        //监听邀请码状态
        viewModel.codeState.collectIn(this) {
            onSuccess {
                binding.page.showContent()
                // Replacing the models after a generated code arrives shows the full list again,
                // even if the page was left in an empty or failed state.
                binding.rv.models = it
            }
        }
    }

    /**
     * 页面曝光上报
     */
    override fun onResume() {
        super.onResume()
        // A new event is created on each resume so every visit is timed on its own, and onPause
        // stops the same event that this resume started.
        val event = PageEvent("invite_code")
        pageEvent = event
        event.pageStart()
    }

    /**
     * 页面停留上报
     */
    override fun onPause() {
        super.onPause()
        pageEvent?.let { it.pageStop() }
    }
}
