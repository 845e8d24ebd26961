/*
 * Pages the company list from CompanyRepository, using lastId as the cursor; a refresh resets
 * lastId to 0 before the request.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.CompanyIntroBean
import com.cyvenor.hebe.sources.CompanyRepository
import javax.inject.Inject

class CompanyListViewModel @Inject constructor(private val companyRepository: CompanyRepository): BaseViewModel() {

    var lastId = 0L

    /**
     * Nothing here advances lastId, so repeated non-refresh calls send the same cursor unless a
     * caller updates it.
     */
    suspend fun companyList(refresh: Boolean): BaseResponse<List<CompanyIntroBean>> {
        if(refresh) {
            lastId = 0L
        }
        return companyRepository.companyList(lastId)
    }


}
