/*
 * Suspending call that sends the stored current user info and the entered code to the view model's
 * setAccount.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.utilities.UserInfoManager

// 用授权码为当前用户设置账号
internal suspend fun MeTabFragment.requestAccount(code: String): BaseResponse<UserBean> {
    return viewModel.setAccount(UserInfoManager.userInfo, code)
}
