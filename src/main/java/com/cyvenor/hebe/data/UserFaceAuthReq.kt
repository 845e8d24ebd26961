/*
 * Carries five nullable request fields and passes them between Android components as a Parcelable.
 * writeToParcel writes the fields in declared order and CREATOR.createFromParcel reads them back
 * in that same order, so the two must be changed together.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserFaceAuthReq(
  val userName: String? = "",
  val userIdCard: String? = "",
  val userCertStatus: Int? = null,
  val aliCertifyId: String? = null,
  val aliOuterOrderNo: String? = null
) : Parcelable {
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(userName)
    parcel.writeString(userIdCard)
    // Presence flag first, then the value when present
    if (userCertStatus == null) {
      // For null, only the flag 0 is written, with no value after it.
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(userCertStatus)
    }
    parcel.writeString(aliCertifyId)
    parcel.writeString(aliOuterOrderNo)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UserFaceAuthReq> {
    override fun createFromParcel(parcel: Parcel): UserFaceAuthReq {
      return UserFaceAuthReq(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<UserFaceAuthReq?> {
      return arrayOfNulls(size)
    }
  }

}
