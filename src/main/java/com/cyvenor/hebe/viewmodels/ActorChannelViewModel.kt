/*
 * Holds the actor channel's filter state and pages through a configured layout's actor list. The
 * UI sets layout and the filter indices first; actorListByRandom then reads the matching gender
 * and age range from the repository's filter models and uses offset as the paging cursor.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.data.ActorInfos
import com.cyvenor.hebe.sources.ActorRepository
import javax.inject.Inject

/**
 * 演员频道
 * 
 */
class ActorChannelViewModel @Inject constructor(
    private val repo: ActorRepository
) : BaseViewModel() {

    /**当前年龄筛选项*/
    var currentAgeFilterModelIndex = 0

    /**当前性别筛选项*/
    var currentGenderFilterModelIndex = 0
    /**
     * Paging cursor sent with each request; a refresh resets it to 0.
     */
    var offset = 0

    /**演员认证状态*/
    var settledType = 1

    /** 频道配置布局id */
    var layout = ""

    /** The layout's list narrowed by the chosen gender and age. */
    suspend fun actorListByRandom(
        refresh: Boolean,
        gender: Int = repo.genderFilterModels[currentGenderFilterModelIndex].gender,
        ageMin: Int = repo.ageFilterModels[currentAgeFilterModelIndex].min,
        ageMax: Int = repo.ageFilterModels[currentAgeFilterModelIndex].max,
    ): BaseResponse<ActorInfos> {
        if (refresh) offset = 0
        return repo.actorFilterLayout(layout, offset, sex = gender, ageMin = ageMin, ageMax = ageMax)
    }

    /** 更新当前年龄筛选项 */
    fun updateCurrentAgeFilter(index: Int) {
        currentAgeFilterModelIndex = index
    }

    /** 更新当前性别筛选项 */
    fun updateCurrentGenderFilter(index: Int) {
        currentGenderFilterModelIndex = index
    }
}
