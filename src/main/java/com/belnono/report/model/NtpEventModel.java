/*
 * Time-check report event whose constructor fixes act to "ntp" and st to "" and takes tp.
 * changeObject2Map drops fpn, fpid, cpn and cpid from the base map before adding act, tp and st.
 */
package com.belnono.report.model;

import android.content.Context;

import java.util.Map;

/**
 * 时间校验的模型类
 *
 */
public class NtpEventModel extends ReportBaseModel {

    private String act;         // 动作名
    private String tp;
    private String st;

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        Map<String, String> map = super.changeObject2Map(context);
        //统计时间接口不需要这些参数
        map.remove("fpn");
        map.remove("fpid");
        map.remove("cpn");
        map.remove("cpid");

        // act has no setter, so it is always "ntp".
        map.put("act", act);
        map.put("tp", tp);
        map.put("st", st);

        return map;
    }

    public NtpEventModel(String tp) {
        this.act = "ntp";
        this.st = "";
        this.tp = tp;
    }


    public String getTp() {
        return tp;
    }

    public void setTp(String tp) {
        this.tp = tp;
    }


    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }
}
