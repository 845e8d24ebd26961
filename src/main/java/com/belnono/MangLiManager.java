/*
 * Holds one lazily created shared instance whose init passes the application and a key to
 * MLAPIFactory.createMLAPI, doing nothing when either is missing.
 */
package com.belnono;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.belnono.openapi.MLAPIFactory;

/**
 * 服务管理
 */
public class MangLiManager {

    private Context mContext;
    private static MangLiManager mInstance;


    public static MangLiManager getInstance() {
        if (mInstance == null) {
            mInstance = new MangLiManager();
        }
        return mInstance;
    }

    /**
     * api注册
     *
     * @param application
     * @param Key         Key值
     */
    public void init(Application application, String Key) {
        if (application == null) {
            return;
        }
        try {
            // A null or empty key returns silently, so the caller gets no sign that registration
            // was skipped.
            if (TextUtils.isEmpty(Key)) {
                return;
            }
            MLAPIFactory.createMLAPI(application, Key);
        } catch (Exception e) {
            // Any exception from the factory is printed and swallowed.
            e.printStackTrace();
        }

    }
}
