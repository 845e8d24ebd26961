/*
 * Holds name card fields decoded by Moshi, and each field takes its default when its key is
 * absent.
 */
package com.cyvenor.hebe.data

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendNameCardBean(
    val actorCover: String = "",
    val actorId: Long = 0L,
    val actorName: String = "",
    val avatar: String = "",
    val companyId: Long = 0L,
    val companyName: String = "",
    val id: Long = 0L,
    val mobile: String = "",
    val opStatus: Int = 1,
    val uid: Long = 0L,
    val userName: String = "",
    val limitNum: Int = 0,
    val useNum: Int = 0,
    val isAdmin: Int = 0
) {

    private var sendStatus = 1

    fun setSendStatus(sendStatus: Int) {
        this.sendStatus = sendStatus
    }

    /**
     * Derives the status from the quotas: 1 when limitNum is positive and useNum is non-negative,
     * else 3. For example, limitNum 5 with useNum 2 gives 1, and limitNum 0 gives 3.
     */
    fun getSendStatus(): Int {
        if (limitNum!! > 0 && useNum!! >= 0) {
            return 1
        }
        return 3
    }
}
