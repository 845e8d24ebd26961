/*
 * Starts user tracking and crash collection in one call. init sets up MuiUserTrack, initializes
 * the CrashCollector with the given path, and then uploads collected crash data through the
 * singleton. A null context is logged and nothing is initialized.
 */
package com.belnono.report;

import android.content.Context;

import com.belnono.base.lib.utils.LogEx;
import com.belnono.report.crashdata.CrashCollector;

public class MangLiBigData {
    private static Context mContext;

    public static MangLiBigData getInstance() {
        if (null == muiBigData) {
            synchronized (MangLiBigData.class) {
                if (null == muiBigData) {
                    muiBigData = new MangLiBigData();
                }
            }
        }
        return muiBigData;
    }

    private static MangLiBigData muiBigData;

    /**
     * 初始化sdk
     *
     * @param context
     * @param path
     */
    public static void init(Context context,String path) {
        if (null == context) {
            LogEx.e("MangLiBigData", "init context == null");
            return;
        }
        MuiUserTrack.init(context);
        CrashCollector.getInstance(context).init(path);
        getInstance().reportCrash(context);
        mContext = context;
    }

    /**
     * Runs inside init only after CrashCollector has been given its path.
     */
    private void reportCrash(Context context) {
        CrashCollector.getInstance(context).upload();
    }
}
