/*
 * EmployeeBean is an employee record that Moshi builds from JSON and that travels between Android
 * components as a Parcelable, exposing its id through IId.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * 员工实体
 */
@JsonClass(generateAdapter = true)
data class EmployeeBean(
  // 头像
  val avatar: String,
  val companyId: Int,
  override val id: Long,
  val inviteCode: String,
  // 是否管理员
  val isAdmin: Int,
  val mobile: String,
  val nickname: String,
  val userName: String
) : Parcelable, IId {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in a fixed order that createFromParcel must read back exactly, so adding or
   * reordering a property means changing both methods.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(avatar)
    out.writeInt(companyId)
    out.writeLong(id)
    out.writeString(inviteCode)
    out.writeInt(isAdmin)
    out.writeString(mobile)
    out.writeString(nickname)
    out.writeString(userName)
  }

  companion object CREATOR : Parcelable.Creator<EmployeeBean> {
    override fun createFromParcel(parcel: Parcel): EmployeeBean {
      // Each string is asserted non-null with !!, so a parcel holding a null string makes reading
      // throw.
      return EmployeeBean(
          avatar = parcel.readString()!!,
          companyId = parcel.readInt(),
          id = parcel.readLong(),
          inviteCode = parcel.readString()!!,
          isAdmin = parcel.readInt(),
          mobile = parcel.readString()!!,
          nickname = parcel.readString()!!,
          userName = parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<EmployeeBean?> {
      return arrayOfNulls(size)
    }
  }
}
