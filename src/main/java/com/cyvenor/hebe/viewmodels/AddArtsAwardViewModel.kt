/*
 * Backs a form for one award entry. Name and date are two-way LiveData, the save flag depends only
 * on the name, and the entry converts to and from AddWorkAward with both ids passed through
 * unchanged.
 */
package com.cyvenor.hebe.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.data.AddWorkAward
import javax.inject.Inject

class AddArtsAwardViewModel @Inject constructor() : BaseViewModel() {
    var actorId: Long? = null
    var id: Int? = null
    val awardName= MutableLiveData("")
    val awardDate= MutableLiveData("")

    private val _canSave  = MutableLiveData<Boolean>()
    val canSave: LiveData<Boolean> = _canSave

    fun updateSaveBtn(){
        // Only the name is required, so an empty date still allows saving.
        _canSave.value = !awardName.value.isNullOrEmpty()
    }

    /**
     * Both LiveData start as empty strings, so the !! reads fail only if a caller sets either one
     * to null.
     */
    fun packAwardItemBean(): AddWorkAward{
        return AddWorkAward(
            id=id,
            actorId=actorId,
            awardName=awardName.value!!,
            awardDate=awardDate.value!!
        )
    }
    fun unpackAwardItemBean(addWorkAward: AddWorkAward){
        awardName.value= addWorkAward.awardName
        awardDate.value=addWorkAward.awardDate
        actorId=addWorkAward.actorId
        id=addWorkAward.id
    }

}
