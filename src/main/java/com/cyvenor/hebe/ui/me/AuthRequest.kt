/*
 * Submits an authorization code by running requestAccount with a loading indicator. It passes the
 * result to AuthResultHandler, which keeps the popup so it can close it on success.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.view.popup.AuthPop

// 授权码验证
internal class AuthRequest(private val fragment: MeTabFragment) : (String, AuthPop) -> Unit {
    override fun invoke(code: String, pop: AuthPop) {
        fragment.launchWithLoadingAndCollect(
            request = { fragment.requestAccount(code) },
            listener = AuthResultHandler(pop, fragment)
        )
    }
}
