/*
 * Declares five short, distinct string route keys as interface constants, which are implicitly
 * public static final: one for a startup page and four for debug pages.
 */
package com.belnono.money.build.type;

public interface ADebugRouterPath
{

    /**
     * 启动页
     */
    String StartupActivity = "start";

    /**
     * 调试页
     */
    String Debug = "debug";

    /**
     * 环境页面
     */
    String Debug_Interface = "debugi";

    /**
     * 安全配置
     */
    String Debug_Security = "debugs";

    /**
     * 配置检测
     */
    String Debug_Check = "debugc";

}
