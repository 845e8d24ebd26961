/*
 * Source-retained int codes for the review workflow: -1 is admin deletion and 0 is the default
 * draft. 1 to 4 are the waiting stages before publishing, and 6 is rejected; no constant here uses
 * 5.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuditStatus {
    /**
     * 管理员删除
     */
    int AUDIT_ADMIN_DELETE_STATUS = -1;
    /**
     * 草稿（默认）
     */
    int DRAFT_STATUS = 0;
    /**
     * 公司端待审核
     */
    int AUDIT_WAIT_COMPANY_STATUS = 1;
    /**
     * 人才端待重新审核
     */
    int AUDIT_WAIT_RE_REVIEW_STATUS = 2;
    /**
     * 信安待审核
     */
    int AUDIT_WAIT_XIN_AN_AUDIT_STATUS = 3;
    /**
     * 待发布
     */
    int AUDIT_WAIT_PUBLISH_STATUS = 4;

    /**
     * 已驳回
     */
    int AUDIT_REJECTED_STATUS = 6;
}
