package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.common.IMAGE_DOMAIN
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.TYPE_APPLICATION_JSON
import com.cyvenor.hebe.core.interval.Interval
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.EmptyResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.sources.AnnunciateRepository
import com.cyvenor.hebe.utilities.ModifyData
import com.cyvenor.hebe.utilities.extension.isAvailable
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.cyvenor.upload.ImageUploader
import org.cyvenor.upload.bean.SignUpdateBean

class PublishAnnunciateViewModel @Inject constructor(
    private val imageUploader: ImageUploader,
    private val repository: AnnunciateRepository
) : BaseViewModel() {

    var needDraft = false


    var dramaName = ""
    var typeOptions: TypeOptionBean? = null
    var subjectOptions: TypeOptionBean? = null
    var productCompany = ""
    var publishCompany = ""

    var coverPath = ModifyData("cover", "")
    var longPath = ModifyData("poster", "")

    var location = ""
    var startTime = ""
    var endTime = ""
    var archival = ""

    var overview = ""
    var pickTeam = ""
    var synopsis = ""
    var crewRecruit = ""
    var filmPeriod = 0

    var castList: List<CastBean>? = null

    val interval by lazy { Interval(10L, TimeUnit.SECONDS) }

    suspend fun details(id: Long): BaseResponse<AnnunciateDetailsBean> {
        // An unavailable id returns an empty response without reaching the repository.
        if (!id.isAvailable()) return EmptyResponse()
        return repository.annunciateDetails(id, true)
    }

    suspend fun typeOptions(): BaseResponse<List<TypeOptionBean>> = repository.typeOptions()
    suspend fun subjectOptions(): BaseResponse<List<TypeOptionBean>> = repository.subjectOptions()

    /**
     * Checks run in a fixed order and stop at the first missing field; silent returns false
     * without a toast. An image counts as present if it has either a local or a remote path.
     */
    fun checkInfo(silent: Boolean = false): Boolean {
        if (dramaName.isEmpty())
            return if (silent) false else toast("请填写组讯名称").run { false }
        if (typeOptions == null)
            return if (silent) false else toast("请选择组讯类型").run { false }
        if (subjectOptions == null)
            return if (silent) false else toast("请选择组讯题材").run { false }
        if (startTime.isEmpty())
            return if (silent) false else toast("请选择开机时间").run { false }
        if (endTime.isEmpty())
            return if (silent) false else toast("请选择截止时间").run { false }
        if (coverPath.localValue.isEmpty() && coverPath.remoteValue.isEmpty())
            return if (silent) false else toast("请选择封面").run { false }
        if (longPath.localValue.isEmpty() && longPath.remoteValue.isEmpty())
            return if (silent) false else toast("请选择长图").run { false }
        if (overview.isEmpty())
            return if (silent) false else toast("请填写项目概况").run { false }
        if (pickTeam.isEmpty())
            return if (silent) false else toast("请填写选角团队").run { false }
        if (synopsis.isEmpty())
            return if (silent) false else toast("请填写故事梗概").run { false }
        if (castList.isNullOrEmpty())
            return if (silent) false else toast("请添加招募角色").run { false }
        // A filming period of zero or less counts as not filled in.
        if (filmPeriod <= 0)
            return if (silent) false else toast("请填写拍摄周期").run { false }
        return true
    }

    private fun assignUploadResult(images: List<SignUpdateBean>) {
        images.forEach {
            when {
                // Upload results are matched back by tag, so these strings must equal the keys
                // given to the two ModifyData fields.
                it.tag == "cover" -> coverPath.assign(it.data)
                it.tag == "poster" -> longPath.assign(it.data)
            }
        }
    }

    suspend fun publish(id: Long): BaseResponse<AnnunciateDetailsBean> {
        // Only images changed since the last publish and backed by a local file are uploaded; an
        // image that has only a remote value is sent as it is.
        val toUploadImages = listOf(coverPath, longPath).filter {
            it.haveModified && it.localValue.isNotEmpty()
        }

        if (toUploadImages.isNotEmpty()) {
            val images = toUploadImages.map { SignUpdateBean(it.localValue, it.key) }
            val uploadResponse = imageUploader.syncUpload(images, IMAGE_DOMAIN)
            // A null or empty upload result fails the whole publish. resetModify keeps the modified
            // flags, so a retry with nothing changed uploads the pending images again.
            if (uploadResponse.isNullOrEmpty()) {
                toUploadImages.forEach { it.resetModify() }
                toast("图片上传失败")
                return FailedResponse(msg = "图片上传失败")
            }
            assignUploadResult(uploadResponse)
        }

        val propertiesObj = JSONObject().apply {
            put("dramaName", dramaName)
            // Both non-null assertions hold only if checkInfo passed first; calling publish with
            // no type or subject chosen throws here.
            put("dramaType", typeOptions!!.optionVal)
            put("dramaSubject", subjectOptions!!.optionVal)
            put("productCompany", productCompany)
            put("publishCompany", publishCompany)
            // The payload always uses the remote values, which hold uploaded URLs only after
            // assignUploadResult has run above.
            put("cover", coverPath.remoteValue)
            put("poster", longPath.remoteValue)
            put("filmAddr", location)
            put("filmStartTime", startTime)
            put("recruitDeadline", endTime)
            put("archiveInfo", archival)
            put("overview", overview)
            put("pickTeam", pickTeam)
            put("storySynopsis", synopsis)
            put("staffRecruit", crewRecruit)
            put("filmPeriod", filmPeriod)
        }
        // If serializing the cast list fails, the string falls back to empty, and JSONArray("")
        // then throws rather than sending an empty list.
        val castsString = try {
            // The generic list type is read from the anonymous type reference's superclass
            val type: Type = (object : MoshiUtil.MoshiTypeReference<List<CastBean>>() {}.javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            MoshiUtil.moshi.adapter<List<CastBean>>(type).indent("")
                .toJson(this.castList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        propertiesObj.put("castList", JSONArray(castsString))
        propertiesObj.put("id", id)

        val body = propertiesObj.toString().toRequestBody(TYPE_APPLICATION_JSON)
        // Cleared before the edit request is sent, so a failed or cancelled edit leaves both
        // images unmarked and the next publish will not upload them again.
        resetState()
        return repository.edit(body)
    }

    fun readDraft(): Flow<AnnunciateDetailsBean?> = repository.readDraft()

    suspend fun clearDraft() = repository.clearDraft()

    /**
     * Saving is skipped unless needDraft is set. An unchosen type or subject is saved as 0, and
     * cover and poster paths are not part of the draft.
     */
    suspend fun jotDownDraft() {
        if (!needDraft) return
        repository.jotDownDraft(AnnunciateDetailsBean(
            archiveInfo = this@PublishAnnunciateViewModel.archival,
            castList = castList,
            dramaName = dramaName,
            dramaSubject = subjectOptions?.optionVal ?: 0,
            dramaType = typeOptions?.optionVal ?: 0,
            filmAddr = location,
            filmPeriod = filmPeriod,
            filmStartTime = startTime,
            overview = overview,
            pickTeam = pickTeam,
            productCompany = productCompany,
            publishCompany = publishCompany,
            recruitDeadline = endTime,
            staffRecruit = crewRecruit,
            storySynopsis = synopsis
        ))
    }

    /**
     * Both option lists are requested in parallel on IO and awaited; the results are read but
     * neither stored nor returned.
     */
    suspend fun getTypeAndSubject() {
        return withContext(Dispatchers.IO) {
            val typeOp = async { repository.typeOptions() }
            val subOp = async { repository.subjectOptions() }
            typeOp.await().data
            subOp.await().data
        }
    }

    /**
     * Label 2 sets the type and label 3 the subject, each from the first entry only; an empty list
     * throws, while null leaves the field and returns null. Example: texts "A" and "B" give "A/B".
     */
    fun disposeLabel(result: List<TypeOptionBean>?, label: Int): String? {
        when (label) {
            2 -> typeOptions = result?.get(0)
            3 -> subjectOptions = result?.get(0)
        }
        return result?.joinToString("/") { it.optionText }
    }

    /**
     * Index 2 means the long poster and any other index the cover; a local path wins over the
     * remote one.
     */
    fun fetchPath(index: Int): String {
        return when(index) {
            2 -> longPath
            else -> coverPath
        }.let {
            return@let it.localValue.ifEmpty { it.remoteValue }
        }
    }

    /**
     * Unlike fetchPath, only 1 and 2 are handled here, and any other index is ignored.
     */
    fun assignPath(index: Int, path: String) {
        when (index) {
            1 -> coverPath.assign(path)
            2 -> longPath.assign(path)
        }
    }

    private fun resetState() {
        coverPath.haveModified = false
        longPath.haveModified = false
    }

    companion object {
        const val ROLE_LIMIT = 20
    }
}
