/*
 * A tag with id, name and type, carried as JSON and through an Android Parcel. The selected flag
 * is transient, so JSON skips it while the Parcel keeps it.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 标签对象bean
 */
@JsonClass(generateAdapter = true)
data class TagBean(
    val id: Int,
    val tagName: String,
    @Transient override var selected: Boolean = false,
        val tagType: String = ""
) : Parcelable, ISelect {

    /**
     * Parcelable interface implementation
     */

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the read order in Creator.createFromParcel; selected travels
     * as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(tagName)
        out.writeInt(if (selected) 1 else 0)
        out.writeString(tagType)
    }

    class Creator : Parcelable.Creator<TagBean> {
        /**
         * Reads the fields in write order; a null string from the parcel throws at the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): TagBean =
                TagBean(parcel.readInt(), parcel.readString()!!, parcel.readInt() != 0, parcel.readString()!!)

        override fun newArray(size: Int): Array<TagBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagBean> = Creator()

    }
}
