/*
 * Holds one actor's profile as an immutable-by-default data class that Moshi can build from JSON
 * and Android can pass between components as a Parcelable. Moshi's generated adapter fills the
 * constructor, and any field missing from the JSON keeps its Kotlin default. The private Parcel
 * constructor and writeToParcel form a pair that must read and write the same fields in the same
 * order. The Creator published as CREATOR is how the platform rebuilds an instance from a Parcel.
 * The helper members derive photo lists and counts from the nine photo slots and the video field.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.cyvenor.hebe.common.anno.toAuditState
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi uses generated code instead of reflection, so this class must
 * stay a Kotlin class whose constructor parameters match the JSON keys.
 */
@JsonClass(generateAdapter = true)
data class ActorInfoBean(
    val actorCover: String = "",
    val actorName: String = "",
    val age: Int = 0,
    var auditStatus: Int = 0,
    val birthDate: String = "",
    val companyId: Long = 0,
    val companyName: String = "",
    val createTime: String = "",
    val height: Int = 0,
    override val id: Long = 0,
    val actorId: Long = 0,
    val photo1: String = "",
    val photo2: String = "",
    val photo3: String = "",
    val photo4: String = "",
    val photo5: String = "",
    val photo6: String = "",
    val photo7: String = "",
    val photo8: String = "",
    val photo9: String = "",
    val profile: String = "",
    val publisherUid: Long = 0,
    val rejectReason: String = "",
    val sex: Int = 0,
    val tagList: List<TagBean>? = null,
    val updateTime: String = "",
    val video: String = "",
    val videoCover: String = "",
    val vrsVid: Long = 0,
    val fileId: Long = 0,
    val fileName: String = "",
    val vrsVidStatus: Int = 0,
    val weight: Int = 0,
    val works: String = "",
    val graduateSchool: String = "",
    val pendingWorks: String = "",
    var publishStatus:Int = 5,
    var projectRole: Int = 0,
    var projectInterest: Int = 0,
    var nationality: Int = 0,
    var showLayer: Boolean = false, // 是否显示演员作品浮层
    var layerBtnText: String = "", // 演员作品表浮层按钮文案
    var layerBtnRes: Int = -1, // 演员作品表浮层按钮图片
    var socialAccount: String = "",
    var worksExpList: List<AddWorkBean>? = null,  //  个人经历
    var awardList: List<AddWorkAward>? = null // 获奖信息
    ) : Parcelable, IId {
    // Puts the cover first, then photo1 to photo9, and drops empty slots. For example, actorCover
    // "a", photo1 "" and photo2 "b" with the rest empty give ["a", "b"].
    val photoListWithCover: List<String> get() {
        return listOf(actorCover, photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9).filter { it.isNotEmpty() }
    }

    // Same as photoListWithCover but without the cover, so the result has at most nine entries.
    fun getPhotoList(): List<String> {
        return listOf(photo1, photo2, photo3, photo4, photo5, photo6, photo7, photo8, photo9).filter { it.isNotEmpty() }
    }

    // Counts only non-empty photo slots, so a gap such as an empty photo3 between filled slots
    // does not add to the count.
    fun getPhotoNum(): Int {
        return getPhotoList().size
    }

    // Gives 0 or 1, depending only on whether video is empty.
    fun getVideoNum(): Int {
        return listOf(video).filter { it.isNotEmpty() }.size
    }

    // Arguments are read positionally in exactly the order writeToParcel writes them. A field
    // added or moved in one place but not the other shifts every later read. Each readString()!!
    // throws if a null string was written.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() ?: 0,
            parcel.readInt() ?: 0,
            parcel.readString()!!,
            parcel.readLong() ?: 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() ?: 0,
            parcel.readLong() ?: 0,
            parcel.readLong() ?: 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong() ?: 0,
            parcel.readString()!!,
            parcel.readInt() ?: 0,
            if (parcel.readInt() == 0) null else {
                // A leading int of 0 restores null, and any other value is followed by a length
                // and that many beans. This keeps a null tagList distinct from an empty one: flag
                // 1 with length 0 gives an empty list.
                val length = parcel.readInt()
                mutableListOf<TagBean>().also { list ->
                    repeat(length) {
                        list.add(TagBean.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong() ?: 0,
            parcel.readLong() ?: 0,
            parcel.readString()!!,
            parcel.readInt() ?: 0,
            parcel.readInt() ?: 0,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() ?: 0,
            parcel.readInt() ?: 0,
            parcel.readInt() ?: 0,
            parcel.readInt() ?: 0,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() ?: -1,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                // Uses the same flag-then-length layout as tagList, but each entry comes from Java
                // serialization, and the result is cast back to AddWorkBean.
                val length1 = parcel.readInt()
                mutableListOf<AddWorkBean>().also { list ->
                    repeat(length1) {
                        list.add(parcel.readSerializable() as AddWorkBean)
                    }
                }
            },
            if (parcel.readInt() == 0) null else {
                // Same layout as worksExpList, with each entry cast to AddWorkAward.
                val length2 = parcel.readInt()
                mutableListOf<AddWorkAward>().also { list ->
                    repeat(length2) {
                        list.add(parcel.readSerializable() as AddWorkAward)
                    }
                }
            }
    ) {
    }

    // The write order here is the contract the private constructor reads back. Nullable lists and
    // the Boolean use int markers because Parcel has no direct null-list or Boolean write used
    // here.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actorCover)
        parcel.writeString(actorName)
        parcel.writeInt(age)
        parcel.writeInt(auditStatus)
        parcel.writeString(birthDate)
        parcel.writeLong(companyId)
        parcel.writeString(companyName)
        parcel.writeString(createTime)
        parcel.writeInt(height)
        parcel.writeLong(id)
        parcel.writeLong(actorId)
        parcel.writeString(photo1)
        parcel.writeString(photo2)
        parcel.writeString(photo3)
        parcel.writeString(photo4)
        parcel.writeString(photo5)
        parcel.writeString(photo6)
        parcel.writeString(photo7)
        parcel.writeString(photo8)
        parcel.writeString(photo9)
        parcel.writeString(profile)
        parcel.writeLong(publisherUid)
        parcel.writeString(rejectReason)
        parcel.writeInt(sex)
        // Writes 1, the size and each bean when the list exists, or a single 0 when tagList is
        // null. This matches the reader's flag check.
        tagList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { bean->
                bean.writeToParcel(parcel, flags)
            }
        }?: parcel.writeInt(0)
        parcel.writeString(updateTime)
        parcel.writeString(video)
        parcel.writeString(videoCover)
        parcel.writeLong(vrsVid)
        parcel.writeLong(fileId)
        parcel.writeString(fileName)
        parcel.writeInt(vrsVidStatus)
        parcel.writeInt(weight)
        parcel.writeString(works)
        parcel.writeString(graduateSchool)
        parcel.writeString(pendingWorks)
        parcel.writeInt(publishStatus)
        parcel.writeInt(projectRole)
        parcel.writeInt(projectInterest)
        parcel.writeInt(nationality)
        // Stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (showLayer) 1 else 0)
        parcel.writeString(layerBtnText)
        parcel.writeInt(layerBtnRes)
        parcel.writeString(socialAccount)
        // A null list writes only the 0 flag. Otherwise each element goes through
        // writeSerializable.
        worksExpList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { bean->
                parcel.writeSerializable(bean)
            }
        }?: parcel.writeInt(0)
        awardList?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { bean->
                parcel.writeSerializable(bean)
            }
        }?: parcel.writeInt(0)
    }

    // 获取演员状态
    fun getDisplayAuditState(): Int {
        // The displayed state depends on both auditStatus and publishStatus, so changing either
        // can change the result.
        return toAuditState(auditStatus, publishStatus)
    }

    // Returning 0 declares that the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Builds instances through the private Parcel constructor, so the read order above applies to
    // every unparcel.
    class Creator : Parcelable.Creator<ActorInfoBean> {
        override fun createFromParcel(parcel: Parcel): ActorInfoBean {
            return ActorInfoBean(parcel)
        }

        /**
         * Returns an array of nulls for the platform to fill.
         */
        override fun newArray(size: Int): Array<ActorInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActorInfoBean> = Creator()
    }
}
