/*
 * Base Application that installs MultiDex in attachBaseContext and, in onCreate, runs library
 * setup in a fixed order: recording the install channel, data directories, logging on a background
 * thread, network init, AppInitConfig, network config, then the data-report manager.
 */
package com.belnono.common.config;

import android.content.Context;

import androidx.multidex.MultiDex;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.PathUtils;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.report.DataReportManager;
import com.belnono.report.api.AbstractParamProvider;

/**
 * Application 基础类功能实现
 * 第三方库配置
 */

public abstract class ConfigApplication extends BaseApplication {

    private static final String TAG = ConfigApplication.class.getSimpleName();

    /**
     * 添加对第三方库的配置类
     */
    private static AppInitConfig mAppInitConfig;

    @Override
    public void onCreate() {
        super.onCreate();
        //处理应用安装渠道
        if (SharedPrefUtils.getBoolean(BaseApplication.getInstance(), "key_first_start", true)) {
            SharedPrefUtils.putString(BaseApplication.getInstance(), "InstallChannel", PackageUtils.getConfigString(BaseApplication.getInstance(), "InstallChannel"));
        }
        //应用目录初始化
        PathUtils.getInstance().initAndroidDataDirs(this);
        //日志初始化
        ThreadUtil.getLogThreadPoolObject().execute(new Runnable() {
            @Override
            public void run() {
                LogEx.init(BaseApplication.getInstance(), "Money", false);
            }
        });
        //网络配置初始化
        NetWorkInitialTools.init(this);
        //初始化三方库配置类
        mAppInitConfig = new AppInitConfig(this);
        //网络配置
        NetWorkInitialTools.initConfig();
        //数据上报
        DataReportManager.init(BaseApplication.getInstance(), new AbstractParamProvider() {

            @Override
            public String getUUID() {
                return "";
            }

            @Override
            public boolean isDebugVersion() {
                // Always reports a debug build to the reporting library.
                return true;
            }

        });
    }

    /**
     * MultiDex must be installed here, before onCreate, so that classes in secondary dex files can
     * load.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //初始化MultiDex
        MultiDex.install(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Android calls onTerminate only in emulated processes, never on production devices, so this
     * log line does not appear there.
     */
    @Override
    public void onTerminate() {
        super.onTerminate();
        LogEx.i(TAG, "onTerminate");
    }
}
