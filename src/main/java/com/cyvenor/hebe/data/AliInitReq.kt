/*
 * Request of three nullable strings, turned into JSON by a generated Moshi adapter and passed
 * between Android components as a Parcelable.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AliInitReq(
    val userIdCard: String?,
    val userName: String?,
    val metaInfo: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AliInitReq> = Creator()
  }

  class Creator : Parcelable.Creator<AliInitReq> {
    override fun createFromParcel(parcel: Parcel): AliInitReq {
      // Must read in the order writeToParcel writes; changing one order without the other shifts
      // values between fields.
      return AliInitReq(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<AliInitReq?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userIdCard)
    parcel.writeString(userName)
    parcel.writeString(metaInfo)
  }

}
