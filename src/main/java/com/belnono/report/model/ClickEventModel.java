/*
 * Click report event that adds page id, module, position, flag and lob to the base report map.
 * Every field starts as "", so an unset field is sent as an empty string rather than null.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * 点击埋点实体类
 * 会参与上报,并生成点击日志
 *
 */
public class ClickEventModel extends ReportBaseModel {

    private String cntp = ""; // 页面的唯一标识
    private String mod = ""; // 点击的模块名称
    private String pos = ""; // 点击位置
    private String flag = ""; // 智能推荐:smart; 购物车"cart"; 待定(不填写)""
    private String lob = "";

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

    public String getPos() {
        return pos;
    }

    public void setPos(String pos) {
        this.pos = pos;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getLob() {
        return lob;
    }

    public void setLob(String lob) {
        this.lob = lob;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // Keys are put after the base map is built, so they replace any base entries of the same
        // name.
        Map<String, String> map = super.changeObject2Map(context);
        map.put("cntp", cntp);//页面的唯一标识
        map.put("mod", mod);//点击的模块名称
        map.put("pos", pos);//点击的位置
        map.put("flag", flag);
        map.put("lob", lob);
        return map;
    }
}
