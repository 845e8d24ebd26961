/*
 * Firmware download and upgrade report event holding the package name, URL, md5-style value,
 * action kind, result code, error code and body text. changeObject2Map adds these to the base map
 * along with act, which is fixed to "downup". mAvUp, mUrlUp and mIdx have accessors but are never
 * written into the map, so they stay on the object only.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

public class OTAModel extends ReportBaseModel {

    private String upid;            //当前设备上固件包的名称，例如：10.0.9DSC01servantm30
    private String ut;              //当一次下载失败或者不停下载时候的URL地址；
    private String utp;             //手机本地的一级从固件的 md5的格式；
    private String uact;            // R: 服务器返回； P: 进度条在前端页面每次上报
                                    // A: 客户端状态事件

    private String res;             // 0-忽略升级
                                    // 1-立即升级
                                    // 2-取消升级
                                    // 3-点击下载一次 to 开始升级
                                    // 4-等待下载
                                    // 5-正在下载
                                    // 6-下载完成
                                    // 7-下载失败
                                    // 8-没点击进度框等待下载
                                    // 9.C 升级模式选择：
                                    // a.立即升级
                                    // b.忽略升级
    private String ed;              // 枚举0-维度无法匹配的错误码（包括结构不在标准格式，维度不在提供的code内）
    /**
     * A plain string here, copied as-is into the map, unlike the JSONArray body of
     * AppUpgradeEventModel.
     */
    private String body;            // 服务器r的json，剩下其他错误信息

    /**
     * Static and constant, so every instance reports the same act, which is why getmAct is static
     * too.
     */
    private static final String mAct = "downup";

    /**
     * Not part of changeObject2Map; callers read it back only through getAvUp.
     */
    private String  mAvUp;          //手机要升级的目标固件名称：例如要升级10.0.9DSC01servantm30
    private String  mUrlUp;         //手机下一跳的url地址
    /**
     * Defaults to "0" until setIdx is called, and only the accessors read it.
     */
    private String  mIdx = "0";     //返回的结果
    public String getUpid() {
        return upid;
    }

    public String getUt() {
        return ut;
    }

    public String getUtp() {
        return utp;
    }

    public String getUact() {
        return uact;
    }

    public String getRes() {
        return res;
    }

    public String getEd() {
        return ed;
    }

    public String getBody() {
        return body;
    }

    public void setUpid(String upid) {
        this.upid = upid;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public void setUtp(String utp) {
        this.utp = utp;
    }

    public void setUact(String uact) {
        this.uact = uact;
    }

    public void setRes(String res) {
        this.res = res;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public static String getmAct() {
        return mAct;
    }

    public String getAvUp() {
        return mAvUp;
    }

    public void setAvUp(String mAvUp) {
        this.mAvUp = mAvUp;
    }

    public String getUrlUp() {
        return mUrlUp;
    }

    public void setUrlUp(String mUrlUp) {
        this.mUrlUp = mUrlUp;
    }

    public String getIdx() {
        return mIdx;
    }

    public void setIdx(String mIdx) {
        this.mIdx = mIdx;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        Map<String, String> map = super.changeObject2Map(context);
        // Put after the base map is built, so it replaces any act the base map holds.
        map.put("act", mAct);                       //动作名，写死 downup
        map.put("upid", upid);                      //当前设备上固件包的名称，例如：10.0.9DSC01servantm30
        map.put("ut", ut);                          //当一次下载失败或者不停下载时候的URL地址；
        map.put("utp", utp);                        //手机本地的一级从固件的 md5的格式；
        map.put("uact", uact);                      // R: 服务器返回； P: 进度条在前端页面每次上报
                                                    // A: 客户端状态事件
        map.put("res", res);                        // 0-忽略升级
                                                    // 1-立即升级
                                                    // 2-取消升级
                                                    // 3-点击下载一次 to 开始升级
                                                    // 4-等待下载
                                                    // 5-正在下载
                                                    // 6-下载完成
                                                    // 7-下载失败
                                                    // 8-没点击进度框等待下载
                                                    // 9.C 升级模式选择：
                                                    // a.立即升级
                                                    // b.忽略升级
        map.put("ed", ed);                          // 枚举0-维度无法匹配的错误码（包括结构不在标准格式，维度不在提供的code内）
        // Null fields are stored as null values, and nothing here checks res or uact against the
        // codes listed above.
        map.put("body", body);                      // 服务器r的json，剩下其他错误信息

        return map;
    }
}
