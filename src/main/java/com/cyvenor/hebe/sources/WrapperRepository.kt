/*
 * Repository base whose HTTP success hook turns each non-success response into a FailedResponse,
 * first running identity verification when the code is 1067.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.ui.account.IdentityVerificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

open class WrapperRepository : BaseRepository() {

    override suspend fun <T> handleHttpSuccess(data: BaseResponse<T>): BaseResponse<T> {
        if (data.isSuccess()) return getSuccessResponse(data)
        // Only code 1067 calls the helper, on the main dispatcher, suspending until it returns its
        // Boolean; every other code gives false.
        val verify = when (data.code) {
            1067 -> withContext(Dispatchers.Main) {
                IdentityVerificationHelper.verify(app)
            }
            else -> false
        }
        // A true result returns a default FailedResponse without the server's code and message;
        // otherwise both are passed on to the caller.
        return when {
            verify -> FailedResponse()
            else -> FailedResponse<T>(data.code, data.msg)
        }
    }

}
