/*
 * Crash event record that extends the base report model with current and previous page ids, an
 * action, an action code and action content, all starting as empty strings. The constructor fills
 * the shared device and app fields from device utilities, the report manager's UUID, the memory
 * cache and the current phone time. changeObject2Map adds the five crash fields to the base map.
 * CrashHandler serializes the bean to JSON before the record is saved to a log file.
 */
package com.belnono.report.crashdata.bean;

import android.content.Context;
import android.os.Build;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ReportBaseModel;
import com.belnono.report.util.DateUtils;

import java.io.Serializable;
import java.util.Map;

public class CrashReportBean extends ReportBaseModel implements Serializable {
    private String cntp;    //当前页面id
    private String lastp;    //上一页面id
    private String act;    //动作
    private String ec;       //动作编码
    private String ed;    //动作内容

    public CrashReportBean(){
        super();
        cntp = "";
        lastp = "";
        act = "";
        ec = "";
        ed = "";
        // Most values pass through replaceNullString before being stored; sver and aver get fixed
        // prefixes in front of the OS and app version.
        setDid(StringUtils.replaceNullString(DeviceIdUtils.getDeviceId(BaseApplication.getInstance())));
        setUuid(StringUtils.replaceNullString(DataReportManager.getUUID()));
        setNet(StringUtils.replaceNullString(NetUtil.getCurrentNetType(BaseApplication.getInstance())));//net
        setMf(StringUtils.replaceNullString(Build.BRAND));//mf
        setModel(StringUtils.replaceNullString(Build.MODEL));//model

        setSver(StringUtils.replaceNullString("aPhone-" + DevicesUtils.getAndroidVersion()));//sver 系统版本号
        setAver(StringUtils.replaceNullString("kltb-aPhone-" + AppUtils.getAPPVersionName(BaseApplication.getInstance())));//aver app的版本号
        // gps is longitude, a comma, then latitude from the memory cache, e.g. 116.4,39.9; it
        // skips null replacement, so a null entry is written as the text null by string
        // concatenation.
        setGps(DataMemoryCache.getInstance().get("Longitude")+","+DataMemoryCache.getInstance().get("Latitude"));//gps 定位
        setCh("");//渠道
        setPix(StringUtils.replaceNullString(DisplayUtil.getDisplayMetricsInfo(BaseApplication.getInstance())));//设备尺寸
        setSchema("");//事件来源
        // The pattern gives a 14-digit phone time with no separators.
        setTime(StringUtils.replaceNullString(DateUtils.getCurrentSystemTime("yyyyMMddHHmmss")));//当前手机时间
    }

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

    public String getAct() {
        return act;
    }

    public void setAct(String act) {
        this.act = act;
    }

    @Override
    public String getEc() {
        return ec;
    }

    @Override
    public void setEc(String ec) {
        this.ec = ec;
    }

    public String getEd() {
        return ed;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    @Override
    public Map<String, String> changeObject2Map(Context context) {
        // Starts from the base model's map and adds the five crash fields under their own keys, so
        // any base entry with the same key is overwritten.
        Map<String, String> params = super.changeObject2Map(context);
        params.put("cntp",cntp);
        params.put("lastp",lastp);
        params.put("act",act);
        params.put("ec",ec);
        params.put("ed",ed);
        return params;
    }
}
