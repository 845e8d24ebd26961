package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 认证类型<br>
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SettledType {
    /**
     * 默认
     */
    int TYPE_DEFAULT  = 0;
    /**
     * 企业
     */
    int TYPE_COMPANY  = 1;
    /**
     * 个人
     */
    int TYPE_PERSONAL = 2;
}
