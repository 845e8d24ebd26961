/*
 * Lists the allowed action strings for AppEvent.setAction; with SOURCE retention the @StringDef is
 * only checked by lint and leaves nothing at runtime.
 */
package com.cyvenor.hebe.report.constants;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 用户app事件类型
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef({
        AppAction.LAUNCH, AppAction.EXIT, AppAction.FRONT
})
public @interface AppAction {

    /**
     * 退出app
     */
    String EXIT = "app_exit";
    /**
     * 前后台切换
     */
    String FRONT = "app_front";
    /**
     * 启动入口
     */
    String LAUNCH = "app_launch";
}
