/*
 * Runs three checks in order: the installed package's signing digest and file checksums against
 * values from ConfigManager's current config bean, then runtime state (debuggable, hooked,
 * traced), then device state (root, emulator, ADB). Each check reads the string security level
 * from ConfigManager itself; "2" enables the most checks, "1" fewer, and any other value leaves
 * only the trace check. Each failed check builds an ErrorEventModel with a fixed code and message,
 * reports it through DataReportManager, then calls safeExit on MangliSecurityManager. None of the
 * checks returns after safeExit, so later checks still run if that call returns.
 */
package com.belnono.common.config.task;

import android.content.Context;
import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppSigningUtil;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.ProcUtil;
import com.belnono.base.lib.utils.SecurityUtil;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.security.MangliSecurityManager;
import com.belnono.money.config.api.bean.ConfigBean;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;

/**
 * Describe: 安全环境检测任务
 */

public class CheckAppEnvTask extends Task {
    /**
     * Log tag; CheckAppSecurityTask uses the same string, so both tasks log under one tag.
     */
    public static final String TAG = "checkEnv";


    private Context mContext;

    public CheckAppEnvTask(Context context) {
        mContext = context;
    }

    /**
     * Order is package, then runtime, then environment; an exception thrown by one check
     * propagates out and skips the rest, because only Task.run catches it.
     */
    @Override
    protected void onExecute() throws Exception {
        safePackageCheck();
        safeRuntimeCheck();
        safeEnvCheck();
    }


    /**
     * 安装包安全检测
     */
    private void safePackageCheck() {
        // The MD5, SHA1 and SHA256 signing digests for the package named by the process name, and
        // the CRCs of three APK entries, are logged at every level, before the config is
        // consulted.
        LogEx.d(TAG, "App sign MD5:" + AppSigningUtil.getSingInfo(BaseApplication.getInstance(), ProcUtil.getAppProcName(BaseApplication.getInstance()), "MD5"));
        LogEx.d(TAG, "App sign SHA1:" + AppSigningUtil.getSingInfo(BaseApplication.getInstance(), ProcUtil.getAppProcName(BaseApplication.getInstance()), "SHA1"));
        LogEx.d(TAG, "App sign SHA256:" + AppSigningUtil.getSingInfo(BaseApplication.getInstance(), ProcUtil.getAppProcName(BaseApplication.getInstance()), "SHA256"));
        LogEx.d(TAG, "Apk classes.dex:" + AppSigningUtil.getDexCRC("classes.dex"));
        LogEx.d(TAG, "Apk resources.arsc:" + AppSigningUtil.getDexCRC("resources.arsc"));
        LogEx.d(TAG, "Apk AndroidManifest.xml:" + AppSigningUtil.getDexCRC("AndroidManifest.xml"));

        // Expected values come from this bean; when it is null, no package comparison is made and
        // no error is reported.
        ConfigBean.SecurityBean.AphoneBean currentAphoneBeanBean = ConfigManager.getInstance().getCurrentAphoneBean();

        final String securityLevel = ConfigManager.getInstance().getSecurityLevel();

        if (null != currentAphoneBeanBean) {

            String signMD5 = currentAphoneBeanBean.getSignMD5();
            String dexCRC = currentAphoneBeanBean.getDexCRC();
            String ArscCRC = currentAphoneBeanBean.getArscCRC();
            String xmlCRC = currentAphoneBeanBean.getXmlCRC();

            // Level "2" compares the signing MD5 and the resources.arsc CRC, while level "1"
            // compares only the MD5.
            if ("2".equals(securityLevel)) {
                // A null or empty expected value skips the comparison, so a config without signMD5
                // turns this check off; the digest is computed again here, not reused from the log
                // line.
                if (!TextUtils.isEmpty(signMD5) && !signMD5.equals(AppSigningUtil.getSingInfo(BaseApplication.getInstance(), ProcUtil.getAppProcName(BaseApplication.getInstance()), "MD5"))) {
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorCode("-40003");
                    errorEventModel.setErrorMessage("is MD5 error");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    MangliSecurityManager.getInstance().safeExit();
                }

                // Same rule as the MD5 check: an empty expected CRC skips it, and otherwise it is
                // compared as a string to getDexCRC("resources.arsc").
                if (!TextUtils.isEmpty(ArscCRC) && !ArscCRC.equals(AppSigningUtil.getDexCRC("resources.arsc"))) {
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorCode("-40009");
                    errorEventModel.setErrorMessage("is arscCRC error");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    MangliSecurityManager.getInstance().safeExit();
                }
            } else if ("1".equals(securityLevel)) {

                if (!TextUtils.isEmpty(signMD5) && !signMD5.equals(AppSigningUtil.getSingInfo(BaseApplication.getInstance(), ProcUtil.getAppProcName(BaseApplication.getInstance()), "MD5"))) {
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorCode("-40003");
                    errorEventModel.setErrorMessage("is MD5 error");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    MangliSecurityManager.getInstance().safeExit();
                }
            } else if ("1".equals(securityLevel)) {

            }
        }
    }

