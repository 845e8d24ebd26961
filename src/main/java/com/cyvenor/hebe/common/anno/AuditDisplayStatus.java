/*
 * Source-retained int codes for the review state shown to users. -1 marks deletion, and 1 to 5 run
 * through in review, passed, awaiting arrangement, failed and offline.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AuditDisplayStatus {
    /**
     * 已删除
     */
    int AUDIT_DELETE = -1;
    /**
     * 审核中
     */
    int AUDIT_ING = 1;
    /**
     * 审核通过
     */
    int AUDIT_PASS = 2;
    /**
     * 待安排
     */
    int AUDIT_ARRAIGNED = 3;
    /**
     * 审核未通过
     */
    int AUDIT_NO_PASS = 4;
    /**
     * 已下线
     */
    int AUDIT_OFFLINE = 5;

}
