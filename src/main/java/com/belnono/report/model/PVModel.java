/*
 * Page view report event that adds the current page, source page, activity name and lob to the
 * base map. All four fields start as "", so unset ones are sent as empty strings.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * PV 模型
 *
 */

public class PVModel extends ReportBaseModel {

    private String cntp = "";    // 页面cp地址
    private String lastp = "";    // sourcePageName
    private String fpa = "";    // activity name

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

    public String getFpa() {
        return fpa;
    }

    public void setFpa(String fpa) {
        this.fpa = fpa;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // The puts follow the base map, so they override base keys of the same name.
        Map<String, String> map = super.changeObject2Map(context);
        map.put("cntp", cntp);
        map.put("lastp", lastp);
        map.put("fpa", fpa);
        map.put("lob", lob);
        return map;
    }
}
