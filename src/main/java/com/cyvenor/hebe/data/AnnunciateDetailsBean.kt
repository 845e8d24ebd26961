/*
 * Holds one drama announcement record that Moshi builds from JSON and that Android passes between
 * components as a Parcelable. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them, or values land in the wrong fields. Three nested Parcelable classes
 * each carry a slice of the record, and each is built fresh whenever its property is read. The
 * start-time getters turn the dash-separated filmStartTime into Chinese text and treat
 * "0001-01-01" as a start date that is not set.
 */
package com.cyvenor.hebe.data

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.ArrayList

/**
 * Moshi generates the adapter for this class, and the constructor defaults fill any JSON key that
 * is absent. publishCompany is the only field declared var.
 */
@JsonClass(generateAdapter = true)
data class AnnunciateDetailsBean(
        val archiveInfo: String = "",
        val auditStatus: Int = 0,
        val castList: List<CastBean>? = null,
        val castNum: Int = 0,
        val companyId: Int = 0,
        val companyName: String = "",
        val cover: String = "",
        val createTime: String = "",
        val dramaName: String = "",
        val dramaSubject: Int = 0,
        val dramaType: Int = 0,
        val filmAddr: String = "",
        val filmPeriod: Int = 0,
        val filmStartTime: String = "",
        val id: Long = 0,
        val overview: String = "",
        val pickTeam: String = "",
        val poster: String = "",
        val posterList: String = "",
        val productCompany: String = "",
        var publishCompany: String = "",
        val publishStatus: Int = 0,
        val publisherUid: Long = 0,
        val publisherUser: String = "",
        val readNum: Int = 0,
        val recruitDeadline: String = "",
        val recruitStatus: Int = 0,
        val rejectReason: String = "",
        val resumeNum: Int = 0,
        val staffRecruit: String = "",
        val storySynopsis: String = "",
        val updateTime: String = ""
) : Parcelable {
    /**
     * Reads each value back in the order writeToParcel wrote it. castList comes from a 0/1
     * presence flag, then a count, then that many CastBean entries. Every !! holds for parcels
     * written by writeToParcel, because every field it writes as a string is non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() != 0) ArrayList<CastBean>().apply { repeat(parcel.readInt()) { add(CastBean.CREATOR.createFromParcel(parcel))} } else null,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    /**
     * Each read builds a new DetailsItem from the current field values, so nothing is cached.
     */
    val detailsItem: DetailsItem
        get() = DetailsItem(
                overview, storySynopsis, staffRecruit, poster
        )

    /**
     * A null castList is replaced with an empty list, so RecruitmentItem always gets a non-null
     * list.
     */
    val recruitmentItem: RecruitmentItem
        get() = RecruitmentItem(castList ?: emptyList())

    val castingItem: CastingItem
        get() = CastingItem(pickTeam)


    // "0001-01-01" marks a start date that is not yet fixed
    val startTime: String
        get() {
            // This local shadows the property, so the rest of the getter must use
            // this.filmStartTime to reach the raw value.
            val filmStartTime: String
            // A three-part value such as "yyyy-MM-dd" loses its last part and becomes "yyyy-MM". A
            // value with any other number of parts passes through unchanged.
            filmStartTime = if (this.filmStartTime.split("-").size == 3) {
                this.filmStartTime.substring(0, this.filmStartTime.lastIndexOf("-"))
            } else {
                this.filmStartTime
            }
            // The sentinel is checked against the raw property, not the trimmed local, so
            // "0001-01-01" always gives the pending text rather than "0001-01开机".
            return if (this.filmStartTime == "0001-01-01") {
                "开机时间待定"
            } else "${filmStartTime}开机"
        }

    val shareStartTime: String
        get() {
            // Any value other than the sentinel that has no "-" is shown as it stands.
            val date = filmStartTime.split("-")
            // The sentinel check comes first, so "0001-01-01" is never formatted. Any other value
            // with two or more parts uses only its first two, so "yyyy-MM-dd" becomes "yyyy年MM月".
            return if (filmStartTime == "0001-01-01") {
                "待定"
            } else if (date.size < 2) {
                filmStartTime
            } else "${date[0]}年${date[1]}月"
        }

    /**
     * Unlike shareStartTime, this formats only values with exactly three parts. A two-part value
     * such as "yyyy-MM" returns an empty string, and the sentinel still gives "待定".
     */
    fun transTime(): String {
        val date: List<String> = filmStartTime.split("-")
        var dateFormat = ""
        if (date.size == 3) {
            dateFormat = "${date[0]}年${date[1]}月"
        }
        return if (filmStartTime == "0001-01-01") {
            "待定"
        } else dateFormat
    }

    /**
     * The write order must mirror the Parcel constructor field for field, so any field added or
     * moved has to change in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(archiveInfo)
        parcel.writeInt(auditStatus)
        // A flag of 0 means null and is followed by no count. A flag of 1 is followed by the size
        // and then each CastBean written in turn.
        if (castList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(castList.size)
            castList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(castNum)
        parcel.writeInt(companyId)
        parcel.writeString(companyName)
        parcel.writeString(cover)
        parcel.writeString(createTime)
        parcel.writeString(dramaName)
        parcel.writeInt(dramaSubject)
        parcel.writeInt(dramaType)
        parcel.writeString(filmAddr)
        parcel.writeInt(filmPeriod)
        parcel.writeString(filmStartTime)
        parcel.writeLong(id)
        parcel.writeString(overview)
        parcel.writeString(pickTeam)
        parcel.writeString(poster)
        parcel.writeString(posterList)
        parcel.writeString(productCompany)
        parcel.writeString(publishCompany)
        parcel.writeInt(publishStatus)
        parcel.writeLong(publisherUid)
        parcel.writeString(publisherUser)
        parcel.writeInt(readNum)
        parcel.writeString(recruitDeadline)
        parcel.writeInt(recruitStatus)
        parcel.writeString(rejectReason)
        parcel.writeInt(resumeNum)
        parcel.writeString(staffRecruit)
        parcel.writeString(storySynopsis)
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that Android looks up to
     * rebuild Parcelables. Each nested class below follows the same pattern.
     */
    companion object CREATOR : Parcelable.Creator<AnnunciateDetailsBean> {
        override fun createFromParcel(parcel: Parcel): AnnunciateDetailsBean {
            return AnnunciateDetailsBean(parcel)
        }

        override fun newArray(size: Int): Array<AnnunciateDetailsBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Wraps pickTeam alone, and its Parcel form is that single string.
     */
    data class CastingItem(
            val pickTeam: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(parcel.readString()!!)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(pickTeam)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CastingItem> {
            override fun createFromParcel(parcel: Parcel): CastingItem {
                return CastingItem(parcel)
            }

            override fun newArray(size: Int): Array<CastingItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Its Parcel constructor and writeToParcel must keep the same four-string order: overview,
     * storySynopsis, staffRecruit, poster.
     */
    data class DetailsItem(
            val overview: String,
            val storySynopsis: String,
            val staffRecruit:String,
            val poster:String,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(overview)
            parcel.writeString(storySynopsis)
            parcel.writeString(staffRecruit)
            parcel.writeString(poster)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<DetailsItem> {
            override fun createFromParcel(parcel: Parcel): DetailsItem {
                return DetailsItem(parcel)
            }

            override fun newArray(size: Int): Array<DetailsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
    /**
     * The list is non-null, so its Parcel form has no presence flag, only a count followed by the
     * elements. This differs from the outer class's castList encoding.
     */
    data class RecruitmentItem(
            val castList: List<CastBean>
    ) : Parcelable {
        /**
         * An empty list round-trips as a count of 0 and no elements, and it comes back as an empty
         * ArrayList.
         */
        constructor(parcel: Parcel) : this(
                ArrayList<CastBean>().apply { repeat(parcel.readInt()) { add(
                    CastBean.CREATOR.createFromParcel(parcel)) } },
        )
        /**
         * Writes the size before the elements, because the constructor reads the count first to
         * know how many CastBean entries follow.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(castList.size)
            castList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        override fun describeContents(): Int {
            return 0
        }
        companion object CREATOR : Parcelable.Creator<RecruitmentItem> {
            override fun createFromParcel(parcel: Parcel): RecruitmentItem {
                return RecruitmentItem(parcel)
            }

            override fun newArray(size: Int): Array<RecruitmentItem?> {
                return arrayOfNulls(size)
            }
        }
    }

}
