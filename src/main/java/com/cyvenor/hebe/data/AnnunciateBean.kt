/*
 * Holds one announcement record read from JSON, along with mutable fields the UI uses for an
 * overlay button. Its display state and its start-time label are computed from the stored fields
 * each time they are read.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.common.anno.AnnunciateDisplayStatus
import com.cyvenor.hebe.common.anno.toAnnunciateState
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses these constructor defaults for any key missing from the JSON.
 */
@JsonClass(generateAdapter = true)
data class AnnunciateBean(
    var auditStatus: Int = 0,
    val companyId: Int = 0,
    val cover: String = "",
    val createTime: String = "",
    val dramaName: String = "",
    val dramaSubject: Int = 0,
    val dramaType: Int = 0,
    val filmAddr: String = "",
    val filmStartTime: String = "",
    override val id: Long = 0,

    val poster: String = "",
    val productCompany: String = "",
    val publisherUid: Long = 0,
    val recruitDeadline: String = "",
    val recruitStatus: Int = 0,
    val rejectReason: String = "",
    val updateTime: String = "",
    val publisherUser: String = "",
    val projectId: Long = 0,
    var publishStatus: Int = 0,
    val filmPeriod: Int = 0,
    var showLayer: Boolean = false,

    var layerBtnText: String = "",
    var layerBtnRes: Int = -1
) : IId {

    /**
     * Recomputed on every read, so changes to the mutable auditStatus or publishStatus show up
     * here.
     */
    @AnnunciateDisplayStatus
    val displayAnnunciateState: Int get() = toAnnunciateState(auditStatus, recruitStatus, publishStatus)

    // A full date (year-month-day) is shortened to year-month
    fun getStartTime() = run {
        var time = filmStartTime
        // A three-part value shaped like yyyy-MM-dd loses its last part and becomes yyyy-MM; any
        // other shape is kept whole.
        if (filmStartTime.split("-").size == 3) {
            time = time.substring(0, time.lastIndexOf("-"))
        }
        // The match uses the raw filmStartTime rather than the shortened time, so that exact value
        // gives the fixed pending text.
        when (filmStartTime) {
            "0001-01-01" -> "开机时间待定"
            else -> "${time}开机"
        }
    }
}
