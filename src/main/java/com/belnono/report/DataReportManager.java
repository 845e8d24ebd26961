/*
 * Routes analytics events of several kinds (page views, page times, exposures, errors, clicks,
 * upgrades, crashes, bundles) to a single IDataReport implementation held by a lazily created
 * singleton. init stores the context and a parameter provider in static fields and then creates
 * the instance. The DataReportImp therefore gets that context only if init runs before any other
 * getInstance call. Each reporting method forwards to mReportImp when it is set and otherwise logs
 * an error. The static helpers read the UUID and debug state from the provider, with fallbacks
 * when none was given.
 */
package com.belnono.report;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.report.api.AbstractParamProvider;
import com.belnono.report.api.IDataReport;
import com.belnono.report.biz.DataReportImp;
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

public class DataReportManager {
    private static final String TAG = DataReportManager.class.getSimpleName();
    /**
     * Receives every report; it is assigned once in the constructor from the static context.
     */
    private IDataReport mReportImp;

    //提供第三方数据给大数据
    private static AbstractParamProvider mdataReportParam;
    /**
     * Read only when the singleton is first built, so a later init call with another context does
     * not reach an existing DataReportImp.
     */
    private static Context mContext;

    private static volatile DataReportManager sDataReportManager;

    private DataReportManager(IDataReport reportImp) {
        mReportImp = reportImp;
    }

    public static void init(Context context,AbstractParamProvider dataReportParam){
        mContext = context;
        mdataReportParam = dataReportParam;
        getInstance();
    }

    public static DataReportManager getInstance() {
        if (null == sDataReportManager) {
            synchronized (DataReportManager.class) {
                // The DataReportImp is given the static mContext, which is still null if init has
                // not run yet.
                sDataReportManager = new DataReportManager(new DataReportImp(mContext));
            }
        }
        return sDataReportManager;
    }

    public void updateReportModel(ReportBaseModel reportBaseModel) {
        if (null != mReportImp) {
            mReportImp.updateReportModel(reportBaseModel);
        } else {
            DataReportLOG.e(TAG, "reportPV updateReportModel ==null");
        }
    }

    public void reportPV(PVModel reportModel) {
        if (null != mReportImp) {
            mReportImp.reportPV(reportModel);
        } else {
            DataReportLOG.e(TAG, "reportPV mReportImp ==null");

        }
    }

    public void reportPT(PTModel reportModel) {
        if (null != mReportImp) {
            mReportImp.reportPT(reportModel);
        } else {
            DataReportLOG.e(TAG, "reportPV mReportImp ==null");

        }
    }

    public void reportPTime(PTimeModel reportModel) {
        if (null != mReportImp) {
            mReportImp.reportPTime(reportModel);
        } else {
            DataReportLOG.e(TAG, "reportPV mReportImp ==null");

        }
    }

    public void reportExposure(ExposureModel model) {
        if (null != mReportImp) {
            mReportImp.reportExposure(model);
        } else {
            DataReportLOG.e(TAG, "reportOSAPP mReportImp ==null");

        }
    }

    public void reportErrorEvent(ErrorEventModel errorEventModel) {
        if (null != mReportImp) {
            mReportImp.reportErrorEvent(errorEventModel);
        } else {
            DataReportLOG.e(TAG, "reportErrorEvent mReportImp ==null");

        }
    }


    /**
     * Builds the click model itself rather than taking one. cntp and pos come from
     * DataMemoryCache, fpa becomes mod and rec becomes flag, and null or empty input is stored as
     * an empty string. Non-empty fpa and rec are also written back to the cache under fpa and
     * flag, so a later click with empty values leaves the cached ones in place. Example:
     * reportClickEvent(null, "r1") sends mod "" and flag "r1" and updates only the cached flag.
     */
    public void reportClickEvent(String fpa, String rec) {
        if (null != mReportImp) {
            ClickEventModel clickEventModel = new ClickEventModel();
            clickEventModel.setCntp(DataMemoryCache.getInstance().get("cntp"));
            if (TextUtils.isEmpty(fpa)) {
                clickEventModel.setMod("");
            } else {
                clickEventModel.setMod(fpa);
            }
            clickEventModel.setPos(DataMemoryCache.getInstance().get("pos"));
            if (TextUtils.isEmpty(rec)) {
                clickEventModel.setFlag("");
            } else {
                clickEventModel.setFlag(rec);
            }
            if (!TextUtils.isEmpty(fpa)) {
                DataMemoryCache.getInstance().put("fpa", fpa);
            }
            if (!TextUtils.isEmpty(rec)) {
                DataMemoryCache.getInstance().put("flag", rec);
            }
            mReportImp.reportClickEvent(clickEventModel);
        } else {
            DataReportLOG.e(TAG, "reportClickEvent mReportImp ==null");

        }
    }

    public void reportAppUpgradeEvent(AppUpgradeEventModel appUpgradeEventModel) {
        if (null != mReportImp) {
            mReportImp.reportAppUpgradeEvent(appUpgradeEventModel);
        } else {
            DataReportLOG.e(TAG, "reportAppUpgradeEvent mReportImp ==null");

        }
    }

    /**
     * Returns the implementation's result, or an empty string when no implementation is set.
     */
    public String reportCrashEvent(CrashReportBean crashReportBean) {
        if (null != mReportImp) {
            return mReportImp.reportCrashEvent(crashReportBean);
        } else {
            DataReportLOG.e(TAG, "reportCrashEvent mReportImp ==null");
            return "";
        }
    }

    public void reportBundle(Bundle bundle) {
        if (null != mReportImp) {
            mReportImp.reportBundle(bundle);
        } else {
            DataReportLOG.e(TAG, "reportCrashEvent mReportImp ==null");

        }
    }

    /**
     * Returns an empty string until init supplies a provider.
     */
    public static String getUUID() {
        if (null == mdataReportParam) {
            return "";
        }
        return mdataReportParam.getUUID();
    }

    /**
     * Without a provider this returns true, so code that reads it before init treats the build as
     * a debug one.
     */
    public static boolean isDebugVersion() {
        if (null == mdataReportParam) {
            return true;
        }
        return mdataReportParam.isDebugVersion();
    }

    /**
     * Calls unbind on the implementation but keeps the singleton, so later report calls still go
     * to the same implementation.
     */
    public void release() {
        if (null != mReportImp) {
            mReportImp.unbind();
        } else {
            DataReportLOG.e(TAG, "release faile, mReportImp ==null");

        }
    }
}
