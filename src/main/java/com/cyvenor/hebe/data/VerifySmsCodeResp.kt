/*
 * Holds a token, a user and an optional wxInfo, read through a Moshi adapter. Its Parcelable form
 * writes the token, then the user, then a 0/1 presence flag, then wxInfo only when the flag is 1.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class VerifySmsCodeResp(
    val token: String,
    val user: UserBean,
    val wxInfo: WxInfoBean?
) : Parcelable {

  /**
   * The reads here must follow the same order as the writes in writeToParcel.
   */
  constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      UserBean.CREATOR.createFromParcel(parcel),
      parcel.readInt().let {
        // A flag of 0 means nothing follows, so no bytes are read for wxInfo.
        if (it == 0) null else parcelableCreator<WxInfoBean>().createFromParcel(parcel)
      }
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(token)
    user.writeToParcel(parcel, flags)
    parcel.writeInt(if (wxInfo == null) 0 else 1)
    wxInfo?.let {
      it.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<VerifySmsCodeResp> {
    override fun createFromParcel(parcel: Parcel): VerifySmsCodeResp {
      return VerifySmsCodeResp(parcel)
    }

    override fun newArray(size: Int): Array<VerifySmsCodeResp?> {
      return arrayOfNulls(size)
    }
  }

}
