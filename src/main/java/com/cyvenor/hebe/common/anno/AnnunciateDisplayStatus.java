/*
 * Int codes 1 to 6 for an announcement's shown state, from draft through review and recruitment to
 * offline. It has no Retention annotation, so it keeps class-file retention.
 */
package com.cyvenor.hebe.common.anno;

public @interface AnnunciateDisplayStatus {
    /**
     * 待审核（草稿）
     */
    int PENDING_ARRAIGNED = 1;
    /**
     * 审核中
     */
    int AUDIT_ING = 2;
    /**
     * 已驳回
     */
    int REJECTED = 3;
    /**
     * 招募中
     */
    int IN_RECRUITMENT = 4;
    /**
     * 已结束
     */
    int FINISHED = 5;
    /**
     * 已下线
     */
    int OFFLINE = 6;
}
