/*
 * Lists the app's permission groups, each with a title, a description and an on/off label. The
 * list is rebuilt from current grant checks each time the screen resumes, so changes made in
 * system settings show on return. Tapping a row opens the app's system settings page.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.UserSetting
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.SettingItemEntity
import com.cyvenor.hebe.databinding.ActivityPermissionManageBinding
import com.cyvenor.hebe.databinding.ItemPermissionManageBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class PermissionManageActivity : Hilt_PermissionManageActivity() {
    private val binding: ActivityPermissionManageBinding by binding(ActivityPermissionManageBinding::inflate)

    override fun initView() {
        binding.rv.removeSimpleAnimator().divider {
            setDrawable(R.drawable.shape_line)
            setMargin(getDp(20), getDp(0))
        }.setup {
            addType<SettingItemEntity>(R.layout.item_permission_manage)
            onBind {
                val binding = getBinding<ItemPermissionManageBinding>()
                val model = getModel<SettingItemEntity>()
                binding.tvTitle.text = model.title
                binding.tvDesc.text = model.desc
                // A true state shows the on string and a false state the off string.
                binding.state.text = stringOf(if (model.state) { R.string.manage_state_on
                } else R.string.manage_state_off)
            }
            // Every row uses the same item id, so a tap on any row goes to app settings whatever
            // permission it shows.
            onClick(R.id.item) {
                UserSetting.openAppSettings()
            }
        }.models = generateData()
    }

    override fun onResume() {
        super.onResume()
        // Grant states are only re-read here; nothing listens for permission changes, so returning
        // from settings is what refreshes the labels.
        binding.rv.models = generateData()
    }

    override fun initData() {
    }

    companion object {
        /**
         * Each array resource is read once, when the companion loads. Index 0 is a row's title and
         * index 1 its description, so each array needs at least two entries.
         */
        private val permissionPhone = stringArrayOf(R.array.permission_phone_state)
        private val permissionCamera = stringArrayOf(R.array.permission_camera)
        private val permissionSdCard = stringArrayOf(R.array.permission_sd_card)
        private val permissionOther = stringArrayOf(R.array.permission_other)
        /**
         * Builds four rows in a fixed order: phone, camera, storage, then other. The last row's
         * state is fixed to false, so it always shows off.
         */
        fun generateData() = listOf(SettingItemEntity(
            permissionPhone[0],
            permissionPhone[1],
            UserSetting.isReadPhonePermissionGranted(),
            ),
            SettingItemEntity(
                permissionCamera[0],
                permissionCamera[1],
                UserSetting.isCameraPermissionGranted(),
            ), SettingItemEntity(
                permissionSdCard[0],
                permissionSdCard[1],
                UserSetting.isSDCardPermissionGranted(),
            ), SettingItemEntity(
                permissionOther[0],
                permissionOther[1],
                false,
            )
        )
    }
}
