/*
 * Builds the authorization popup for any given context and links its code submission to an
 * AuthRequest tied to the same fragment.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.view.popup.AuthPop

// 企业身份授权弹窗
internal class AuthPopFactory(private val fragment: MeTabFragment) : (Context) -> BasePopupView {
    override fun invoke(context: Context): BasePopupView {
        return AuthPop(context, AuthRequest(fragment))
    }
}
