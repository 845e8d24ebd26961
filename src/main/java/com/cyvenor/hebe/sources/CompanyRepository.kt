/*
 * Loads company lists by lastId and company details by id. Each API call goes through execute
 * inherited from BaseRepository, rather than WrapperRepository as in the other repositories here.
 */
package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.BaseRepository
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.CompanyDetailBean
import com.cyvenor.hebe.data.CompanyIntroBean
import javax.inject.Inject

class CompanyRepository @Inject constructor(private val api: ApiService) : BaseRepository() {

    suspend fun companyList(lastId: Long): BaseResponse<List<CompanyIntroBean>> {
        return execute { api.companyList(lastId) }
    }

    suspend fun companyDetail(id: Long): BaseResponse<CompanyDetailBean> {
        return execute { api.companyDetail(id) }
    }

}
