package com.cyvenor.hebe.sources

import com.cyvenor.hebe.api.ApiService
import javax.inject.Inject

// 公司
class EnterpriseRepository @Inject constructor(private val service: ApiService) :
    WrapperRepository() {


    //生成邀请码
    suspend fun genInviteCode() = execute { service.genInviteCode() }

    //员工列表
    suspend fun employeeDatasets(lastId: Long) = execute { service.employeeDatasets(lastId) }


    //移除员工
    suspend fun delEmployee(delId: Long) = execute { service.delEmployee(delId) }

    //我的邀请码
    suspend fun myInviteCode() = execute { service.myInviteCode() }


}
