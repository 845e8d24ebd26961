/*
 * Names login states 1 and 0, the same values CommonParams.obtain writes to $is_login; the @IntDef
 * is a lint-only check.
 */
package com.cyvenor.hebe.report.constants;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户在com.mgtv.hebe服务端登录状态
 */
@Retention(RetentionPolicy.SOURCE)
@IntDef({
        LoginStatus.LOGGED,
        LoginStatus.UN_LOGGED
})
public @interface LoginStatus {
    /**
     * 已登录
     */
    int LOGGED = 1;
    /**
     * 未登录
     */
    int UN_LOGGED = 0;
}
