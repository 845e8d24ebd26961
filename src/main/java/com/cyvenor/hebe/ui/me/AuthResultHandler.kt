/*
 * Registers a success action on the account-setting result; that action closes the popup and
 * refreshes the Me page.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.view.popup.AuthPop

// 授权结果处理
internal class AuthResultHandler(
    private val pop: AuthPop,
    private val fragment: MeTabFragment,
) : (ResultBuilder<UserBean>) -> Unit {
    override fun invoke(builder: ResultBuilder<UserBean>) {
        // 成功后关闭弹窗并刷新页面
        builder.onSuccess(AuthDismissAndRefresh(pop, fragment))
    }
}
