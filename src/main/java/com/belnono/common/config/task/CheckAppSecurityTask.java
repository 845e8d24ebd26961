/*
 * Requests encryption settings from the server when the task runs and SecurityRuleFactory is not
 * yet initialized. initEncrypt gathers app and device identifiers into a map, serializes it to
 * JSON with fastjson, posts it through SecretApi, and on success passes the returned
 * EncryptInfoModel to SecurityRuleFactory.init. The request is asynchronous, so onExecute returns
 * before the rules are set, and running the task again before the reply arrives sends a second
 * request.
 */
package com.belnono.common.config.task;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.network.security.SecurityRuleFactory;
import com.belnono.base.network.security.model.EncryptInfoModel;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.security.SecretApi;
import com.belnono.money.config.api.ConfigCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 检测安全环境
 */

public class CheckAppSecurityTask extends Task {
    public static final String TAG = "checkEnv";


    private Context mContext;

    public CheckAppSecurityTask(Context context) {
        mContext = context;
    }

    @Override
    protected void onExecute() throws Exception {
        if (!SecurityRuleFactory.isInitSuccess()) {
            // 检查初始化
            initEncrypt();
        }
    }


    private static void initEncrypt() {
        // The keys and fixed values (osType and platform "2", src "youxi") form the request the
        // server reads; HashMap gives no fixed key order in the JSON.
        Map<String, Object> params = new HashMap<>();
        params.put("appId", ConfigManager.getInstance().getAppId());//应用id
        params.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        params.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
        params.put("osType", "2");
        params.put("osVersion", DevicesUtils.getAndroidVersion());
        params.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
        params.put("dname", Build.MODEL);
        params.put("platform", "2");
        params.put("src", "youxi");
        params.put("gps", ConfigManager.getInstance().getGps());

        String json = JSON.toJSONString(params);
        LogEx.d(TAG, "json:" + json);

        // The body is sent as UTF-8 JSON, the same string that is logged above.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (null != requestBody) {
            SecretApi.getInstance().secretConfigFrontend(requestBody).enqueue(new ConfigCallBack<EncryptInfoModel>() {
                @Override
                public void onSuccess(EncryptInfoModel data) {
                    // Only a successful response initializes the rules; on failure or error
                    // SecurityRuleFactory stays uninitialized, so the next run of this task sends
                    // the request again.
                    SecurityRuleFactory.init(data);
                }

                @Override
                public void onFailure(int code, String message) {

                }

                @Override
                public void onError(String code, String message) {

                }
            });

        } else {
            LogEx.e(TAG, "业务参数错误！");
        }

    }
}
