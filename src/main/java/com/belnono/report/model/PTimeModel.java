/*
 * Page stay-duration report event holding the current page, previous page, stay time and lob. Each
 * field defaults to "" and is added to the base map under the same key name.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * 页面停留时长
 *
 */

public class PTimeModel extends ReportBaseModel {
    private String cntp = "";    // 页面cp地址
    private String lastp = "";    // 上一个的页面地址
    /**
     * Stored as a string, so no unit or numeric range is enforced here.
     */
    private String staytime = "";    // 页面停留时间
    private String lob = "";

    public String getCntp() {
        return cntp;
    }

    public void setCntp(String cntp) {
        this.cntp = cntp;
    }

    public String getLastp() {
        return lastp;
    }

    public void setLastp(String lastp) {
        this.lastp = lastp;
    }

    public String getStaytime() {
        return staytime;
    }

    public void setStaytime(String staytime) {
        this.staytime = staytime;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // These four puts follow the base map, so they override base keys of the same name.
        Map<String, String> map = super.changeObject2Map(context);
        map.put("cntp", cntp);
        map.put("lastp", lastp);
        map.put("staytime", staytime);
        map.put("lob", lob);    // lob 字段说明：
                                // 1.h5 传入的 lob=3 代表是 APP 埋点
                                // SDK 传入的 lob=2
        return map;
    }
}
