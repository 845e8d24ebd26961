/*
 * Wraps project endpoints in suspend calls routed through WrapperRepository's execute, and keeps
 * one project draft in the app DataStore as JSON. jotDownDraft writes the draft, readDraft streams
 * it as a nullable bean, and clearDraft removes it, all through the same literal key. Two helpers
 * build cold flows that each run a pair of requests and emit both responses together as one Pair.
 */
package com.cyvenor.hebe.sources

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.dataStore
import com.cyvenor.hebe.core.extension.toDoubleQuotes
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.CVBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.TypeOptionBean
import com.squareup.moshi.adapter
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody

/**
 * Matches the literal key used by clearDraft, readDraft and jotDownDraft, which do not reference
 * this constant.
 */
internal const val ANNUNCIATE_INFO_KEY = "annunciate_info_key"

/**
 * The opt-in covers Moshi's reified adapter<T>() extension used by the draft methods, which is
 * marked experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class AnnunciateRepository @Inject constructor(private val service: ApiService) :
    WrapperRepository() {
    /**
     * typeOptions and subjectOptions are also combined by mergeXx.
     */
    suspend fun typeOptions(): BaseResponse<List<TypeOptionBean>> {
        return execute {
            service.typeOptions()
        }
    }

    suspend fun subjectOptions(): BaseResponse<List<TypeOptionBean>> {
        return execute {
            service.subjectOptions()
        }
    }

    //发布作品
    suspend fun publishAnnunciate(body: RequestBody): BaseResponse<Any> {
        return execute {
            service.publishAnnunciate(body)
        }
    }

    //编辑作品
    suspend fun edit(body: RequestBody): BaseResponse<AnnunciateDetailsBean> {
        return execute {
            service.editAnnunciate(body)
        }
    }

    //我的收藏——项目
    suspend fun collectProject(lastId: Long = 0): BaseResponse<List<AnnunciateBean>> {
        return execute {
            service.myCollectProject(lastId = lastId)
        }
    }

    suspend fun favouriteFilm(body: RequestBody): BaseResponse<Any> {
        return execute {
            service.favouriteFilm(body)
        }
    }

    suspend fun unFavouriteFilm(body: RequestBody): BaseResponse<Any> {
        return execute {
            service.unFavouriteFilm(body)
        }
    }

    /**
     * Also used as the second half of zipDetailsAndCollect.
     */
    suspend fun isFavouriteFilm(id: Long): BaseResponse<Boolean> {
        return execute {
            service.isFavouriteFilm(id)
        }
    }


    suspend fun filterFilmInfo(
        lastId: Long = 0,
        lastRecruitStatus: Int = 0,
        dramaTypes: String?,
        dramaSubjects: String?,
        filmStartTimeBegin: String? = "0001-01-01",
        filmStartTimeEnd: String? = "0001-01-01",
        companyId: Long = 0L
    ): BaseResponse<List<FilmInfoBean>> {
        return execute {
            // Named arguments keep each value bound to its matching service parameter whatever the
            // order.
            service.filmFilter(
                lastId = lastId,
                lastRecruitStatus = lastRecruitStatus,
                dramaTypes = dramaTypes,
                dramaSubjects = dramaSubjects,
                filmStartTimeBegin = filmStartTimeBegin?.toDoubleQuotes(),
                filmStartTimeEnd = filmStartTimeEnd?.toDoubleQuotes(),
                companyId = companyId
            )
        }
    }

    //项目管理列表
    suspend fun projectManage(tab: Int, lastId: Long): BaseResponse<List<AnnunciateBean>> {
        return execute {
            service.projectManage(tab, lastId)
        }
    }

    //审核通过——项目管理
    suspend fun projectPass(id: Long): BaseResponse<Any> {
        return execute {
            service.projectPass(id)
        }
    }

    //审核拒绝——项目管理
    suspend fun projectReject(id: Long, rejectReason: String): BaseResponse<Any> {
        return execute {
            service.projectReject(id = id, rejectReason = rejectReason)
        }
    }

    suspend fun myProject(lastId: Long = 0): BaseResponse<List<AnnunciateBean>> {
        return execute {
            service.myProject(lastId = lastId)
        }
    }

    //project info
    suspend fun annunciateDetails(id: Long, isPreview: Boolean): BaseResponse<AnnunciateDetailsBean> {
        // isPreview picks between the preview and regular detail endpoints; both return the same
        // bean type.
        return execute {
            if (isPreview) service.annunciateDetailPreview(id) else service.annunciateDetail(id)
        }
    }

    //提交自荐
    suspend fun submitCv(projectId: Long, castId: Long, actorId: Long): BaseResponse<Any> {
        return execute {
            service.submitCV(projectId = projectId, castId = castId, actorId = actorId)
        }
    }

    //收到的自荐
    suspend fun receivedCv(lastId: Long): BaseResponse<List<CVBean>> {
        return execute {
            service.receivedCV(lastId = lastId)
        }
    }

    //选角 获取角色列表
    suspend fun castList(projectId: Long): BaseResponse<List<CastBean>> {
        return execute {
            service.castList(projectId = projectId)
        }
    }

    //提交审核
    suspend fun submit(id: Long): BaseResponse<Any> {
        return execute {
            service.submitAnnunciate(id)
        }
    }

    //	项目下线
    suspend fun offline(id: Long): BaseResponse<Any> {
        return execute {
            service.offlineAnnunciate(id)
        }
    }

    //删除作品
    suspend fun delete(id: Long): BaseResponse<Any> {
        return execute {
            service.delAnnunciate(id)
        }
    }

    /**
     * managerOffline calls a different endpoint from offline above; both take only the id.
     */
    suspend fun managerOffline(id: Long): BaseResponse<Any> {
        return execute {
            service.managerOffline(id)
        }
    }

    /**
     * Once the key is removed, readDraft emits null.
     */
    suspend fun clearDraft() {
        app.dataStore.edit {
            it.remove(stringPreferencesKey("annunciate_info_key"))
        }
    }

    /**
     * Emits again on each DataStore change. A missing or empty entry gives null, and a parse error
     * is printed and also gives null.
     */
    fun readDraft(): Flow<AnnunciateDetailsBean?> =
        app.dataStore.data.map {
            val json = it[stringPreferencesKey("annunciate_info_key")]
            return@map if (json.isNullOrEmpty()) {
                null
            } else {
                try {
                    // The nullable type argument lets the adapter return null for a JSON null.
                    MoshiUtil.moshi.adapter<AnnunciateDetailsBean?>().fromJson(json)
                } catch (err: Exception) {
                    err.printStackTrace()
                    null
                }
            }
        }

    /**
     * Stores the bean as JSON under the draft key inside one DataStore edit, replacing any earlier
     * draft.
     */
    suspend fun jotDownDraft(bean: AnnunciateDetailsBean) {
        app.dataStore.edit { ps ->
            var json = ""
            // If serialization throws, json stays empty and that empty string is still written, so
            // readDraft later yields null.
            try {
                json = MoshiUtil.moshi.adapter<AnnunciateDetailsBean?>().indent("").toJson(bean)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ps[stringPreferencesKey("annunciate_info_key")] = json
        }
    }

    /**
     * Combines two cold flows that each emit once. combine collects them concurrently and emits
     * once both have a value, so one collection sends the details and favourite requests together
     * and yields exactly one Pair. Each new collection repeats both requests.
     */
    fun zipDetailsAndCollect(id: Long, isPreview: Boolean) = flow {
        emit(annunciateDetails(id, isPreview))
    }.combine(flow {
        emit(isFavouriteFilm(id))
    }) { annunciateInfo, isCollected ->
        return@combine Pair(annunciateInfo, isCollected)
    }

    /**
     * Same pattern for the type and subject option lists: one Pair per collection, with the
     * requests made only when collected.
     */
    suspend fun mergeXx() = flow {
        emit(typeOptions())
    }.combine(flow {
        emit(subjectOptions())
    }) { a, b ->
        return@combine Pair(a, b)
    }
}
