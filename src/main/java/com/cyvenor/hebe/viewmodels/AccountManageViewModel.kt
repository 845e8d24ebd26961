/*
 * Loads and edits the account, optionally uploading a new avatar image first, and handles
 * revocation and WeChat binding and unbinding through AccountRepository. Callers set path (and
 * userBean) before editUser; an empty path keeps the avatar already held in userBean.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.common.IMAGE_DOMAIN
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.TYPE_APPLICATION_JSON
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.data.WechatLoginResp
import com.cyvenor.hebe.sources.AccountRepository
import javax.inject.Inject
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.cyvenor.upload.ImageUploader
import org.cyvenor.upload.bean.SignUpdateBean

/**
 * 账户管理
 * 
 */
class AccountManageViewModel @Inject constructor(
    private val repository: AccountRepository,
    private val imageUploader: ImageUploader,
) : BaseViewModel() {
    /**
     * Local file of a newly picked avatar; when empty, editUser skips the upload.
     */
    var path = ""

    var userBean: UserBean? = null

    var wxBindState: Boolean? = false

    suspend fun userInfo() = repository.userInfo(0L)

    suspend fun editUser(user: UserBean): BaseResponse<UserBean> {

        var  data: List<SignUpdateBean>? = null
        if(path.isNotEmpty()){
            data = listOf(path)
                .mapIndexed { index, it ->
                    SignUpdateBean(it, index.toString())
                }.filter {
                    it.data.isNotEmpty()
                }

            data = imageUploader.syncUpload(data, IMAGE_DOMAIN)

            // A null or empty upload result aborts the edit with a toast and a FailedResponse, so
            // no edit request is sent.
            if(data.isNullOrEmpty()) {
                toast("图片上传失败")
                return FailedResponse(msg = "图片上传失败")
            }
        }

        // Shadows the path field; null when no upload ran, so the avatar falls back to userBean's
        // current avatar.
        val path = data?.get(0)?.data

        val json = JSONObject().also {
            it.put("id", user.id)
            it.put("roleType", user.roleType)
            it.put("userName", user.userName)
            it.put("avatar", path ?: this.userBean?.avatar)
        }
        val body = json.toString().toRequestBody(TYPE_APPLICATION_JSON)
        return repository.editUser(body)
    }

    suspend fun revoke() = repository.revoke()

    /**
     * A null or empty code returns a FailedResponse without calling the repository.
     */
    suspend fun bindWeChat(code: String?): BaseResponse<WechatLoginResp> =
        if (code.isNullOrEmpty()) FailedResponse()
        else repository.bindWechat("YOUR_WECHAT_APP_ID", code)

    suspend fun unbindWeChat() = repository.unbindWechat()
}
