/*
 * Wires the user-info request result to the Me tab. Success fills the avatar, name and role type
 * and builds both label lists, while empty, failed and error results switch the refresh layout's
 * state. Completion marks the fragment as loaded.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.PageRefreshLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.image.loadCircleImage
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed

internal class MeTabInitDataCallbacks(
    private val layout: PageRefreshLayout,
    private val fragment: MeTabFragment
) : (ResultBuilder<UserBean>) -> Unit {

    override fun invoke(builder: ResultBuilder<UserBean>) {
        builder.onSuccess {
            it?.let { bean ->
                if (fragment.viewModel.avatarCover != bean.avatar || bean.avatar == "") {
                    fragment.binding.ivAvatar.loadCircleImage(bean.avatar, 3, colorOf(R.color.white), R.drawable.avatar_default) {
                        onSuccess { _ ->
                            fragment.viewModel.avatarCover = bean.avatar
                        }
                    }
                }
                fragment.binding.tvName.text = bean.userName
                UserInfoManager.amendRoleType(bean.roleType)
                fragment.initLabel(bean.userType, bean)
                fragment.initHorLabelRv(bean.userType, bean)
            }
            // Runs even when the bean is null, so a null success still shows the content.
            layout.showContent()
        }
        builder.onEmpty { layout.toEmpty() }
        builder.onFailed { _, _ ->
            layout.toFailed()
        }
        builder.onError {
            layout.toError()
        }
        builder.onComplete {
            fragment.firstLoaded = true
        }
    }
}
