/*
 * Holds a user's profile as a Moshi-mapped data class that can also travel between Android
 * components as a Parcelable. writeToParcel and the nested Creator move twenty properties in one
 * fixed order. Two computed properties derive a user type and a localized role label, and a
 * top-level extension turns any Parcelable into a JSON request body.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.squareup.moshi.JsonClass
import com.blankj.utilcode.util.GsonUtils
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@JsonClass(generateAdapter = true)
data class UserBean(
    var id: Long,
    var mobile: String,
    var userName: String,
    var nickname: String,
    var avatar: String,
    var idCardName: String?,
    var idCardNumber: String?,
    var inviteCode: String,
    var isAdmin: Int,
    var companyId: Long,
    var companyName: String,

    var projectWaitAuditNum: Int = 0,
    var actorWaitAuditNum: Int = 0,
    // 1 is a broker, see role
    var roleType: Int = 1,
    var isRealNameAuth: Int = 0,
    var isVip: Int = 0,

    val newCardNum :Int = 0,
    val newResumeNum :Int = 0,
    var openid :String?,
    var unionid :String?
) : Parcelable {

    /**
     * The companyId check comes first, so companyId 0 with isAdmin 1 still gives 0; companyId 7
     * gives 1 with isAdmin 0 and 2 with isAdmin 1.
     */
    val userType: Int
        get() = when {
            companyId == 0L -> 0
            isAdmin == 0 -> 1
            else -> 2
        }

    /**
     * Only roleType 1 maps to broker; any other value, including 0, gives producer.
     */
    val role: String
        get() =  stringOf(if (1==roleType) R.string.broker else R.string.producer)

    override fun describeContents() = 0


    /**
     * A Parcel has no field names, so this write order must match Creator's read order exactly; a
     * new property must go in at the same position in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(id)
        writeString(mobile)
        writeString(userName)
        writeString(nickname)
        writeString(avatar)
        writeString(idCardName)
        writeString(idCardNumber)
        writeString(inviteCode)
        writeInt(isAdmin)
        writeLong(companyId)
        writeString(companyName)
        writeInt(projectWaitAuditNum)
        writeInt(actorWaitAuditNum)
        writeInt(roleType)
        writeInt(isRealNameAuth)
        writeInt(isVip)
        writeInt(newCardNum)
        writeInt(newResumeNum)
        writeString(openid)
        writeString(unionid)
    }

    class Creator : Parcelable.Creator<UserBean> {
        /**
         * The !! throws if the Parcel holds null for mobile, userName, nickname, avatar,
         * inviteCode or companyName.
         */
        override fun createFromParcel(parcel: Parcel) = parcel.run {
            UserBean(
                readLong(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!,
                readString(),
                readString(),
                readString()!!,
                readInt(),
                readLong(),
                readString()!!,
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readInt(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<UserBean?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBean> = Creator()
    }
}

/**
 * This uses Gson, not Moshi, so the JSON is built from the object's fields; userType and role have
 * no backing field and are left out.
 */
fun Parcelable.toRequestBody(): RequestBody {
    val jsonString = GsonUtils.toJson(this)
    val mediaType = "application/json; charset=utf-8".toMediaType()
    return jsonString.toRequestBody(mediaType)
}
