/*
 * AdBean holds one advertisement record that Moshi reads from JSON and that Android can pass
 * between components as a Parcelable. The Parcel format is positional, so writeToParcel and
 * Creator.createFromParcel must list the eleven fields in the same order and with the same read
 * and write types.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdBean(
    val createTime: String,
    val endTime: Int,
    val id: Int,
    val image: String,
    val jumpKind: Int,
    val linkUrl: String,
    val newsId: Long,
    val pos: Int,
    val startTime: Int,
    val state: Int,
    val updateTime: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdBean> = Creator()
    }

    /**
     * Rebuilds an AdBean by reading values in exactly the order writeToParcel wrote them; swapping
     * or adding a field on one side alone shifts every later value.
     */
    class Creator : Parcelable.Creator<AdBean> {
        override fun createFromParcel(source: Parcel) = AdBean(
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readLong(),
            source.readInt(),
            source.readInt(),    source.readInt(),
            source.readString()!!

        )

        override fun newArray(size: Int) = arrayOfNulls<AdBean>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(createTime)
        dest.writeInt(endTime)
        dest.writeInt(id)
        dest.writeString(image)
        dest.writeInt(jumpKind)
        dest.writeString(linkUrl)
        dest.writeLong(newsId)
        dest.writeInt(pos)
        dest.writeInt(startTime)
        dest.writeInt(state)
        dest.writeString(updateTime)
    }
}
