/*
 * Supplies the device identifier and the debug-build flag used by reporting code.
 */
package com.belnono.report.api;

public interface IParamProvider {

    /**
     * 获取唯一识别Id
     */
    String getUUID();

    /**
     * 是否是调试版本
     */
    boolean isDebugVersion();
}
