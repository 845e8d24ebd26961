/*
 * Page-stay report event for a second interface version. Its six string fields start as "", and
 * changeObject2Map copies each onto the base map under its own name. An unset field is therefore
 * sent as "", and a field set to null is sent as null.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * ps v2接口模型
 *
 */

public class PTModel extends ReportBaseModel {

    private String cntp = "";   // 页面cp地址
    private String lastp = "";  // 上一个页面地址
    private String ptime = "";  // 页面停留时间
    /**
     * Kept as text; nothing here checks that it holds a Unix timestamp.
     */
    private String tp = "";     // time :unix时间戳
    private String ts = "";     // st 标识
    private String em = "";     // 停留异常状态码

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

    public String getPtime() {
        return ptime;
    }

    public void setPtime(String ptime) {
        this.ptime = ptime;
    }

    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getEm() {
        return em;
    }

    public void setEm(String em) {
        this.em = em;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // The six puts come after the base map, so they replace any same-named base keys.
        Map<String, String> map = super.changeObject2Map(context);
        map.put("cntp", cntp);
        map.put("lastp", lastp);
        map.put("ptime", ptime);
        map.put("tp", tp);
        map.put("ts", ts);
        map.put("em", em);
        return map;
    }
}
