/*
 * Holds the actor tab's state. That state is the tag options fetched from ActorRepository, the age
 * and gender filter models taken from the same repository, and the selected index in each filter
 * list.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

class ActorTabViewModel @Inject constructor(private val repo: ActorRepository) : BaseViewModel() {
    var tagList: List<TagBean>? = null

    val ageFilterModels = repo.ageFilterModels
    val genderFilterModels = repo.genderFilterModels

    var currentAgeFilterModelIndex = 0
    var currentGenderFilterModelIndex = 0

    /**
     * Leaves tagList unchanged when the response is not successful, so a failed reload keeps the
     * tags from the last good load.
     */
    suspend fun actorTagList() {
        repo.tagOptions().apply { if (isSuccess()) tagList = data }
    }

    suspend fun layoutTabs() = repo.layoutCards("ACTOR_RECOMMEND", 0, 10)

    fun updateCurrentAgeFilter(index: Int) {
        currentAgeFilterModelIndex = index
    }

    fun updateCurrentGenderFilter(index: Int) {
        currentGenderFilterModelIndex = index
    }

}
