/*
 * Exposes logout for the settings screen by handing the call straight to the account repository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject

class SettingViewModel @Inject constructor(private val repository: AccountRepository) : BaseViewModel() {

    suspend fun logout(): BaseResponse<Long> = repository.logout()
}
