/*
 * Shows a settings screen as a list of nine labelled rows, where tapping a row opens another
 * screen, plus a button that logs the user out. In initView, divider and setup configure the
 * RecyclerView, and onBind fills each row's title from its MineLabelEntity. onClick maps the
 * tapped row's position to a target activity and passes a URL and a title to WebActivity for
 * document pages. The order of SETTING_INFOS must match the position numbers in the when block.
 * The logout button clears user data and opens sign-in only when the view model's logout succeeds.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.LICENSE_URL
import com.cyvenor.hebe.common.PERSONAL_INFO_COLLECT_TIPS
import com.cyvenor.hebe.common.PRIVACY_POLICY_URL
import com.cyvenor.hebe.common.THIRD_PARTY_INFO_SHARE_TIPS
import com.cyvenor.hebe.common.USER_AGREEMENT
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.databinding.ActivitySettingBinding
import com.cyvenor.hebe.databinding.ItemSettingBinding
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.web.WebActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.viewmodels.SettingViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SettingActivity : Hilt_SettingActivity() {

    private val binding by binding(ActivitySettingBinding::inflate)
    /**
     * Scoped to this activity by the androidx viewModels delegate, so the same instance is kept
     * across configuration changes.
     */
    private val viewModel by viewModels<SettingViewModel>()

    companion object {
        // The index of each entry is the click position used in initView: 0 is account management
        // and 8 is about us. Inserting or reordering an entry shifts every later case in the when
        // block.
        val SETTING_INFOS = listOf(
            MineLabelEntity(titleRes = R.string.account_management),
            MineLabelEntity(titleRes = R.string._user_agreement_),
            MineLabelEntity(titleRes = R.string._privacy_policy_),
            MineLabelEntity(titleRes = R.string.personal_info_tips),
            MineLabelEntity(titleRes = R.string.third_party_info_tips),
            MineLabelEntity(titleRes = R.string.system_permission_manage),
            MineLabelEntity(titleRes = R.string.recommend_push_manage),
            MineLabelEntity(titleRes = R.string.qualification_proof),
            MineLabelEntity(titleRes = R.string.about_us),
        )
    }

    override fun initView() {
        // The divider between rows is drawn from shape_line, with 20.dp as its first margin and
        // 0.dp as its second.
        binding.rv.divider {
            setDrawable(R.drawable.shape_line)
            setMargin(20.dp, 0.dp)
        }.setup {
            // This is the only registered type, so every model in the list must be a
            // MineLabelEntity.
            addType<MineLabelEntity>(R.layout.item_setting)
            onBind {
                val mineLabel = getModel<MineLabelEntity>()
                val viewBinding = getBinding<ItemSettingBinding>()
                // titleRes is a string resource id, so the label is resolved from resources when
                // the row is bound.
                viewBinding.tvTitle.setText(mineLabel.titleRes)
            }

            // Each position opens the page matching the entry in SETTING_INFOS
            onClick(R.id.item) {
                // layoutPosition equals the index in SETTING_INFOS only because models is that
                // list with no other rows added before it.
                when (layoutPosition) {
                    0 -> {
                        val context: Context = this@SettingActivity
                        // The array is empty, so the withArguments step below is skipped and
                        // AccountManageActivity starts with no extras.
                        val pairs = arrayOf<Pair<String, Any?>>()
                        val intent = Intent(context, AccountManageActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        // The context is always this activity, so newTask is never applied in any
                        // of these branches.
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    1 -> {
                        val context: Context = this@SettingActivity
                        // The document constant goes under _url_ and the translated title goes
                        // under _title_. The same pattern is used for rows 2, 3, 4 and 7.
                        val pairs = arrayOf<Pair<String, Any?>>("_url_" to USER_AGREEMENT, "_title_" to getString(R.string.user_agreement))
                        val intent = Intent(context, WebActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    2 -> {
                        val context: Context = this@SettingActivity
                        val pairs = arrayOf<Pair<String, Any?>>("_url_" to PRIVACY_POLICY_URL, "_title_" to getString(R.string.privacy_policy))
                        val intent = Intent(context, WebActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    3 -> {
                        val context: Context = this@SettingActivity
                        // The page title uses the same string resource as the row's own label.
                        val pairs = arrayOf<Pair<String, Any?>>("_url_" to PERSONAL_INFO_COLLECT_TIPS, "_title_" to getString(R.string.personal_info_tips))
                        val intent = Intent(context, WebActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    4 -> {
                        val context: Context = this@SettingActivity
                        val pairs = arrayOf<Pair<String, Any?>>("_url_" to THIRD_PARTY_INFO_SHARE_TIPS, "_title_" to getString(R.string.third_party_info_tips))
                        val intent = Intent(context, WebActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    5 -> {
                        val context: Context = this@SettingActivity
                        // Like rows 0, 6 and 8, this row has no extras and only opens
                        // PermissionManageActivity.
                        val pairs = arrayOf<Pair<String, Any?>>()
                        val intent = Intent(context, PermissionManageActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    6 -> {
                        val context: Context = this@SettingActivity
                        val pairs = arrayOf<Pair<String, Any?>>()
                        val intent = Intent(context, RecommendManageActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    7 -> {
                        val context: Context = this@SettingActivity
                        // The row is labelled qualification_proof, but it opens the page at
                        // LICENSE_URL with the license title.
                        val pairs = arrayOf<Pair<String, Any?>>("_url_" to LICENSE_URL, "_title_" to getString(R.string.license))
                        val intent = Intent(context, WebActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                    // This is the last valid position. A row beyond index 8 would match no case,
                    // so a tap on it would do nothing.
                    8 -> {
                        val context: Context = this@SettingActivity
                        val pairs = arrayOf<Pair<String, Any?>>()
                        val intent = Intent(context, AboutUsActivity::class.java)
                        if (pairs.isNotEmpty()) intent.withArguments(*pairs)
                        if (context !is Activity) intent.newTask()
                        context.startActivity(intent)
                    }
                }
            }
        }.models = SETTING_INFOS

        /*切换账号*/
        binding.tvLogoff.clickLimit {
            // Runs viewModel.logout through the loading helper. Only an onSuccess handler is
            // given, so on failure the stored user info stays as it is.
            launchWithLoadingAndCollect({
                viewModel.logout()
            }) {
                onSuccess {
                    // Stored user info is cleared before SignInActivity starts, so the sign-in
                    // screen opens with no saved user.
                    UserInfoManager.clear()
                    SignInActivity.startNewTask()
                }
            }
        }

    }

    /**
     * Left empty: all setup, including the list data, happens in initView.
     */
    override fun initData() {

    }
}
