/*
 * Runs a two-step face verification: faceInit sends the ID card name, number and device meta info
 * to the init endpoint, then faceAuth3 submits the name, number, certify ID and outer order
 * number. The four fields are mutable state that callers fill before each call; this class never
 * writes aliCertifyId or aliOuterOrderNo itself.
 */
package com.cyvenor.hebe.viewmodels

import com.alipay.face.api.ZIMFacade
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.isValidIdCardNum
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.AliInitReq
import com.cyvenor.hebe.data.AliInitRsp
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.UserFaceAuthReq
import com.cyvenor.hebe.data.toRequestBody
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FaceScanViewModel2 @Inject constructor(private val accountRepository: AccountRepository): BaseViewModel() {

    var idCardName: String? = null
    var idCardNumber: String? = null

    var aliCertifyId: String? = null
    var aliOuterOrderNo: String? = null


    /**
     * Each read installs ZIMFacade against the app context and then collects fresh meta info, so
     * the value is recomputed on every access.
     */
    val aliMetaInfo: String
        get() {
            ZIMFacade.install(app)
            return ZIMFacade.getMetaInfos(app)
        }

    suspend fun faceInit(): BaseResponse<AliInitRsp> {
        // Runs on the IO dispatcher because reading aliMetaInfo and building the request body both
        // happen inside this block.
        return withContext(Dispatchers.IO) {
            val init = AliInitReq(idCardNumber, idCardName, aliMetaInfo).toRequestBody()
            accountRepository.faceAuthInitAli(init)
        }
    }

    suspend fun faceAuth3(): BaseResponse<UserBean> {

        // A missing or empty name or number, or a number that fails isValidIdCardNum, returns a
        // failed response without any network call; because the null case returns here, the !!
        // below cannot throw.
        if(idCardName.isNullOrEmpty() || idCardNumber.isNullOrEmpty()) {
            return FailedResponse(msg = stringOf(R.string.face_verification_failed))
        }

        if(!idCardNumber!!.isValidIdCardNum()) {
            return FailedResponse(msg = stringOf(R.string.face_verification_failed))
        }
        val request = UserFaceAuthReq(idCardName, idCardNumber, 100, aliCertifyId, aliOuterOrderNo).toRequestBody()
        return accountRepository.faceAuthByAli(request)
    }


}
