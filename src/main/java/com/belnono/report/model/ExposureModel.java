/*
 * Exposure report event that adds cntp, mod and lob to the base map, passing each through
 * SmartUtils.convertValue first.
 */
package com.belnono.report.model;

import android.content.Context;

import com.belnono.report.util.SmartUtils;

import java.util.Map;

/**
 * 曝光实体
 *
 */
public class ExposureModel extends ReportBaseModel {

    /**
     * Unlike ClickEventModel these fields have no initializer, so they start null and convertValue
     * receives null for any field never set.
     */
    private String cntp; // 页面的唯一标识
    private String mod; // 模块名称
    private String lob;

    public String getCntp() {
        return cntp;
    }

    public void setCntp(String cntp) {
        this.cntp = cntp;
    }

    public String getMod() {
        return mod;
    }

    public void setMod(String mod) {
        this.mod = mod;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        Map<String, String> map = super.changeObject2Map(context);
        map.put("cntp", SmartUtils.convertValue(cntp));
        map.put("mod", SmartUtils.convertValue(mod));
        map.put("lob", SmartUtils.convertValue(lob));

        return map;
    }
}
