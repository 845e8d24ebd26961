/*
 * Holds one film project record that a Moshi-generated adapter decodes from JSON, and passes it
 * between Android components as a Parcelable. writeToParcel and createFromParcel must handle the
 * fields in the same order, so adding or moving a constructor field means changing both. The
 * getters at the end turn raw fields into display text, falling back to a fixed placeholder string
 * when a value is missing or unusable.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.cyvenor.hebe.core.extension.toShortTime
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FilmInfoBean(
    var auditStatus: Int?,
    var cover: String?,
    var pid: String?,
    var projectId: Long?,
    var createTime: String?,
    var dramaName: String?,
    var dramaSubject: Int,
    var dramaType: Int,
    var filmAddr: String?,
    var filmStartTime: String,
    override var id: Long,
    var poster: String?,
    var productCompany: String?,
    var publishCompany: String?,
    var publisherUid: Long?,
    var recruitDeadline: String,
    var recruitStatus: Int,
    var updateTime: String?,
    var filmPeriod: Int?
) : Parcelable, IId {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilmInfoBean> {
            override fun createFromParcel(parcel: Parcel): FilmInfoBean {
                // Each nullable number is preceded by a flag int: 0 means null and no value
                // follows, while any other flag means the number comes next. The two non-null
                // strings are asserted with !!, so a parcel holding null in those slots throws.
                return FilmInfoBean(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<FilmInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Writes 1 and then the value, or only 0 for null, to match the flag read in
            // createFromParcel. The same pattern repeats for projectId, publisherUid and
            // filmPeriod.
            auditStatus.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeInt(it)
                }
            }
            writeString(cover)
            writeString(pid)
            projectId.let {
                if (it == null) writeInt(0)
                else {
                    writeInt(1)
                    writeLong(it)
                }
            }
            writeString(createTime)
            writeString(dramaName)
            writeInt(dramaSubject)
            writeInt(dramaType)
            writeString(filmAddr)
            writeString(filmStartTime)
            writeLong(id)
            writeString(poster)
            writeString(productCompany)
            writeString(publishCompany)
            publisherUid.let {
                if (it == null) writeInt(0)
                else{
                    writeInt(1)
                    writeLong(it)
                }
            }
            writeString(recruitDeadline)
            writeInt(recruitStatus)
            writeString(updateTime)
            filmPeriod.let {
                if (it == null) writeInt(0)
                else{
                    writeInt(1)
                    writeInt(it)
                }
            }
        }
    }

    fun getStartTime(): String {
        // A value with three dash-separated parts keeps everything before the last dash, so
        // yyyy-MM-dd becomes yyyy-MM. Any other shape is shown unchanged.
        val startTime = if (filmStartTime.split("-").size == 3)
            filmStartTime.substring(
                0,
                filmStartTime.lastIndexOf("-")
            ) else filmStartTime
        // The sentinel check uses the untrimmed filmStartTime, so only an exact match gives the
        // pending text.
        return if (filmStartTime == "0001-01-01") {
            "开机时间待定"
        } else {
            "$startTime" + "开机"
        }
    }

    fun getPeriod(): String {
        // A null, zero or negative period gives the placeholder, and 30 gives "30".
        return filmPeriod.takeIf { it != null && it > 0 }?.toString() ?: "待确定"
    }

    fun getDeadline(): String {
        // Any exception from toShortTime, or an empty or "0" result, falls back to the
        // placeholder.
        return try {
            recruitDeadline.toShortTime().takeIf { it.isNotEmpty() && it != "0" } ?: "待确定"
        } catch (e: Exception) {
            "待确定"
        }
    }

    /**
     * The production company is preferred over the publishing company. A null or empty value is
     * skipped, and when both are absent the placeholder is returned.
     */
    fun getProdCompany() = "${when {
        productCompany.isNullOrEmpty().not() -> "制作公司:$productCompany"
        publishCompany.isNullOrEmpty().not() -> "出品公司:$publishCompany"
        else -> "待确定"
    }}"
}