    /**
     * 运行时安全检测
     */
    private void safeRuntimeCheck() {
        // Level "2" checks isDebuggable and isHook, and level "1" checks only isHook.
        final String securityLevel = ConfigManager.getInstance().getSecurityLevel();
        if ("2".equals(securityLevel)) {
            if (SecurityUtil.isDebuggable(BaseApplication.getInstance())) {
                ErrorEventModel errorEventModel = new ErrorEventModel();
                errorEventModel.setErrorCode("-40004");
                errorEventModel.setErrorMessage("is isDebuggable");
                DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                MangliSecurityManager.getInstance().safeExit();
            }
        }
        if ("2".equals(securityLevel) || "1".equals(securityLevel)) {
            if (SecurityUtil.isHook(BaseApplication.getInstance())) {
                ErrorEventModel errorEventModel = new ErrorEventModel();
                errorEventModel.setErrorCode("-40002");
                errorEventModel.setErrorMessage("isHook");
                DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                MangliSecurityManager.getInstance().safeExit();
            }
        } else if ("0".equals(securityLevel)) {

        }

        // This test sits outside every level test, so it runs at any security level, including
        // "0", null or an unknown value.
        if (SecurityUtil.isUnderTraced()) {
            ErrorEventModel errorEventModel = new ErrorEventModel();
            errorEventModel.setErrorCode("-40001");
            errorEventModel.setErrorMessage("isUnderTraced");
            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
            MangliSecurityManager.getInstance().safeExit();
        }
    }

    /**
     * 运行环境安全检测
     */
    private void safeEnvCheck() {
        final String securityLevel = ConfigManager.getInstance().getSecurityLevel();
        // Root, emulator and ADB tests run only at level "2" and are independent, so a rooted
        // emulator reports -40005 and then -40006, unless safeExit stops the thread first.
        if ("2".equals(securityLevel)) {
            if (SecurityUtil.isRoot()) {
                ErrorEventModel errorEventModel = new ErrorEventModel();
                errorEventModel.setErrorCode("-40005");
                errorEventModel.setErrorMessage("is root");
                DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                MangliSecurityManager.getInstance().safeExit();
            }
            if (DevicesUtils.isSimulator(BaseApplication.getInstance())) {
                ErrorEventModel errorEventModel = new ErrorEventModel();
                errorEventModel.setErrorCode("-40006");
                errorEventModel.setErrorMessage("isSimulator");
                DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                MangliSecurityManager.getInstance().safeExit();
            }
            if (SecurityUtil.isOpenAdb()) {
                ErrorEventModel errorEventModel = new ErrorEventModel();
                errorEventModel.setErrorCode("-40007");
                errorEventModel.setErrorMessage("isOpenAdb");
                DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                MangliSecurityManager.getInstance().safeExit();
            }
        } else if ("1".equals(securityLevel)) {

        } else if ("0".equals(securityLevel)) {

        }
    }

}
