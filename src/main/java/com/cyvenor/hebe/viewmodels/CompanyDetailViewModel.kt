/*
 * Loads a company's details and flattens them into an ordered list of header, section title and
 * content items, also storing the company picture in pic.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.base.getApp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.cyvenor.hebe.data.CompanyActorsBean
import com.cyvenor.hebe.data.CompanyFilmsBean
import com.cyvenor.hebe.data.CompanyHeaderBean
import com.cyvenor.hebe.data.CompanyTitleBean
import com.cyvenor.hebe.sources.CompanyRepository
import javax.inject.Inject

class CompanyDetailViewModel @Inject constructor(private val companyRepository: CompanyRepository) :
    BaseViewModel() {

    var companyId: Long = 0
    var title: String? = null
    var pic: String? = null

    suspend fun companyDetail(): BaseResponse<List<Any>> {
        // An unset or negative id fails with the network error message before any request is made.
        if (companyId <= 0) {
            return FailedResponse(msg = stringOf(R.string.network_error))
        }

        val response = companyRepository.companyDetail(companyId)
        // A missing payload keeps the server's code and message, and pic is then left unchanged.
        response.data ?: return FailedResponse(response.code, response.msg)

        response.data!!.let { bean ->
            val ret = mutableListOf<Any>()
            // The header always comes first, and each section adds a title plus its content only
            // when its list is non-empty, so with no actors and three projects the result has
            // three items.
            ret.add(CompanyHeaderBean(bean.briefInfo))

            if (bean.actorList?.isNotEmpty() == true) {
                ret.add(CompanyTitleBean(getApp().getString(R.string.company_actors), 1))
                ret.add(CompanyActorsBean(bean.actorList))
            }

            if (bean.projectList?.isNotEmpty() == true) {
                ret.add(CompanyTitleBean(getApp().getString(R.string.company_films_info), 2))
                ret.add(CompanyFilmsBean(bean.projectList))
            }

            pic = bean.pic

            return SuccessResponse(ret)
        }
    }
}
