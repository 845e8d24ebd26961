/*
 * Accessors a module supplies for the fields of its CNTP report.
 */
package com.belnono.report.api;

public interface IModule {
    //获取CNTP中的模块名
    String getModule();
    //获取CNTP中的pt参数
    String getPTime();
    //获取CNTP中的模块标识
    String getCntp();
    //获取CNTP中的LOB
    String getLob();
}
