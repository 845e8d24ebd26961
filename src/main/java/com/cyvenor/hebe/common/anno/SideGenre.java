package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 角色区分（用户/制作人）
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SideGenre {
    /**
     * 用户
     */
    int USER_SIDE = 1;
    /**
     * 制作人
     */
    int PUBLISHER_SIDE = 2;

}
