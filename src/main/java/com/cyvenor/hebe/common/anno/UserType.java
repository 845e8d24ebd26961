/*
 * Source-retained int codes for account standing: 0 unverified, 1 enterprise member, 2
 * administrator such as an enterprise creator.
 */
package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface UserType {
    /**
     * 未认证
     */
    int NORMAL = 0;
    /**
     * 企业成员（或平台认证企业)
     */
    int ENTERPRISE = 1;
    /**
     * 管理员(企业创建者及特殊人员)
     */
    int ADMINISTRATOR = 2;
}
