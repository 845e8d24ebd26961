package com.cyvenor.hebe.ui.me

/**
 * Suspends until the view model returns the current user's info.
 */
private suspend fun MeTabFragment.loadUserInfo() = viewModel.userInfo()
