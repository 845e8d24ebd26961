package com.cyvenor.hebe.common.anno;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 角色标识
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RoleType {
    /**
     * 经纪人
     */
    int BROKER = 1;
    /**
     * 制作人
     */
    int PRODUCER = 2;
    /**
     * 人才
     */
    int PERSONAL = 3;
}
