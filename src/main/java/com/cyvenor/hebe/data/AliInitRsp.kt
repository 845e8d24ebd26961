/*
 * Response of two nullable strings, read from JSON by a generated Moshi adapter and parceled field
 * by field.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliInitRsp(
    val aliCertifyId: String?,
    val aliOuterOrderNo: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AliInitRsp> = Creator()
  }

  class Creator : Parcelable.Creator<AliInitRsp> {
    override fun createFromParcel(parcel: Parcel): AliInitRsp {
      // Reads aliCertifyId then aliOuterOrderNo, the order writeToParcel uses; a null written by
      // writeString reads back as null.
      return AliInitRsp(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<AliInitRsp?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(aliCertifyId)
    parcel.writeString(aliOuterOrderNo)
  }

}
