/*
 * Suspends while the fragment's view model fetches the user information.
 */
package com.cyvenor.hebe.ui.me

internal suspend fun MeTabFragment.loadUserInfo() = viewModel.userInfo()
