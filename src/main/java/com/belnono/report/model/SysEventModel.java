/*
 * Event report model that adds act, pos, type, value, vtype and its own ec to the shared base map.
 * It keeps a separate ec field and overrides getEc and setEc. As a result, both the base map's ec
 * entry and the later put read this class's field, not the one set by the base constructor.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * 事件上报数据模型
 */
public class SysEventModel extends ReportBaseModel {
    private String act;
    private String pos;
    private String type;
    private String value;
    private String ec;
    private String vtype;

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public String getEc() {
        return ec;
    }

    @Override
    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getVtype() {
        return vtype;
    }

    public void setVtype(String vtype) {
        this.vtype = vtype;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // Keys are removed after the base map is built, and removing an absent key leaves the map
        // unchanged. The six puts that follow overwrite any base entry with the same key, and null
        // fields are stored as null.
        Map<String, String> reportInfo = super.changeObject2Map(context);
        reportInfo.remove("fpn");
        reportInfo.remove("fpid");
        reportInfo.remove("cpn");
        reportInfo.remove("cpid");
        reportInfo.put("act", act);
        reportInfo.put("type", type);
        reportInfo.put("value", value);
        reportInfo.put("ec", ec);
        reportInfo.put("vtype", vtype);
        reportInfo.put("pos", pos);
        return reportInfo;
    }
}
