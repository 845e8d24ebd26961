/*
 * Shows one recommendation-push setting as a switch row and keeps the row model and stored user
 * setting in step. The companion builds the model once; binding copies it to the row, and switch
 * changes write back to both.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.UserSetting
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.SettingItemEntity
import com.cyvenor.hebe.databinding.ActivityRecommendPushManangeBinding
import com.cyvenor.hebe.databinding.ItemRecommendPushManageBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 推荐内容管理
 */
@AndroidEntryPoint(BaseActivity::class)
class RecommendManageActivity : Hilt_RecommendManageActivity() {

    private val binding: ActivityRecommendPushManangeBinding by binding(ActivityRecommendPushManangeBinding::inflate)

    override fun initView() {
        // Item animations are removed before the divider and adapter are set up, with dividers
        // inset 20dp on each side.
        binding.rv.removeSimpleAnimator().divider {
            setDrawable(R.drawable.shape_line)
            setMargin(20.dp, 0.dp)
        }.setup {
            addType<SettingItemEntity> { R.layout.item_recommend_push_manage }
            onBind {
                val binding = getBinding<ItemRecommendPushManageBinding>()
                val model = getModel<SettingItemEntity>()
                binding.tvTitle.text = model.title
                binding.tvDesc.text = model.desc
                binding.state.isChecked = model.state
                // Updating model.state first means the rebind from notifyItemChanged shows the new
                // value instead of the old one.
                binding.state.setOnCheckedChangeListener { isChecked ->
                    model.state = isChecked
                    UserSetting.setRecommendPushOpen(isChecked)
                    notifyItemChanged(layoutPosition)
                }
            }

            // Toggling the switch fires the listener above, so clicks and drags share one save
            // path.
            onClick(R.id.state) {
                getBinding<ItemRecommendPushManageBinding>().state.toggle()
            }
        }.setModels(LIST)
    }

    override fun initData() {
    }

    companion object {
        private val recommendPush = stringArrayOf(R.array.user_setting_recommend_push)

        /**
         * This is built once per process, so the initial switch state is read from UserSetting
         * only when the class first loads. The array must hold a title at index 0 and a
         * description at index 1.
         */
        val LIST = listOf(
            SettingItemEntity(
                recommendPush[0],
                recommendPush[1],
                UserSetting.isRecommendPushOpen()
            )
        )
    }
}
