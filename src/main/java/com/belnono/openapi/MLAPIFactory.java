/*
 * Sets up the wallet SDK's shared services and hands back an IMLAPI instance, or null when setup
 * is refused or fails. The two-argument form reads the debug flag from BuildTypeApi and delegates
 * to the three-argument form. That form returns at once if an earlier setup succeeded; otherwise
 * it checks its arguments, initialises the base contexts, requires the app ID to appear in the
 * current process name, then starts logging, networking, reporting and routing before creating the
 * API.
 */
package com.belnono.openapi;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.Abi64WebViewCompat;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PathUtils;
import com.belnono.base.lib.utils.ProcUtil;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.base.network.config.AppContextUtils;
import com.belnono.base.view.MXContext;
import com.belnono.common.config.SchemeManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.build.type.BuildTypeApi;
import com.belnono.money.pay.api.IPayARouterPath;
import com.belnono.money.web.api.IWebARouterPath;
import com.belnono.pay.MLAPI;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.AbstractParamProvider;
import com.belnono.report.model.PVModel;

/**
 * 钱包通用入口之一，通过它获取钱包操作接口并注册 SDK
 */

public class MLAPIFactory {
    private static final String TAG = "MLAPIFactory";
    /**
     * Set to the Application during full setup and kept for the life of the process.
     */
    private static Context mContext;

    /**
     * 在应用启动时请先注册MLAPI
     * @param context 应用 Application
     * @param applicationId 应用ID，需包含在当前进程名中
     * @return MLAPI 钱包接口实例
     */
    public static IMLAPI createMLAPI(final  Application context, String applicationId) {
        // Passes the current setting through, so the overload stores back the same value it read.
        boolean debug = BuildTypeApi.getInstance().Debug();
        return createMLAPI(context, applicationId, debug);
    }

    /**
     * 在应用启动时请先注册MLAPI
     * @param context 应用 Application
     * @param applicationId 应用ID，需包含在当前进程名中
     * @param debug 是否为调试版本
     * @return MLAPI 钱包接口实例
     */
    public static IMLAPI createMLAPI(final Application context, String applicationId, boolean debug) {
        try {
            // Fast path for repeat calls: once setup has succeeded, a new instance is returned
            // without checking context or applicationId, so null arguments are accepted here.
            if (BaseApplication.getInstance() != null && NetWorkInitialTools.isInitSuccess()) {
                return MLAPI.create();
            }
            if (context == null) {
                LogEx.e(TAG, "MLAPIFactory createMLAPI Failed  context is null !");
                return null;
            }
            if (TextUtils.isEmpty(applicationId)) {
                LogEx.e(TAG, "MLAPIFactory createMLAPI Failed  applicationId is null !");
                return null;
            }

            LogEx.i("createMLAPI", "SDK_Version_Code:210243320");
            LogEx.i("createMLAPI", "SDK_Version_Name:2.4.9");

            // BaseApplication must be initialised before the SharedPrefUtils call below, which
            // reads BaseApplication.getInstance().
            BaseApplication.init(context);
            MXContext.init(context);
            AppContextUtils.init(context);
            mContext =context;
            BuildTypeApi.getInstance().setDebug(debug);
            SharedPrefUtils.putString(BaseApplication.getInstance(), "InstallChannel", "mgpay");
            PathUtils.getInstance().initAndroidDataDirs(context);

            // These base inits have already run even when the process check below rejects the
            // call.
            String currentProcName = ProcUtil.getAppProcName(context);
            if (TextUtils.isEmpty(currentProcName)) {
                LogEx.e(TAG, "鉴权失败！");
                LogEx.e(TAG, "MLAPIFactory createMLAPI Failed  !");
                return null;
            } else if (currentProcName.contains(applicationId)) {

                // Logging starts on a background pool, so it may not be ready when the steps below
                // run; its failures are printed and ignored.
                ThreadUtil.getLogThreadPoolObject().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                           LogEx.init(context,"Money-Pay-Sdk",false);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                });


                // The network layer is set up before its config is loaded; a successful init is
                // what makes the fast path above return early on later calls.
                NetWorkInitialTools.init(context);
                NetWorkInitialTools.initConfig();

                // Reporting is initialised with an empty UUID and the debug flag on, before the
                // page-view report below uses it.
                DataReportManager.init(BaseApplication.getInstance(), new AbstractParamProvider() {
                    @Override
                    public String getUUID() {
                        return "";
                    }

                    @Override
                    public boolean isDebugVersion() {
                        return true;
                    }
                });

                // A failure here is printed and does not stop creation.
                try {
                    Abi64WebViewCompat.obliterate();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Registers both route path classes so SchemeManager can resolve pay and web
                // pages.
                SchemeManager.getInstance().addIRouterPath(IPayARouterPath.class);
                SchemeManager.getInstance().addIRouterPath(IWebARouterPath.class);

                // A failed page-view report is printed and does not block returning the API.
                try {
                    PVModel pvModel = new PVModel();
                    pvModel.setCntp("mgpay");
                    pvModel.setLastp("");
                    pvModel.setFpa("");
                    DataReportManager.getInstance().reportPV(pvModel);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                return MLAPI.create();
            } else {
                LogEx.e(TAG, "鉴权失败！");
                LogEx.e(TAG, "MLAPIFactory createMLAPI Failed  !");
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            LogEx.e(TAG, "MLAPIFactory createMLAPI Failed  !");
            return null;
        }
    }


}
