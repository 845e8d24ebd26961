/*
 * Represents one selectable option with a label, a value and a selection flag; it can be read from
 * JSON and passed between Android components in a Parcel.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TypeOptionBean(val optionText: String, val optionVal: Int, override var selected: Boolean = false):ISelect,Parcelable {

    /**
     * Writes the fields in the order createFromParcel reads them, with selected stored as the int
     * 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(optionText)
        parcel.writeInt(optionVal)
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeOptionBean> {
        /**
         * Must read in writeToParcel order; a null option text fails the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): TypeOptionBean {
            return TypeOptionBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TypeOptionBean?> {
            return arrayOfNulls(size)
        }
    }
}
