/*
 * Lazily created singleton that turns a module, or a page and module name pair, into an
 * ExposureModel and hands it to DataReportManager. Each overload returns without reporting when
 * required input is missing. It returns silently for a null module or name and logs an error in
 * the other rejected cases. It also holds a reload flag that every caller of the singleton shares.
 */
package com.belnono.report.util;

import android.text.TextUtils;

import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.IModule;
import com.belnono.report.model.ExposureModel;

public class ExposureHelp {
    private static final String TAG = ExposureHelp.class.getSimpleName();
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile ExposureHelp exposureHelp = null;

    /**
     * Only stored and returned here; because it lives on the singleton, all callers share it.
     */
    private boolean isReload = false;

    public static ExposureHelp getInstance() {
        if (exposureHelp == null) {
            synchronized (ExposureHelp.class) {
                if (exposureHelp == null) {
                    exposureHelp = new ExposureHelp();
                }
            }
        }
        return exposureHelp;
    }

    /**
     * 上报曝光率
     *
     * @param module 实现接口的模块
     */
    public void reportExposure(IModule module) {
        if (null == module) {
            return;
        }
        if (TextUtils.isEmpty(module.getModule())) {
            LogEx.e(TAG, "module is null,not report!");
            return;
        }
        ExposureModel exposureModel = new ExposureModel();
        // The page comes from the memory cache under cntp and may be null; only the module name is
        // checked.
        exposureModel.setCntp(DataMemoryCache.getInstance().get("cntp"));
        exposureModel.setMod(module.getModule());
        exposureModel.setLob("");
        DataReportManager.getInstance().reportExposure(exposureModel);
    }

    /**
     * 上报曝光率
     *
     * @param cntp    加入了曝光事件类的页面
     * @param modName 模块名称
     */
    public void reportExposure(String cntp, String modName) {
        // A null name returns without a log, while an empty name or an empty or null page is
        // logged and dropped.
        if (null == modName) {
            return;
        }
        if (TextUtils.isEmpty(cntp) || TextUtils.isEmpty(modName)) {
            LogEx.e(TAG, "module is null,not report!");
            return;
        }
        ExposureModel exposureModel = new ExposureModel();
        exposureModel.setCntp(cntp);
        exposureModel.setMod(modName);
        exposureModel.setLob("");
        DataReportManager.getInstance().reportExposure(exposureModel);
    }

    public boolean isReload() {
        return isReload;
    }

    public void setReload(boolean reload) {
        isReload = reload;
    }
}
