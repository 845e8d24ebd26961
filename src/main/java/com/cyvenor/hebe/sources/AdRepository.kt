/*
 * Fetches an ad by position through execute from WrapperRepository and returns the response
 * unchanged.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AdBean
import javax.inject.Inject

class AdRepository @Inject constructor(private val service: ApiService) : WrapperRepository() {

    suspend fun splashAd(pos: Int): BaseResponse<AdBean> {
        return execute { service.ad(pos) }
    }
}
