/*
 * Completes account setup after registration. It validates the stored fields, builds a JSON body
 * and sends it to the account repository. For the avatar, a picked local image is uploaded first.
 * Otherwise the WeChat head image URL is used when present.
 */
package com.cyvenor.hebe.viewmodels

import android.text.TextUtils
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.IMAGE_DOMAIN
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.TYPE_APPLICATION_JSON
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.WxInfoBean
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.cyvenor.upload.ImageUploader
import org.cyvenor.upload.bean.SignUpdateBean

class SignUpViewModel @Inject constructor(
    private val repo: AccountRepository,
    private val imageUploader: ImageUploader,
) : BaseViewModel() {

    /**
     * Must be above 0 for setAccount to proceed, and 0 means not yet set.
     */
    var uuid: Long = 0L

    var fromWx: Boolean = false
    var wxInfo: WxInfoBean? = null

    var inviteCode: String? = null

    var roleType: Int = 1

    var username: String? = null

    var avatarPath: String? = null

    suspend fun setAccount(): BaseResponse<UserBean> {
        when {
            // Checks run in order, so a missing uuid is reported before a missing nickname.
            uuid <= 0 -> return FailedResponse(msg = app.getString(R.string.user_state_err))

            TextUtils.isEmpty(username) -> return FailedResponse(msg = app.getString(R.string.please_input_nickname))
        }

        val jsonObject = JSONObject()
        jsonObject.put("id", uuid)
        jsonObject.put("userName", username)
        // If inviteCode is null, org.json's put removes the key, so the body has no inviteCode
        // field.
        jsonObject.put("inviteCode", inviteCode)
        jsonObject.put("roleType", roleType)

        // With no local path and no WeChat info, the body is sent with no avatar key.
        if (TextUtils.isEmpty(avatarPath)) {
            wxInfo?.headImgUrl?.let {
                jsonObject.put("avatar", it)
            }
        } else {
            // A one-item list gives a single bean tagged "0".
            val uploadList = listOf(avatarPath!!).mapIndexed { index, s ->
                SignUpdateBean(s, index.toString())
            }
            val urls = imageUploader.syncUpload(
                uploadList,
                IMAGE_DOMAIN
            )?.map {
                it.data
            }
            when {
                // A null or empty upload result stops the request and returns a failure, so no
                // account is saved without its avatar.
                urls.isNullOrEmpty() -> return FailedResponse(msg = app.getString(R.string.avatar_upload_failed))
                else -> jsonObject.put("avatar", urls[0])
            }
        }
        val requestBody = jsonObject.toString().toRequestBody(TYPE_APPLICATION_JSON)
        return repo.setAccount(requestBody)
    }

}
