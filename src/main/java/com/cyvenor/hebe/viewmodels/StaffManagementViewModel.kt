/*
 * Loads the employee list page by page from a last-id cursor, and deletes employees through the
 * enterprise repository.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.EmployeeBean
import com.cyvenor.hebe.sources.EnterpriseRepository
import javax.inject.Inject

class StaffManagementViewModel @Inject constructor(
    private val repository: EnterpriseRepository,
) : BaseViewModel() {


    /**
     * Cursor sent with each page request, where 0 starts from the beginning.
     */
    var lastId = 0L //列表最后一条记录id

    suspend fun employeeDatasets(isRefreshing: Boolean): BaseResponse<List<EmployeeBean>> = run {
        // A refresh resets the cursor to 0 before fetching. Otherwise the request uses whatever
        // lastId currently holds.
        if (isRefreshing) {
            lastId = 0
        }
        repository.employeeDatasets(lastId)
    }


    suspend fun delEmploy(delId: Long): BaseResponse<Any> = repository.delEmployee(delId)

}
