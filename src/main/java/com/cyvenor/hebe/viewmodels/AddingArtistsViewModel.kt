/*
 * Collects an actor's profile, photos, video, works and awards, then creates or updates the actor
 * on the server. addActor and editActor both check infoEnable and picEnable, upload local images
 * through ImageUploader and the video through VideoUploader, and copy the returned addresses into
 * the ModifyData fields and works. They then clear the modified flags and send the JSON from
 * genBody, which also parses its own output back into remoteInfo. Drafts are saved only while
 * needDraft is true, and setting that flag also starts or stops the interval.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.common.IMAGE_DOMAIN
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.TYPE_APPLICATION_JSON
import com.cyvenor.hebe.core.interval.Interval
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.FailedResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.data.SocialAccountBean
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.sources.ActorRepository
import com.cyvenor.hebe.utilities.ModifyData
import com.cyvenor.hebe.utilities.extension.isAvailable
import com.squareup.moshi.Types
import java.io.File
import java.lang.reflect.ParameterizedType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.cyvenor.upload.ImageUploader
import org.cyvenor.upload.VideoUploader
import org.cyvenor.upload.bean.SignUpdateBean

const val INTERVAL_PERIOD = 10L

class AddingArtistsViewModel @Inject constructor(
    private val repository: ActorRepository,
    private val imageUploader: ImageUploader,
    private val videoUploader: VideoUploader
) : BaseViewModel() {

    /**
     * Nine photo slots, each a ModifyData whose key serves as the upload tag and as the JSON field
     * name. uploadImagesData, assignUploadResult and genBody all depend on these strings matching.
     */
    private val photo1 = ModifyData(
        "photo1", ""
    )
    private val photo2 = ModifyData(
        "photo2", ""
    )
    private val photo3 = ModifyData(
        "photo3", ""
    )
    private val photo4 = ModifyData(
        "photo4", ""
    )
    private val photo5 = ModifyData(
        "photo5", ""
    )
    private val photo6 = ModifyData(
        "photo6", ""
    )
    private val photo7 = ModifyData(
        "photo7", ""
    )
    private val photo8 = ModifyData(
        "photo8", ""
    )
    private val photo9 = ModifyData(
        "photo9", ""
    )

    val actorCover = ModifyData("actorCover", "")
    var videoPath = ModifyData("video", "")
    var videoCover = ModifyData("videoCover", "")

    /**
     * Slot order is photo1 to photo9, and assignPhotos fills the slots by position in this list.
     */
    private val photos = listOf(photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9)

    var actorId: Long = 0L
    var actorName = ""
    /**
     * -1 means no sex has been chosen yet, and infoEnable rejects it.
     */
    var sex = -1
    var birthDate = ""
    /**
     * Height and weight are kept as typed text and converted only when a draft or request body is
     * built.
     */
    var height = ""
    var weight = ""
    var profile = ""
    var works = ""
    var pendingWorks = ""
    var tagList = listOf<TagBean>()
    var graduateSchool = ""
    var projectRole = 0
    var projectInterest = 7
    var nationality = 0
    var socialAccount: SocialAccountBean = SocialAccountBean()
    /**
     * fileId and vrsVid are refreshed in assign from the body just built, and fileId is also set
     * by a video upload.
     */
    var fileId = 0L
    var vrsVid = 0L
    var fileName = ""
    var duration = 0L
    /**
     * Set after each genBody call by parsing the body just built; it is null when parsing fails.
     */
    var remoteInfo: ActorInfoBean? = null
    var awardList: MutableList<AddWorkAward> = ArrayList()
    /**
     * Created on first use, which is at the latest the first needDraft assignment.
     */
    val interval: Interval by lazy { Interval(10, TimeUnit.SECONDS) }

    /**
     * Setting true starts the interval and setting false stops it; jotDownDraft does nothing while
     * this is false.
     */
    var needDraft = false
        set(value) {
            if (value) interval.start() else {
                interval.stop()
            }
            field = value
        }

    /**
     * Each work's role picture is uploaded under the tag roleName + index. For example, roleName
     * "Li" at index 2 gives the tag "Li2".
     */
    var worksExpList: MutableList<AddWorkBean> = arrayListOf()

    /**
     * Runs on the IO dispatcher. Every non-empty image is uploaded in one call, and a null or
     * empty result returns a failure before anything is sent. The video is uploaded only when a
     * local path exists, and a null video result leaves the earlier address and fileId in place.
     */
    suspend fun addActor(): BaseResponse<Long> {
        return withContext(Dispatchers.IO) {
            if (!infoEnable() || !picEnable()) {
                return@withContext FailedResponse<Long>(msg = "请填写必填信息")
            }
            val imageResult = imageUploader.syncUpload(uploadImagesData(), IMAGE_DOMAIN)
            if (imageResult.isNullOrEmpty()) {
                toast("图片上传失败")
                return@withContext FailedResponse<Long>(msg = "图片上传失败")
            }
            assignUploadResult(imageResult!!.map { it })

            if (videoPath.localValue.isNotEmpty()) {
                // apply also runs on a null result, so fileName takes the local file's name even
                // when the upload returns nothing.
                val videoResult = videoUploader.upload(uploadVideoData()).apply {
                    fileName = File(videoPath.localValue).name
                }
                if (videoResult != null) {
                    videoPath.assign(videoResult.data)
                    fileId = videoResult.fileId
                }
            }
            // Flags are cleared only after the uploads have gone through, so an image failure
            // returns with them still set.
            resetState()
            repository.addActor(body = genBody().toRequestBody(TYPE_APPLICATION_JSON))
        }
    }

    private fun resetState() {
        photos.forEach { it.haveModified = false }
        actorCover.haveModified = false
        videoPath.haveModified = false
    }

    /**
     * Unlike addActor, only entries that are flagged as modified and still hold a local path are
     * uploaded, plus the role picture of each work that has a local one.
     */
    suspend fun editActor(): BaseResponse<Long> {
        return withContext(Dispatchers.IO) {
            if (!infoEnable() || !picEnable()) {
                return@withContext FailedResponse<Long>(msg = "请填写必填信息")
            }
            val modifiedData = listOf(
                actorCover,
                photo1,
                photo2,
                photo3,
                photo4,
                photo5,
                photo6,
                photo7,
                photo8,
                photo9,
                videoCover
            ).filter { it.haveModified && it.localValue.isNotEmpty() }
            val uploadData = modifiedData.map {
                SignUpdateBean(it.localValue, it.key)
            }.toMutableList().also { list ->
                worksExpList.forEachIndexed { index, workBean ->
                    if(workBean.localRolePic.isNotEmpty()){
                        list.add(SignUpdateBean(workBean.localRolePic, workBean.roleName + index))
                    }
                }
            }
            // 没有需要上传的图片时跳过图片上传
            if (uploadData.isNotEmpty()) {
                val imageResult = imageUploader.syncUpload(
                    uploadData, IMAGE_DOMAIN
                )
                if (imageResult.isNullOrEmpty()) {
                    // On failure the modified entries are reset through resetModify before
                    // returning, and nothing is sent to the repository.
                    modifiedData.forEach { it.resetModify() }
                    toast("图片上传失败")
                    return@withContext FailedResponse<Long>(msg = "图片上传失败")
                }
                assignUploadResult(imageResult)
            }
            var uploadVideoResult: SignUpdateBean? = null
            // The video is uploaded again only when its flag is set, while addActor checks the
            // local path instead.
            if (videoPath.haveModified) {
                uploadVideoResult = videoUploader.upload(uploadVideoData()).apply {
                    fileName = File(videoPath.localValue).name
                }
            }
            if (uploadVideoResult != null) {
                videoPath.assign(uploadVideoResult.data)
                fileId = uploadVideoResult.fileId
            }
            resetState()
            repository.editActor(body = genBody().toRequestBody(TYPE_APPLICATION_JSON))
        }
    }

    /**
     * 保存草稿。
     */
    suspend fun jotDownDraft() {
        if (!needDraft) return
        // Text fields are saved as typed. Height falls back to 0 when blank or not a number.
        // Weight gets three zeros appended before parsing, so "65" is stored as 65000 and anything
        // unparsable as 0.
        with(repository) {
            jotDownDraft(
                ActorInfoBean(
                    actorName = actorName,
                    profile = profile, works = works, tagList = tagList,
                    socialAccount = socialAccount.toSerialStr(),
                    graduateSchool = graduateSchool,
                    pendingWorks = pendingWorks,
                    height = if (height.isNotEmpty()) height.trim().toIntOrNull() ?: 0 else 0,
                    weight = if (weight.isNotEmpty()) "${weight.trim()}000".toIntOrNull() ?: 0 else 0,
                    nationality = nationality,
                    projectRole = projectRole,
                    projectInterest = projectInterest,
                    birthDate = birthDate,
                    sex = sex
                )
            )
        }
    }

    fun readDraft(): Flow<ActorInfoBean?> = repository.readDraft()

    /**
     * 清除草稿。
     */
    suspend fun clearDraft() {
        repository.clearDraft()
    }

    private fun genBody(): String {
        // A serialization failure prints the stack trace and leaves an empty string in place of
        // the JSON text; the works and awards blocks below behave the same way.
        val tagBodyJson = try {
            MoshiUtil.moshi
                .adapter<List<TagBean>>(
                    Types.newParameterizedType(
                        List::class.java,
                        TagBean::class.java
                    )
                )
                .indent("")
                .toJson(tagList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        val worksExpTypes =
            Types.newParameterizedType(MutableList::class.java, AddWorkBean::class.java)
        val worksExpJson = try {
            val moshi = MoshiUtil.moshi.adapter<List<AddWorkBean>>(worksExpTypes).indent("")
            moshi.toJson(worksExpList)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
        var awardsJson = ""
        try {
            awardsJson = MoshiUtil.moshi.adapter<List<AddWorkAward>>(
                Types.newParameterizedType(
                    MutableList::class.java,
                    AddWorkAward::class.java
                )
            ).indent("").toJson(awardList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Height and weight are parsed with toInt here, so they must already pass infoEnable, as
        // addActor and editActor check first. Weight "65" is sent as 65000, and a duration below
        // 1, such as 0, is sent as 1.
        val jsonObject = JSONObject(
            mapOf(
                "actorName" to actorName.trim(),
                "sex" to sex,
                "birthDate" to birthDate,
                "height" to height.trim().toInt(),
                "weight" to "${weight.trim()}000".toInt(),
                "profile" to profile,
                "works" to works,
                "tagList" to JSONArray(tagBodyJson),
                "actorCover" to actorCover.remoteValue,
                "photo1" to photo1.remoteValue,
                "photo2" to photo2.remoteValue,
                "photo3" to photo3.remoteValue,
                "photo4" to photo4.remoteValue,
                "photo5" to photo5.remoteValue,
                "photo6" to photo6.remoteValue,
                "photo7" to photo7.remoteValue,
                "photo8" to photo8.remoteValue,
                "photo9" to photo9.remoteValue,
                "video" to videoPath.remoteValue,
                "fileId" to fileId,
                "vrsVid" to vrsVid,
                "fileName" to fileName,
                "videoCover" to videoCover.remoteValue,
                "duration" to if (duration < 1L) 1L else duration,
                "graduateSchool" to graduateSchool,
                "pendingWorks" to pendingWorks,
                "projectRole" to projectRole,
                "projectInterest" to projectInterest,
                "nationality" to nationality,
                "worksExpList" to JSONArray(worksExpJson),
                "awardList" to JSONArray(awardsJson),
                "socialAccount" to socialAccount.toSerialStr()
            )
        ).apply {
            // The id field is added only for a positive actorId, so the body for a new actor
            // carries no id.
            if (actorId > 0) {
                put("id", actorId)
            }
        }

        // The body is parsed back through assign before it is returned, which refreshes
        // remoteInfo, fileId and vrsVid.
        return jsonObject.toString().also { assign(body = it) }
    }

    /**
     * 处理上传结果。
     */
    private fun assignUploadResult(imageResult: List<SignUpdateBean>) {
        // Each result is routed by its tag to the slot with the same key. Tags not listed here,
        // such as role picture tags, are skipped in this pass and handled by the loop below.
        imageResult?.forEach { resultBean ->
            when (resultBean.tag) {
                "photo1" -> photo1.assign(resultBean.data)
                "photo2" -> photo2.assign(resultBean.data)
                "photo3" -> photo3.assign(resultBean.data)
                "photo4" -> photo4.assign(resultBean.data)
                "photo5" -> photo5.assign(resultBean.data)
                "photo6" -> photo6.assign(resultBean.data)
                "photo7" -> photo7.assign(resultBean.data)
                "photo8" -> photo8.assign(resultBean.data)
                "photo9" -> photo9.assign(resultBean.data)
                "actorCover" -> actorCover.assign(resultBean.data)
                "videoCover"-> videoCover.assign(resultBean.data)
            }
        }
        // Each work's role picture is matched by the same roleName + index tag used when
        // uploading. No match leaves the work as it is, and an empty result clears both picture fields. A result starting
        // with "http" becomes the remote rolePic. Any other result is stored back as the local
        // path.
        worksExpList.forEachIndexed { index, addWorkBean ->
            val photoKey = addWorkBean.roleName + index
            val hasUploaded = imageResult.firstOrNull{it.tag == photoKey } ?: return@forEachIndexed
            val s = hasUploaded.data
            if(s.isEmpty()){
                addWorkBean.rolePic = ""
                addWorkBean.localRolePic = ""
            }else if(s.startsWith("http")){
                addWorkBean.rolePic = s
            }else{
                addWorkBean.localRolePic = s
            }
        }
    }

    /**
     * 一次性传全部图片。
     */
    private fun uploadImagesData(): List<SignUpdateBean> {
        // All ten image slots are listed in a fixed order, then the video cover when set, then
        // each work's role picture under roleName + index. Entries with an empty path are dropped
        // at the end.
        val list = ArrayList<SignUpdateBean>()
        list.add(SignUpdateBean(actorCover.localValue, actorCover.key))
        list.add(SignUpdateBean(photo1.localValue, photo1.key))
        list.add(SignUpdateBean(photo2.localValue, photo2.key))
        list.add(SignUpdateBean(photo3.localValue, photo3.key))
        list.add(SignUpdateBean(photo4.localValue, photo4.key))
        list.add(SignUpdateBean(photo5.localValue, photo5.key))
        list.add(SignUpdateBean(photo6.localValue, photo6.key))
        list.add(SignUpdateBean(photo7.localValue, photo7.key))
        list.add(SignUpdateBean(photo8.localValue, photo8.key))
        list.add(SignUpdateBean(photo9.localValue, photo9.key))
        if (videoCover.localValue.isNotEmpty()) {
            list.add(SignUpdateBean(videoCover.localValue, videoCover.key))
        }
        worksExpList.forEachIndexed { index, add ->
            list.add(SignUpdateBean(add.localRolePic, add.roleName + index))
        }
        return list.filter { !it.data.isNullOrEmpty() }
    }

    private fun uploadVideoData(): SignUpdateBean {
        // Tagged with the video slot's key, "video".
        return SignUpdateBean(videoPath.localValue, videoPath.key)
    }

    private fun assign(body: String) {
        // The target type ActorInfoBean is read from the generic superclass of an anonymous
        // MoshiTypeReference subclass. A parse error is printed and leaves remoteInfo null, and in
        // that case fileId and vrsVid keep their values.
        remoteInfo = try {
            val type = (object : MoshiUtil.MoshiTypeReference<ActorInfoBean>() {}.javaClass
                .genericSuperclass as ParameterizedType).actualTypeArguments.first()
            MoshiUtil.moshi.adapter<ActorInfoBean?>(type).fromJson(body)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (remoteInfo != null) {
            fileId = remoteInfo!!.fileId
            vrsVid = remoteInfo!!.vrsVid
        }
    }

    /**
     * 演员详情。
     */
    suspend fun actorDetail(id: Long): BaseResponse<ActorInfoBean> {
        // When isAvailable rejects the id, an empty ActorInfoBean is returned as a success without
        // calling the repository.
        return if (!id.isAvailable()) SuccessResponse(
            ActorInfoBean()
        ) else repository.actorDetailPreview(id)
    }

    suspend fun tagOptions(): BaseResponse<List<TagBean>> {
        return repository.tagOptions()
    }

    /**
     * The second weight check with three zeros appended rejects values whose scaled form overflows
     * Int. For example, "3000000" becomes "3000000000", for which toIntOrNull returns null.
     */
    fun infoEnable(): Boolean {
        // The sex value -1 means none has been chosen. Every listed text field and the tag list
        // must be non-empty, and height and weight must be whole numbers.
        return actorName.isNotEmpty() && sex != -1
                && birthDate.isNotEmpty()
                && height.trim().toIntOrNull() != null
                && weight.trim().toIntOrNull() != null
                && "${weight.trim()}000".toIntOrNull() != null
                && tagList.isNotEmpty()
                && profile.isNotEmpty()
    }

    fun picEnable(): Boolean {
        // The cover counts as present when there is either a local path or an uploaded address, so
        // an actor that already has a server cover passes without a new pick.
        return actorCover.localValue.isNotEmpty() || actorCover.remoteValue.isNotEmpty()
    }

    /**
     * 按顺序填入非空照片，其余位置清空。
     */
    fun assignPhotos(data: List<String>) {
        // Empty strings are dropped before placement, so ["a", "", "b"] puts a in photo1 and b in
        // photo2 and clears photo3 to photo9. photos has nine slots, so data is expected to have
        // at most nine non-empty entries.
        val photoData = data.filter { it.isNotEmpty() }
        photoData.forEachIndexed { index, s ->
            photos[index].assign(s)
        }
        for (index in photoData.size until photos.size) {
            photos[index].clear()
        }
    }
}
