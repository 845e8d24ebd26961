/*
 * Implements the reporting API by converting each event model to a Bundle with ReportUtils and
 * passing it to a ChannelReportImp created in the constructor. Most events go through report,
 * which queues them; crash events go through syncReport, which blocks and returns the channel's
 * reply. Each helper reads mSurveyorStub into a local once, logs and returns when it is null, and
 * logs channel exceptions rather than propagating them. binderDied replaces the channel with a
 * fresh one.
 */
package com.belnono.report.biz;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.belnono.report.api.IChannelReport;
import com.belnono.report.api.IDataReport;
import com.belnono.report.crashdata.bean.CrashReportBean;
import com.belnono.report.model.AppUpgradeEventModel;
import com.belnono.report.model.ClickEventModel;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.model.ExposureModel;
import com.belnono.report.model.PTModel;
import com.belnono.report.model.PTimeModel;
import com.belnono.report.model.PVModel;
import com.belnono.report.model.ReportBaseModel;
import com.belnono.report.util.DataReportLOG;
import com.belnono.report.util.ReportUtils;

public class DataReportImp implements IDataReport, IBinder.DeathRecipient {
    /**
     * Channel that every report goes to; only bindSurveyor assigns it, called from the constructor
     * and from binderDied.
     */
    private IChannelReport mSurveyorStub;
    private Context mContext;
    private ServiceConnection mServiceConnection;
    private final static String TAG = DataReportImp.class.getSimpleName();

    public DataReportImp(Context context) {
        this.mContext = context;
        bindSurveyor(context);
    }

    /**
     * Creates a fresh in-process ChannelReportImp, replacing any previous one.
     */
    private void bindSurveyor(Context context) {
        mSurveyorStub = new ChannelReportImp();
    }

    @Override
    public void updateReportModel(ReportBaseModel baseModel) {

    }

    @Override
    public void reportPV(PVModel pvModel) {
        Bundle bundle = ReportUtils.generatePVBundle(mContext, pvModel);
        report(pvModel, bundle);
    }

    @Override
    public void reportPT(PTModel ptModel) {
        Bundle bundle = ReportUtils.generatePTBundle(mContext, ptModel);
        report(ptModel, bundle);
    }

    @Override
    public void reportPTime(PTimeModel ptimeModel) {
        Bundle bundle = ReportUtils.generatePTimeBundle(mContext, ptimeModel);
        report(ptimeModel, bundle);
    }

    @Override
    public void reportExposure(ExposureModel exposureModel) {
        Bundle bundle = ReportUtils.generateExposureBundle(mContext, exposureModel);
        report(exposureModel, bundle);
    }

    @Override
    public void reportErrorEvent(ErrorEventModel errorEventModel) {
        Bundle bundle = ReportUtils.generateErrorEventBundle(mContext, errorEventModel);
        report(errorEventModel, bundle);
    }

    @Override
    public void reportClickEvent(ClickEventModel clickEventModel) {
        Bundle bundle = ReportUtils.generateClickEventBundle(mContext, clickEventModel);
        report(clickEventModel, bundle);
    }

    @Override
    public String reportCrashEvent(CrashReportBean crashReportBean) {
        // Crash events take the blocking path, so the send finishes before this returns; the
        // result is whatever dataReportSync yields, which is "" with ChannelReportImp.
        Bundle bundle = ReportUtils.generateCrashEventBundle(mContext, crashReportBean);
        return syncReport(crashReportBean, bundle);
    }

    @Override
    public void reportAppUpgradeEvent(AppUpgradeEventModel appUpgradeEventModel) {
        Bundle bundle = ReportUtils.generateAppUpgradeEventBundle(mContext, appUpgradeEventModel);
        report(appUpgradeEventModel, bundle);
    }

    @Override
    public void reportBundle(Bundle bundle) {
        // Sends a caller-built Bundle with no model, so updateReportModel is not invoked.
        report(bundle);
    }

    @Override
    public void binderDied() {
        // On binder death, the channel is rebuilt in place.
        bindSurveyor(mContext);
    }

    @Override
    public void unbind() {
        // Unbinding is attempted whenever a context exists, and any exception from unbindService
        // is logged and swallowed.
        if (null != mContext) {
            try {
                mContext.unbindService(mServiceConnection);
            } catch (Exception e) {
                DataReportLOG.e(TAG, "unbind exception:" + e.toString());
            }
        }
    }

    private void report(Bundle bundle) {
        // The local copy keeps the null check and the call on the same reference, even if
        // binderDied replaces the field meanwhile.
        IChannelReport surveyorStub = mSurveyorStub;
        if (surveyorStub == null) {
            DataReportLOG.e(TAG, "mSurveyorStub == null");
            return;
        }
        try {
            surveyorStub.dataReport(bundle);
        } catch (Exception e) {
            DataReportLOG.e(TAG, "Exception :" + e.toString());
        }
    }

    private void report(ReportBaseModel baseModel, Bundle bundle) {
        if (baseModel != null) {
            updateReportModel(baseModel);
        }
        IChannelReport surveyorStub = mSurveyorStub;
        if (surveyorStub == null) {
            DataReportLOG.e(TAG, "mSurveyorStub == null");
            return;
        }
        try {
            surveyorStub.dataReport(bundle);
        } catch (Exception e) {
            DataReportLOG.e(TAG, "Exception :" + e.toString());
        }
    }

    /**
     * Returns "" both when there is no channel and when the channel throws, so callers cannot tell
     * a failure from an empty reply.
     */
    private String syncReport(ReportBaseModel baseModel, Bundle bundle) {
        if (baseModel != null) {
            updateReportModel(baseModel);
        }
        IChannelReport surveyorStub = mSurveyorStub;
        if (surveyorStub == null) {
            DataReportLOG.e(TAG, "mSurveyorStub == null");
            return "";
        }
        try {
            return surveyorStub.dataReportSync(bundle);
        } catch (Exception e) {
            DataReportLOG.e(TAG, "Exception :" + e.toString());
            return "";
        }
    }
}
