/*
 * Holds one drama project record parsed from JSON by a Moshi-generated adapter, exposing its id
 * through IId and a check comparing resume and read counts.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

/**
 * Defaults let the generated adapter accept JSON missing castList, castNum, id, readNum or
 * resumeNum; other properties are non-null without defaults, so they must be present.
 */
@JsonClass(generateAdapter = true)
data class CVBean(
    val archiveInfo: String,
    val auditStatus: Int,
    val castList: List<CastBean>? = null,
    val castNum: Int = 0,
    val companyId: Long,
    val companyName: String,
    val cover: String,
    val createTime: String,
    val dramaName: String,
    val dramaSubject: Int,
    val dramaType: Int,
    val filmAddr: String,
    val filmPeriod: Int,
    val filmStartTime: String,
    override val id: Long = 0L,
    val overview: String,
    val pickTeam: String,
    val poster: String,
    val posterList: String,
    val productCompany: String,
    val publishStatus: Int,
    val publisherUid: Long,
    val publisherUser: String,
    val readNum: Int = 0,
    val recruitDeadline: String,
    val recruitStatus: Int,
    val rejectReason: String,
    val resumeNum: Int = 0,
    val staffRecruit: String,
    val storySynopsis: String,
    val updateTime: String
) : IId {
    /**
     * True when resumeNum is at most readNum: 3 resumes with 3 read gives true, 4 with 3 gives
     * false; both counts default to 0, so missing counts give true.
     */
    fun isRead(): Boolean {
        return resumeNum <= readNum
    }
}
