/*
 * Forwards the me-tab account actions to AccountRepository as suspend calls: load the user for the
 * newest card id, bind an account with an invite code, send feedback, switch role and read the
 * home publication. Identity is read from the UserInfoManager singleton at the moment each call
 * runs.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.TYPE_APPLICATION_JSON
import com.cyvenor.hebe.core.extension.toRequestBody
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.TakeNoticeBean
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.UserRoleBean
import com.cyvenor.hebe.sources.AccountRepository
import com.cyvenor.hebe.sources.HomeRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MeTabViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    var avatarCover: String = ""

    suspend fun userInfo(): BaseResponse<UserBean> {
        // Uses whichever card id UserInfoManager holds when this is called.
        return repository.userInfo(UserInfoManager.newestCardId)
    }

    suspend fun setAccount(user: UserBean?, inviteCode: String): BaseResponse<UserBean> {
        // A null user returns a FailedResponse and sends no request; otherwise id, userName and
        // inviteCode form one JSON body.
        if (user != null) {
            val json = JSONObject()
            json.put("id", user.id)
            json.put("userName", user.userName)
            json.put("inviteCode", inviteCode)
            return repository.setAccount(json.toString().toRequestBody(TYPE_APPLICATION_JSON))
        } else {
            return FailedResponse(msg = "企业认证失败")
        }
    }

    suspend fun feedback(content: String): BaseResponse<Any> {
        return repository.feedback(content)
    }

    suspend fun switchRoles(): BaseResponse<UserRoleBean> {
        // Without a signed-in user the id sent is 0L.
        return repository.switchRole(
            mapOf(
                "id" to (UserInfoManager.userInfo?.id ?: 0L),
                "roleType" to UserInfoManager.switchRole()
            ).toRequestBody()
        )
    }

    suspend fun homeIndex(): TakeNoticeBean? {
        // Runs the fetch on Dispatchers.IO; getOrNull then hands the caller a nullable bean.
        return withContext(Dispatchers.IO) {
            repository.homePublication()
        }.getOrNull()
    }
}
