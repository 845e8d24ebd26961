/*
 * Public reporting API: each typed method takes an event model, which an implementation turns into
 * a Bundle and hands to the transport. In DataReportImp every method except reportCrashEvent
 * returns at once, while reportCrashEvent blocks and returns the transport's reply. unbind ends
 * the reporting session.
 */
package com.belnono.report.api;

import android.os.Bundle;

import com.belnono.report.crashdata.bean.CrashReportBean;
import com.belnono.report.model.AppUpgradeEventModel;
import com.belnono.report.model.ClickEventModel;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.model.ExposureModel;
import com.belnono.report.model.PTModel;
import com.belnono.report.model.PTimeModel;
import com.belnono.report.model.PVModel;
import com.belnono.report.model.ReportBaseModel;

/**
 * Callers of reportBundle supply a Bundle that already carries the transport keys ChannelReportImp
 * reads: u, a and c, plus optional d and p.
 */
public interface IDataReport {

    /**
     * 更新ReportBaseModel对象
     */
    void updateReportModel(ReportBaseModel model);

    /**
     * pv上报
     */
    void reportPV(PVModel pvModel);

    /**
     * pt上报
     */
    void reportPT(PTModel pvModel);

    /**
     * pTime上报
     */
    void reportPTime(PTimeModel pvModel);

    /**
     * 组件曝光
     */
    void reportExposure(ExposureModel dataModel);

    /**
     * 异常信息上报
     */
    void reportErrorEvent(ErrorEventModel errorModel);

    /**
     * 点击事件上报
     */
    void reportClickEvent(ClickEventModel clickEventModel);

    /**
     * 崩溃上报
     */
    String reportCrashEvent(CrashReportBean crashReportBean);

    /**
     * App升级上报
     */
    void reportAppUpgradeEvent(AppUpgradeEventModel model);

    /**
     * 上报自己组装好的 Bundle
     */
    void reportBundle(Bundle bundle);

    /**
     * 解绑上报服务
     */
    void unbind();
}
