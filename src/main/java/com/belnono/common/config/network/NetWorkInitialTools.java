/*
 * Starts up the network layer: init applies a locally stored config, and initConfig fetches the
 * remote config, updates the API hosts from it and then sets up request encryption. When the
 * remote fetch fails with the main or backup network code, it is retried up to twice more; other
 * failures fall back to the cached config. isInit becomes true only when a fetched config carries
 * a non-empty default host list. FileUploadApi reads that flag to decide whether to use the
 * config's file hosts. initEncrypt sends app and device details to SecretApi and passes the reply
 * to SecurityRuleFactory.
 */
package com.belnono.common.config.network;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.network.security.SecurityRuleFactory;
import com.belnono.base.network.security.model.EncryptInfoModel;
import com.belnono.common.config.LocalConfigUtil;
import com.belnono.common.config.security.SecretApi;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.bean.ConfigBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Description :初始化网络请求工具类
 */

public class NetWorkInitialTools {
    private static final String TAG = "NetWorkInitialTools";

    /**
     * Only ever set to true, and only by a successful remote fetch that carries default hosts; a
     * cached or local config leaves it false.
     */
    private static boolean isInit;

    public static boolean isInitSuccess() {
        return isInit;
    }

    public static void init(Context context) {
        // The local config goes to ConfigManager as raw text, with no host update and no
        // encryption setup.
        LocalConfigUtil.readLocalConfig(new LocalConfigUtil.Callback() {
            @Override
            public void onResult(String content) {
                LogEx.i(TAG, "use local api config info.");
                ConfigManager.getInstance().initNetCommonConfig(content);
            }
        });
    }

    public static void initConfig() {
        ConfigApi.getInstance().getConfig().enqueue(new ConfigCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                // The bean is stored even when it is null or lacks hosts, so later reads of the
                // config see this reply.
                ConfigManager.getInstance().setConfigBean(configBean);
                // Each level is checked for null here because the host list decides isInit. The
                // nested retries below check each level the same way.
                if (null != configBean && null != configBean.getHost() && null != configBean.getHost().getDefaultUrl() && configBean.getHost().getDefaultUrl().size() > 0) {
                    //一个host可以多个api服务的地址
                    ConfigApiManager.BuildTypeApi().updateConfigHost(configBean.getHost().getDefaultUrl());
                    isInit = true;
                }
                // Encryption setup runs after every successful fetch, whether or not isInit was
                // set.
                initEncrypt();
            }

            // A server-side error at this first level falls back to the cached config.
            @Override
            public void onError(String message, String resultCode) {
                loadCachedConfig();
            }

            @Override
            public void onFailure(int code, String msg) {
                // Any failure code other than the two network codes loads the cache. Those two
                // codes trigger a second fetch, and the same check on that fetch triggers a third,
                // whose failures are ignored.
                if (ConfigCallBack.CONFIG_MAIN_NETWORK_CODE != code && ConfigCallBack.CONFIG_BACKUP_NETWORK_CODE != code) {
                    loadCachedConfig();
                } else {
                    ConfigApi.getInstance().getConfig().enqueue(new ConfigCallBack<ConfigBean>() {
                        @Override
                        public void onSuccess(ConfigBean configBean) {
                            ConfigManager.getInstance().setConfigBean(configBean);
                            if (null != configBean && null != configBean.getHost() && null != configBean.getHost().getDefaultUrl() && configBean.getHost().getDefaultUrl().size() > 0) {
                                //一个host可以多个api服务的地址
                                ConfigApiManager.BuildTypeApi().updateConfigHost(configBean.getHost().getDefaultUrl());
                                isInit = true;
                            }
                            initEncrypt();
                        }

                        @Override
                        public void onError(String message, String resultCode) {
                            // At the retry levels, a server error sets up encryption with whatever
                            // config is already held, instead of loading the cache as the first
                            // level does.
                            initEncrypt();
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            if (ConfigCallBack.CONFIG_MAIN_NETWORK_CODE != code && ConfigCallBack.CONFIG_BACKUP_NETWORK_CODE != code) {
                                loadCachedConfig();
                            } else {
                                ConfigApi.getInstance().getConfig().enqueue(new ConfigCallBack<ConfigBean>() {
                                    @Override
                                    public void onSuccess(ConfigBean configBean) {
                                        ConfigManager.getInstance().setConfigBean(configBean);
                                        if (null != configBean && null != configBean.getHost() && null != configBean.getHost().getDefaultUrl() && configBean.getHost().getDefaultUrl().size() > 0) {
                                            //一个host可以多个api服务的地址
                                            ConfigApiManager.BuildTypeApi().updateConfigHost(configBean.getHost().getDefaultUrl());
                                            isInit = true;
                                        }
                                        initEncrypt();
                                    }

                                    @Override
                                    public void onError(String message, String resultCode) {
                                        initEncrypt();
                                    }

                                    @Override
                                    public void onFailure(int code, String msg) {

                                    }
                                });
                            }
                            // enqueue only schedules the retry, so this runs at once, before the
                            // retry answers. It runs again from the retry's own success or error.
                            initEncrypt();
                        }
                    });
                }
                // Also runs right after either branch above, so a first-level failure sets up
                // encryption with the existing config, in addition to any later run after the
                // cache load or retry completes.
                initEncrypt();
            }
        });
    }

    /**
     * Loads the cached config and, once it is set, the encryption rules; a failure leaves both
     * unset.
     */
    private static void loadCachedConfig() {
        ConfigApi.getInstance().getConfigCache().enqueue(new ConfigCallBack<ConfigBean>() {
            @Override
            public void onSuccess(ConfigBean configBean) {
                ConfigManager.getInstance().setConfigBean(configBean);
                initEncrypt();
            }

            @Override
            public void onError(String message, String resultCode) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    private static void initEncrypt() {
        // Collects the app and device details for the secret endpoint; fastjson turns the map into
        // a JSON object with these keys.
        Map<String, Object> appConfigMap = new HashMap<>();
        appConfigMap.put("appId", ConfigManager.getInstance().getAppId());
        appConfigMap.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        appConfigMap.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
        appConfigMap.put("osType", "2");
        appConfigMap.put("osVersion", DevicesUtils.getAndroidVersion());
        appConfigMap.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
        appConfigMap.put("dname", android.os.Build.MODEL);
        appConfigMap.put("platform", "2");
        appConfigMap.put("src", "youxi");
        appConfigMap.put("gps", ConfigManager.getInstance().getGps());
        String json = JSON.toJSONString(appConfigMap);
        // The full JSON, device id and MAC included, goes to the debug log.
        LogEx.d(TAG, "json:" + json);
        RequestBody appRequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        if (null == appRequestBody) {
            LogEx.e(TAG, "业务参数错误！");
            return;
        }
        // Only a success changes state, by initializing SecurityRuleFactory with the returned
        // model; errors and failures do nothing here.
        SecretApi.getInstance().secretConfigFrontend(appRequestBody).enqueue(new ConfigCallBack<EncryptInfoModel>() {
            @Override
            public void onSuccess(EncryptInfoModel encryptInfoModel) {
                SecurityRuleFactory.init(encryptInfoModel);
            }

            @Override
            public void onError(String message, String resultCode) {
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });

    }
}
