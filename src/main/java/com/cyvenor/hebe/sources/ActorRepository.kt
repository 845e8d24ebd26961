/*
 * Gives view models suspend access to actor endpoints, with each call passed through execute from
 * WrapperRepository. It also keeps one unsent actor draft in the app DataStore as Moshi JSON. The
 * draft methods share one preferences key: jotDownDraft writes it, readDraft streams it back as a
 * nullable bean, and clearDraft removes it. Fixed age and gender filter option lists are built
 * from string resources when an instance is created.
 */
package com.cyvenor.hebe.sources

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.edit
import com.cyvenor.hebe.R
import com.cyvenor.hebe.api.ApiService
import com.cyvenor.hebe.core.base.getApp
import com.cyvenor.hebe.core.extension.dataStore
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.utilities.MoshiUtil
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.ActorInfos
import com.cyvenor.hebe.data.AgeFilterModel
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.data.GenderFilterModel
import com.cyvenor.hebe.data.LayoutCardBean
import com.cyvenor.hebe.data.SendNameCardBean
import com.cyvenor.hebe.data.TagBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.RequestBody
import java.lang.reflect.ParameterizedType
import javax.inject.Inject

/**
 * Same text as the literal key the draft methods build; they do not reference this constant, so
 * changing one without the others splits the draft across two keys.
 */
internal  const val ACTOR_INFO_KEY = "actor_info_key"

class ActorRepository @Inject constructor(val service: ApiService) : WrapperRepository() {


    suspend fun collectArtist(lastId: Long = 0L) = execute { service.myCollectActor(lastId) }

    // lastId and settledType are accepted but not sent by the V2 filter call
    suspend fun actorFilter(
        lastId: Long = 0L,
        sex: Int,
        ageMin: Int,
        ageMax: Int,
        heightMin: Int,
        heightMax: Int,
        weightMin: Int,
        weightMax: Int,
        tagIds: String?,
        companyId: Long = 0L,
        sort: String,
        settledType: Int = 0,
        projectRole:Int,
        projectInterest:Int,
        nationality:Int,
        offset: Int,
        pageSize: Int,
    ) = execute {
        // Arguments are passed by position, so their order must match actorFilterV2's parameter
        // list; swapping two Int filters would still compile and send wrong values.
        service.actorFilterV2(
            sex,
            ageMin,
            ageMax,
            heightMin,
            heightMax,
            weightMin,
            weightMax,
            tagIds,
            companyId,
            sort,
            projectRole,
            projectInterest,
            nationality,
            offset,
            pageSize
        )
    }


    /**
     * Every filter after layout and offset defaults to 0 and is forwarded unchanged.
     */
    suspend fun actorFilterLayout(layout: String, offset: Int, pageSize: Int = 10, sex: Int = 0, ageMin: Int = 0, ageMax: Int = 0) =
        execute { service.actorFilterByLayout(layout, offset, pageSize, sex, ageMin, ageMax) }

    suspend fun favouriteActor(body: RequestBody) = execute { service.favouriteActor(body) }

    suspend fun unFavouriteActor(body: RequestBody) = execute { service.unFavouriteActor(body) }

    suspend fun isFavouriteActor(id: Long) = execute { service.isFavouriteActor(id) }

    suspend fun actorDetail(id: Long) = execute { service.actorDetail(id) }

    suspend fun actorDetailPreview(id: Long) = execute { service.actorDetailPreview(id) }

    suspend fun addActor(body: RequestBody) = execute { service.addActor(body) }

    suspend fun submitActor(id: Long) = execute { service.submitActor(id) }

    suspend fun editActor(body: RequestBody) = execute { service.editActor(body) }

    suspend fun tagOptions() = execute { service.tagOptions() }

    suspend fun layoutCards(block: String, offset: Int = 0, pageSize: Int = 10) =
        execute { service.layoutCardList(block, offset, pageSize) }

    suspend fun myArtists(lastId: Long = 0L, tab: Int = 0) =
        execute { service.myActor(lastId, tab) }

    suspend fun actorManage(tab: Int, lastId: Long) =
        execute { service.actorManage(tab, lastId) }

    suspend fun actorOffline(delId: Long) = execute { service.actorOffline(delId) }

    suspend fun actorPass(id: Long) = execute { service.actorPass(id) }

    suspend fun actorReject(id: Long, reason: String) = execute { service.actorReject(id, reason) }

