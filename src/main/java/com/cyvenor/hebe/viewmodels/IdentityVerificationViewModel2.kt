/*
 * Validates the real name and ID card number the user entered, then submits them for face-based
 * identity authentication through AccountRepository. Validation failures come back as
 * FailedResponse with a localized message, so callers handle them like network failures.
 */
package com.cyvenor.hebe.viewmodels

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.isValidIdCardNum
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.UserFaceAuthReq
import com.cyvenor.hebe.data.toRequestBody
import com.cyvenor.hebe.sources.AccountRepository
import com.cyvenor.hebe.utilities.UserInfoManager
import javax.inject.Inject

/**
 * description： 个人实名认证 viewModel
 */
class IdentityVerificationViewModel2 @Inject constructor(
    private val accountRepository: AccountRepository
) : BaseViewModel() {

    var resultCode = -2

    /**
     * Held in Compose MutableState, so the input fields write straight into the values
     * userFaceAuth2 reads.
     */
    val idCardName: MutableState<String> = mutableStateOf("")

    val idCardNum: MutableState<String> = mutableStateOf("")


    /**
     * @return 返回认证结果
     */
    suspend fun userFaceAuth2(): BaseResponse<UserBean> {
        // Checks run in order (name, number, then number format), and only the first failure is
        // reported.
        if (idCardName.value.isEmpty()) {
            return FailedResponse(msg = stringOf(R.string.please_input_realname))
        }

        if (idCardNum.value.isEmpty()) {
            return FailedResponse(msg = stringOf(R.string.please_input_idcard))
        }

        if (!idCardNum.value.isValidIdCardNum()) {
            return FailedResponse(msg = stringOf(R.string.please_input_valid_idcard))
        }

        // The certification status is sent as the fixed value 10.
        val req = UserFaceAuthReq(
            userIdCard = idCardNum.value,
            userName = idCardName.value,
            userCertStatus = 10
        ).toRequestBody()
        return accountRepository.faceAuthByAli(req)
    }



    /**
     * A null bean leaves the stored user unchanged.
     */
    fun saveUser(userBean: UserBean?){
        userBean?.let {
            UserInfoManager.userInfo = userBean
        }
    }
}
