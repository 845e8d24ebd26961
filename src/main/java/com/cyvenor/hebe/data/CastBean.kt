/*
 * Carries one cast entry that Moshi can read from JSON and Android can pass between components as
 * a Parcelable. writeToParcel stores the seven fields in a fixed order, and CREATOR rebuilds the
 * object through the Parcel constructor, which reads them back in that same order. isRead compares
 * resumeNum with readNum, so an entry with zero resumes already counts as read.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CastBean(var castName: String,
                    var castBiography: String,
                    val id: Long = 0,
                    val projectId: Long = 0,
                    val resumeNum: Int = 0,
                    val selectNum: Int = 0,
                    val readNum: Int = 0) : Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<CastBean> {
            override fun createFromParcel(parcel: Parcel): CastBean
                    = CastBean(parcel)

            override fun newArray(size: Int): Array<CastBean?>
                    = arrayOfNulls(size)
        }
    }

    /**
     * The reads must match the order and types in writeToParcel, or later fields are misread. The
     * !! throws if a null string comes back.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt())

    // True once no more resumes than have been read remain
    fun isRead(): Boolean = resumeNum <= readNum
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(castName)
        parcel.writeString(castBiography)
        parcel.writeLong(id)
        parcel.writeLong(projectId)
        parcel.writeInt(resumeNum)
        parcel.writeInt(selectNum)
        parcel.writeInt(readNum)
    }

    override fun describeContents(): Int = 0
}
