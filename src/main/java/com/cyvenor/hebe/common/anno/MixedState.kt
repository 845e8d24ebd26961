/*
 * Turns an item's raw audit, recruit and publish status codes into either a drawable badge
 * resource or a small integer display state. Most functions check auditStatus first, then look at
 * publishStatus only for audit code 4, and use recruitStatus for codes the when does not match.
 * The badge path and the integer path treat audit 4 differently, so a change to one does not carry
 * over to the other.
 */
package com.cyvenor.hebe.common.anno

import com.cyvenor.hebe.R

fun transAnnunciateStatus(sideGenre: Int, auditStatus: Int, recruitStatus: Int, publishStatus: Int): Int {
    return when (sideGenre) {
        // Genre 1 ignores the audit and publish codes entirely; only recruitStatus == 1 picks
        // opening over ending.
        1 -> {
            if (recruitStatus == 1) {
                R.drawable.state_opening
            } else {
                R.drawable.state_ending
            }
        }
        2 -> {
            annunciateStatus(auditStatus, recruitStatus, publishStatus)
        }
        else -> {
            annunciateStatus(auditStatus, recruitStatus, publishStatus)
        }
    }
}

/**
 * Audit codes not listed, such as 5, skip the when and fall through to the recruit badge; for
 * example, audit 5 with recruit 1 gives state_opening.
 */
fun annunciateStatus(auditStatus: Int, recruitStatus: Int, publishStatus: Int): Int {
    when (auditStatus) {
        0 -> { //未发布-新洗
            return R.drawable.state_arraigned
        }
        1, 2, 3 -> { //未发布-发布审核中 ， 发布驳回 ， 已发布-审核成功
            return R.drawable.state_audit
        }
        4 -> { //已发布
            if (publishStatus == 5) {
                return R.drawable.state_publish
            } else if (publishStatus == 7) {
                return R.drawable.state_offline
            } else {
                return R.drawable.state_audit
            }
        }
        6 -> { //未发布-审核驳回
            return R.drawable.state_reject
        }
    }
    return if (recruitStatus == 1) {
        R.drawable.state_opening
    } else {
        R.drawable.state_ending
    }
}

/**
 * True for every code except 5; for example, 4.isPreview() is true and 5.isPreview() is false.
 */
fun Int.isPreview(): Boolean {
    return this != 5
}

fun toAnnunciateOffline(auditStatus: Int, recruitStatus: Int, publishStatus: Int) : Boolean {
    val state = toAnnunciateState(auditStatus, recruitStatus, publishStatus)
    // States 4 and 5 both come from the recruit fallback, so this is true whenever the audit code
    // falls through; for example, audit 4 with publish 5 gives true, and audit 4 with publish 7
    // gives state 6 and false.
    return state == 4 || state == 5

}

@AnnunciateDisplayStatus
fun toAnnunciateState(auditStatus: Int, recruitStatus: Int, publishStatus: Int) : Int {
    when (auditStatus) {
        0 -> { //未发布-新洗
            return 1
        }
        1, 2, 3 -> { //未发布-发布审核中 ， 发布驳回 ， 已发布-审核成功
            return 2
        }
        // Unlike annunciateStatus, audit 4 with any publishStatus other than 7 leaves the when and
        // ends in the recruit branch, returning 4 or 5.
        4 -> { //已发布
            if (publishStatus == 7) {
                return 6
            }
        }
        6 -> { //未发布-审核驳回
            return 3
        }
    }
    return if (recruitStatus == 1) {
        4
    } else {
        5
    }
}

/**
 * An audit code of -1 passes through unchanged, and unlisted audit codes fall back to 1, the same
 * value as pending.
 */
fun toAuditState(auditStatus: Int, publishStatus: Int) : Int {
    when (auditStatus) {
        -1 -> {
            return -1
        }
        // 待审核
        1, 2, 3 -> {
            return 1
        }
        // 未发布、草稿箱-未发布
        0 -> {
            return 3
        }
        // 审核不通过
        6 -> {
            return 4
        }
        // 已发布
        4 -> {
            // For example, publish 5 gives 2, publish 7 gives 5, and any other value gives 1.
            return when (publishStatus) {
                // 已下线
                7 -> {
                    5
                }
                // 已发布
                5 -> {
                    2
                }
                else -> {
                    1
                }
            }
        }
    }
    return 1
}