    /**
     * Serializes the bean and stores it under the draft key inside one DataStore edit, replacing
     * any earlier draft.
     */
    suspend fun jotDownDraft(bean: ActorInfoBean) {
        getApp().dataStore.edit { preferences ->
            val key = stringPreferencesKey("actor_info_key")
            val value = try {
                // The adapter type is the ActorInfoBean argument read from the generic superclass
                // of an anonymous MoshiTypeReference subclass.
                MoshiUtil.moshi.adapter<ActorInfoBean>(
                    (object : MoshiUtil.MoshiTypeReference<ActorInfoBean>() {}.javaClass
                        .genericSuperclass as ParameterizedType).actualTypeArguments.first()
                )
                    .indent("").toJson(bean)
            } catch (e: Exception) {
                // On a serialization error the stack trace is printed and an empty string is
                // stored, which readDraft reports as no draft.
                e.printStackTrace()
                ""
            }
            preferences[key] = value
        }
    }

    /**
     * After the key is removed, readDraft emits null because the key is absent.
     */
    suspend fun clearDraft() {
        getApp().dataStore.edit {
            it.remove(stringPreferencesKey("actor_info_key"))
        }
    }

    /**
     * Maps every DataStore snapshot, so collectors get a new value each time the preferences
     * change. A missing, empty or unparsable entry becomes null instead of an error.
     */
    fun readDraft(): Flow<ActorInfoBean?> =
        getApp().dataStore.data.map { preferences ->
            val json = preferences[stringPreferencesKey("actor_info_key")]
            if (json.isNullOrEmpty())
                null
            else {
                try {
                    MoshiUtil.moshi.adapter<ActorInfoBean>(
                        (object : MoshiUtil.MoshiTypeReference<ActorInfoBean>() {}.javaClass
                            .genericSuperclass as ParameterizedType).actualTypeArguments.first()
                    ).fromJson(json)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            }

        }

    /**
     * Built from string resources when the repository is constructed. Each entry pairs a minimum
     * and maximum age with its label, and the no-limit and over-60 entries carry 0 as their
     * maximum.
     */
    val ageFilterModels = listOf(
        AgeFilterModel(0, 0,getApp().getString(R.string.age_no_limit)),
        AgeFilterModel(0, 20,getApp().getString(R.string.age_0_20)),
        AgeFilterModel(21, 40,getApp().getString(R.string.age_21_40)),
        AgeFilterModel(41, 60,getApp().getString(R.string.age_41_60)),
        AgeFilterModel(60, 0,getApp().getString(R.string.age_over_60))
    )

    /**
     * Codes 0, 1 and 2, paired with the no-limit, male-only and female-only labels.
     */
    val genderFilterModels = listOf(
        GenderFilterModel(0,getApp().getString(R.string.gender_no_limit)),
        GenderFilterModel(1,getApp().getString(R.string.gender_only_male)),
        GenderFilterModel(2,getApp().getString(R.string.gender_only_female))
    )

    suspend fun sendNameCard(id: Long) = execute { service.sendNameCard(id) }


    suspend fun sendNameCardCheck(id: Long) =
        execute { service.sendNameCardCheck(id) }

    suspend fun castCVList(projectId: Long, castId: Long, tab: String) =
        execute { service.castResumeList(projectId, castId, tab) }

    /**
     * addSelect, cancelSelect, checkSelect and setRead each forward the id unchanged to the
     * endpoint of the same name.
     */
    suspend fun addSelect(id: Long) =
        execute{
            service.addSelect(id)
        }
    suspend fun cancelSelect(id: Long) =
        execute{
            service.cancelSelect(id)
        }
    suspend fun checkSelect(id: Long) =
        execute{
            service.checkSelect(id)
        }
    suspend fun setRead(id: Long) =
        execute{
            service.setRead(id)
        }
    /**
     * Four ids are passed by position, in cvId, projectId, castId, actorId order.
     */
    suspend fun checkContact(cvId: Long,projectId: Long, castId: Long,actorId: Long) =
        execute{
            service.checkContact(cvId,projectId, castId,actorId)
        }
    suspend fun castInfo(castId: Long,projectId: Long) =
        execute {
            service.castInfo(castId,projectId)
        }

    /**
     * Calls offlineActor, which is a separate endpoint from the one actorOffline uses above.
     */
    suspend fun offline(id: Long) =
        execute {
            service.offlineActor(id)
        }

    suspend fun delete(id: Long) =
        execute {
            service.delActor(id)
        }
}
