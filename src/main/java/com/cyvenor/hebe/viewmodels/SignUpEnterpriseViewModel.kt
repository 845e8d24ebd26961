/*
 * Checks an enterprise invite code through the account repository during enterprise sign-up, and
 * holds the form values in fields.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.data.EnterpriseCode
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject

class SignUpEnterpriseViewModel @Inject constructor(private val repo: AccountRepository) : BaseViewModel() {

    var roleType: Int? = null
    var companyName: String? = null
    var inviteCode: String? = null

    //邀请码验证
    suspend fun getInviteCodeInfo(inviteCode: String?): EnterpriseCode? {
        // A null or empty code gives null without a request, so callers get the same null for bad
        // input as for no result.
        if (inviteCode.isNullOrEmpty()) {
            return null
        }
        return repo.getInviteCodeInfo(inviteCode).data
    }
}
