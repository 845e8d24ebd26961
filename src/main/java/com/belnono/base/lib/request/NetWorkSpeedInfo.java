/*
 * Mutable holder that getFileFromUrl fills in place with total size, read progress, percentage and
 * speed.
 */
package com.belnono.base.lib.request;

public class NetWorkSpeedInfo{

    //下载速度大小
    public float speed = 1;
    //已下载完成
    public long hadFinishedBytes = 0;
    //文件总大小
    public long totalBytes = 1024;
    public int networkType = 0;
    public float downloadPercent = 0.0f;


}
