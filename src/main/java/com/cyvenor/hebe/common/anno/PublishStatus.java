package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 岗位（人才）状态类别
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PublishStatus {

    /**
     * 已发布
     */
    int AUDIT_PUBLISH_STATUS = 5;

    /**
     * 已下线
     */
    int AUDIT_OFFLINE = 7;

}
