/*
 * Exposes invite codes from EnterpriseRepository two ways: genInviteCode publishes its result
 * through codeState, while myInviteCode returns its result to the caller directly.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.InviteCodeBean
import com.cyvenor.hebe.sources.EnterpriseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * name：InviteCodeViewModel
 */
class InviteCodeViewModel @Inject constructor(
    private val repository: EnterpriseRepository
) : BaseViewModel() {

    /**
     * A default MutableSharedFlow has no replay, so a result emitted while nothing is collecting
     * is lost.
     */
    private val _codeState = MutableSharedFlow<BaseResponse<List<InviteCodeBean>>>()
    val codeState: SharedFlow<BaseResponse<List<InviteCodeBean>>> = _codeState.asSharedFlow()

    suspend fun genInviteCode() {
        // With no buffer, emit suspends until every active collector has received the value.
        _codeState.emit(repository.genInviteCode())
    }

    suspend fun myInviteCode(): BaseResponse<List<InviteCodeBean>> = repository.myInviteCode()

}
