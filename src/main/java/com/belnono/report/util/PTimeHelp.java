/*
 * Singleton that builds a PTimeModel from a module's page, its stay time and the cached previous
 * page, then passes it to DataReportManager. A module with an empty or null page name is logged
 * and not reported.
 */
package com.belnono.report.util;

import android.text.TextUtils;

import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.IModule;
import com.belnono.report.model.PTimeModel;

public class PTimeHelp {
    private static final String TAG = PTimeHelp.class.getSimpleName();
    private static volatile PTimeHelp pTimeHelp = null;

    public static PTimeHelp getInstance() {
        if (pTimeHelp == null) {
            synchronized (PTimeHelp.class) {
                if (pTimeHelp == null) {
                    pTimeHelp = new PTimeHelp();
                }
            }
        }
        return pTimeHelp;
    }

    /**
     * 上报页面停留时长
     *
     * @param module 实现接口的模块
     */
    public void reportPTime(IModule module) {
        if (null == module) {
            return;
        }
        PTimeModel pTimeModel = new PTimeModel();
        // Only cntp is checked; lastp from the cache and the stay time from getPTime are sent even
        // if empty.
        if (!TextUtils.isEmpty(module.getCntp())) {
            pTimeModel.setCntp(module.getCntp());
            pTimeModel.setLastp(DataMemoryCache.getInstance().get("lastp"));
            pTimeModel.setLob("");
            pTimeModel.setStaytime(module.getPTime());
            DataReportManager.getInstance().reportPTime(pTimeModel);
        } else {
            LogEx.e(TAG, "cntp is null,not report!");
        }
    }
}
