/*
 * Fetches the splash screen ad from the ad repository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.AdBean
import com.cyvenor.hebe.sources.AdRepository
import javax.inject.Inject

class SplashViewModel @Inject constructor(private val adRepository: AdRepository) : BaseViewModel() {

    /**
     * Always asks the repository for the ad with argument 1.
     */
    suspend fun ad(): BaseResponse<AdBean> = adRepository.splashAd(1)
}
