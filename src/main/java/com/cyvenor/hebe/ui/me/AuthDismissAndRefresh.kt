/*
 * Handles a successful authorization by closing the popup and then refreshing the fragment's page;
 * the returned user is not used.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.view.popup.AuthPop

internal class AuthDismissAndRefresh(
    private val pop: AuthPop,
    private val fragment: MeTabFragment,
) : (UserBean) -> Unit {
    override fun invoke(it: UserBean) {
        pop.dismiss()
        fragment.binding.page.refresh()
    }
}
