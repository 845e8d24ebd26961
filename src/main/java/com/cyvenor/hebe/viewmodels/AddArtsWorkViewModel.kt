/*
 * Backs the form for one work entry of an actor. Text fields are two-way LiveData, and
 * updateSaveBtn enables saving once type, name and role name are filled in. packWorkItemBean turns
 * the form into an AddWorkBean and unpackWorkItemBean loads one back. The ids and the remote role
 * picture pass through both methods unchanged.
 */
package com.cyvenor.hebe.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.data.AddWorkBean
import javax.inject.Inject

class AddArtsWorkViewModel @Inject constructor() : BaseViewModel() {
    var actorId: Long? = null
    var id: Int? = null
    /**
     * Remote role picture, kept apart from localRolePic and copied into and out of AddWorkBean as
     * it is.
     */
    var rolePic:String=""
    val workType= MutableLiveData("")//类型
    val workName= MutableLiveData("")//名称
    val playDate= MutableLiveData("")//播出时间
    val roleName= MutableLiveData("")//角色名
    val localRolePic= MutableLiveData("")//角色图片url
    val playPlatform= MutableLiveData("")//播出平台
    val workDirector= MutableLiveData("")//联合制作/联合导演
    val workPlayer= MutableLiveData("")//共同主演
    /**
     * Sent as 1 when true and 0 otherwise. On reading it back, only 1 gives true, so a value such
     * as 2 unpacks as not played.
     */
    val workIsPlayed  =MutableLiveData(false)//是否已播出  1已播出，0未播出
    val otherInfo= MutableLiveData("")//其他说明


    private val _canSave  = MutableLiveData<Boolean>()
    val canSave: LiveData<Boolean> = _canSave

    fun updateSaveBtn(){
        // Saving needs type, name and role name to be filled in
        val enable = !workType.value.isNullOrEmpty() &&
            !workName.value.isNullOrEmpty() &&
            !roleName.value.isNullOrEmpty()
        _canSave.value = enable
    }
    /**
     * The !! reads rely on each LiveData keeping a non-null value; every text field starts as an
     * empty string.
     */
    fun packWorkItemBean(): AddWorkBean {
        return AddWorkBean(
            id=id,
            actorId=actorId,
            worksType=workType.value!!,
            worksName=workName.value!!,
            roleName=roleName.value!!,
            rolePic=rolePic,
            localRolePic = localRolePic.value!!,
            broadcastDate=playDate.value!!,
            broadcastPlat=playPlatform.value!!,
            isBroadcast= if (workIsPlayed.value == true) 1 else 0,
            coDirectors=workDirector.value!!,
            coActors= workPlayer.value!!,
            otherInfo=otherInfo.value!!)
    }
    fun unpackWorkItemBean(addWorkBean: AddWorkBean){
        id = addWorkBean.id
        actorId = addWorkBean.actorId
        workType.value=addWorkBean.worksType
        workName.value=addWorkBean.worksName
        playDate.value=addWorkBean.broadcastPlat
        roleName.value=addWorkBean.roleName
        localRolePic.value=addWorkBean.localRolePic
        rolePic=addWorkBean.rolePic
        playPlatform.value=addWorkBean.broadcastPlat
        workDirector.value= addWorkBean.coDirectors
        workPlayer.value=addWorkBean.coActors
        otherInfo.value=addWorkBean.otherInfo
        playDate.value=addWorkBean.broadcastDate
        workIsPlayed.value= addWorkBean.isBroadcast == 1
    }
}
