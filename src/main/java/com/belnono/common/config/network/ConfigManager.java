/*
 * Singleton that holds the parsed app configuration and sets up shared networking.
 * initNetCommonConfig parses a JSON string with a Gson whose numeric adapters handle boxed and
 * primitive types alike. It stores the result, then configures NetworkConfig and RetrofitCache.
 * Header, parameter, Gson and SSL objects are built lazily on first use and cached in fields, so
 * their values are fixed from that point. The remaining public methods read navigation and
 * security data from the current ConfigBean, add common device fields to JSON request bodies, and
 * collect a device-information map. Only getInstance is synchronized.
 */
package com.belnono.common.config.network;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.network.cache.CacheInterceptorListener;
import com.belnono.base.network.cache.RetrofitCache;
import com.belnono.base.network.config.AppContextUtils;
import com.belnono.base.network.config.NetworkConfig;
import com.belnono.base.network.config.SslSocketConfigure;
import com.belnono.base.network.retrofit.transform.DoubleDefault0Adapter;
import com.belnono.base.network.retrofit.transform.IntegerDefault0Adapter;
import com.belnono.base.network.retrofit.transform.JsonObjectDefaultAdapter;
import com.belnono.base.network.retrofit.transform.LongDefault0Adapter;
import com.belnono.base.network.retrofit.transform.NullTypeAdapterFactory;
import com.belnono.common.config.converter.FastJsonConverterFactory;
import com.belnono.money.build.type.BuildTypeApi;
import com.belnono.money.config.api.bean.ConfigBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Reads go through configBean, which initNetCommonConfig or setConfigBean replace; nothing here
 * clears it back to null.
 */
public class ConfigManager {
    private static ConfigManager sAppConfigManager;
    private Gson gson;
    private SslSocketConfigure sslSocketConfigure;
    private HashMap<String, String> headMap;
    private HashMap<String, String> paramMap;

    private ConfigBean configBean;
    /**
     * Keeps the bean parsed from the last JSON passed to initNetCommonConfig, even if
     * setConfigBean later installs a different one.
     */
    private ConfigBean localConfigBean;

    /**
     * Reassigned on every getDeviceInfo call, so it only reflects the most recent snapshot.
     */
    private HashMap<String, Object> deviceInfoMap;

    private ConfigManager() {

    }

    /**
     * Lazy creation under the class lock, so concurrent first calls get the same instance.
     */
    public synchronized static ConfigManager getInstance() {
        if (sAppConfigManager == null) {
            sAppConfigManager = new ConfigManager();
        }
        return sAppConfigManager;
    }


    /**
     * A null or empty string does nothing. A parse or setup failure is printed and swallowed. If
     * parsing succeeds but initNetworkConfig throws, the new bean is already installed.
     */
    public void initNetCommonConfig(String config) {
        try {
            if (!TextUtils.isEmpty(config)) {
                localConfigBean = gson().fromJson(config, ConfigBean.class);
                setConfigBean(localConfigBean);
                initNetworkConfig();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initNetworkConfig() {
        NetworkConfig.Builder builder = new NetworkConfig.Builder();
        // Fixed settings: token-invalid code 10, success code 200, timeout 15 * 1000 = 15000.
        // getHeadMap and geParamMap, called while building, also push their maps into
        // NetworkConfig statically.
        builder.setBaseUrl(getDefaultUrl())
                .setInvalidateToken(10)
                .setSucceedCode(200).
                setDefaultTimeout(15 * 1000)
                .setHeads(getHeadMap())
                .setParams(geParamMap())
                .setOpenHttps(true)
                .setSslSocketConfigure(getSslSocketConfigure())
                .setConverterFactory(FastJsonConverterFactory.create())
                .build();

        // The cache is initialised with the application before its listener is attached.
        RetrofitCache.getInstance().init(BaseApplication.getInstance());
        RetrofitCache.getInstance().setCacheInterceptorListener(new CacheInterceptorListener() {
            @Override
            public boolean canCache(Request request, Response response) {
                // Approves every request and response pair, so no filtering happens at this layer.
                return true;
            }
        });
    }

    public ConfigBean getConfigBean() {
        return configBean;
    }

    public void setConfigBean(ConfigBean configBean) {
        this.configBean = configBean;
    }

    /**
     * Each non-null tab adds two entries: its cmptId to the unselected icon, and cmptId +
     * "_select" to the selected icon. For cmptId "home" the keys are "home" and "home_select". A
     * repeated cmptId lets the later tab overwrite. A null cmptId yields keys null and
     * "null_select". With no config or tabs, an empty map is returned.
     */
    public Map<String, String> getNavigationArray() {
        Map<String, String> navigationMap = new HashMap<>();
        if (configBean != null) {
            if (configBean.getNavigation() != null) {
                List<ConfigBean.NavigationBean.TabBarBean> tabBar = configBean.getNavigation().getTabBar();
                if (tabBar != null && tabBar.size() > 0) {
                    for (int i = 0; i < tabBar.size(); i++) {
                        ConfigBean.NavigationBean.TabBarBean tabBarBean = tabBar.get(i);
                        if (tabBarBean != null) {
                            String cmptId = tabBarBean.getCmptId();
                            navigationMap.put(cmptId, tabBarBean.getUnSelectedIcon());
                            navigationMap.put(cmptId + "_select", tabBarBean.getSelectedIcon());
                        }
                    }
                }
            }
        }
        return navigationMap;
    }

    /**
     * Returns the first entry whose versionName equals the app's SDK version name, skipping null
     * entries. Returns null when there is no config, no security section, no list or no match.
     */
    public ConfigBean.SecurityBean.AphoneBean getCurrentAphoneBean() {
        if (configBean != null) {
            if (configBean.getSecurity() != null) {
                List<ConfigBean.SecurityBean.AphoneBean> aphone = configBean.getSecurity().getAphone();
                if (aphone != null && aphone.size() > 0) {
                    String sdkVersionName = AppUtils.getSdkVersionName(BaseApplication.getInstance());
                    for (ConfigBean.SecurityBean.AphoneBean aphoneBean : aphone) {
                        if (aphoneBean != null) {
                            if (sdkVersionName.equals(aphoneBean.getVersionName())) {
                                return aphoneBean;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Falls back to "0" only when the config or its security section is missing; a present section
     * with a null level returns null.
     */
    public String getSecurityLevel() {
        if (configBean != null) {
            if (configBean.getSecurity() != null) {
                return configBean.getSecurity().getLevel();
            }
        }
        return "0";
    }

    private HttpUrl getDefaultUrl() {
        // Debug builds target the staging host; all others target the production host.
        if (BuildTypeApi.getInstance().Debug()) {
            return HttpUrl.get("https://staging.service.example");
        } else {
            return HttpUrl.get("https://service.example");
        }
    }

    /**
     * Built once and reused. Integer, Double and Long adapters are registered for both boxed and
     * primitive types, so each numeric field, whatever its declared type, passes through the same
     * adapter. serializeNulls and pretty printing only affect output, not parsing.
     */
    private Gson gson() {
        if (this.gson != null) {
            return this.gson;
        }

        this.gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .serializeNulls()
                .registerTypeAdapter(Integer.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(int.class, new IntegerDefault0Adapter())
                .registerTypeAdapter(Double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(double.class, new DoubleDefault0Adapter())
                .registerTypeAdapter(Long.class, new LongDefault0Adapter())
                .registerTypeAdapter(long.class, new LongDefault0Adapter())
                .registerTypeAdapterFactory(new NullTypeAdapterFactory<>())
                .setPrettyPrinting()
                .disableHtmlEscaping()
                .create();
        return this.gson;
    }

    /**
     * If building fails, for example because the keystore asset cannot be opened, the error is
     * printed and null is returned. The field stays null, so the next call tries again.
     */
    private SslSocketConfigure getSslSocketConfigure() {
        if (sslSocketConfigure != null) {
            return sslSocketConfigure;
        }
        try {
            sslSocketConfigure = new SslSocketConfigure.Builder()
                    .setVerifyType(1).
                            setClientPriKey("keystore.bks")
                    .setClientBKSPassword("YOUR_KEYSTORE_PASSWORD")
                    .setKeystoreType("BKS")
                    .setProtocolType("TLS")
                    .setCertificateType("X.509")
                    .setInputStream(AppContextUtils.getContext().getAssets().open("keystore.bks")).build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sslSocketConfigure;
    }

    /**
     * Built once, so the "timestamp" header keeps the time of the first call rather than each
     * request's time. The same map object is registered with NetworkConfig.
     */
    private HashMap<String, String> getHeadMap() {
        if (headMap != null) {
            return headMap;
        }
        headMap = new HashMap<>();
        headMap.put("timestamp", System.currentTimeMillis() + "");
        headMap.put("did", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        headMap.put("X-MgPay-Source", "youxi");
        headMap.put("buildVersion", AppUtils.getSdkVersionCode());
        NetworkConfig.setHeads(headMap);
        return headMap;
    }

    /**
     * Cached after the first call, so "gps" is frozen at whatever the memory cache held then. A
     * missing coordinate becomes "0": longitude "116.4" with no latitude gives "116.4,0".
     */
    private HashMap<String, String> geParamMap() {
        if (paramMap != null) {
            return paramMap;
        }
        paramMap = new HashMap<>();
        paramMap.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        paramMap.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
        paramMap.put("osType", "2");
        paramMap.put("osVersion", DevicesUtils.getAndroidVersion());
        paramMap.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
        paramMap.put("dname", android.os.Build.MODEL);
        paramMap.put("platform", "2");
        paramMap.put("src", "youxi");
        String Longitude = "";
        if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Longitude"))) {
            Longitude = DataMemoryCache.getInstance().get("Longitude");
        } else {
            Longitude = "0";
        }
        String Latitude = "";
        if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Latitude"))) {
            Latitude = DataMemoryCache.getInstance().get("Latitude");
        } else {
            Latitude = "0";
        }
        paramMap.put("gps", Longitude + "," + Latitude);
        NetworkConfig.setParams(paramMap);
        return paramMap;
    }

    /**
     * 创建 String 参数的请求Body
     */
    public RequestBody createStringRequestBody(Map<String, String> params) {
        // Writes the common fields into the caller's own map, overwriting same-named entries, so
        // the caller sees the map changed. A null map is replaced by a new one. Any failure is
        // printed and null is returned. Unlike geParamMap, gps is read fresh on each call.
        RequestBody requestBody = null;
        if (params == null) {
            params = new HashMap<>();
        }
        try {
            //组织公共参数
            params.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
            params.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
            params.put("osType", "2");
            params.put("osVersion", DevicesUtils.getAndroidVersion());
            params.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
            params.put("dname", android.os.Build.MODEL);
            params.put("platform", "2");
            params.put("src", "youxi");
            params.put("gps", getGps());
            String json = JSON.toJSONString(StringUtils.deleteNullString(params));
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * 创建 Object 参数的请求Body
     */
    public RequestBody createObjectRequestBody(Map<String, Object> params) {
        // Same common fields and failure handling as the String version, but for Object values,
        // which go through deleteNullObject before JSON encoding.
        RequestBody requestBody = null;
        if (params == null) {
            params = new HashMap<>();
        }
        try {
            //组织公共参数
            params.put("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
            params.put("appVersion", AppUtils.getAPPVersionName(BaseApplication.getInstance()));
            params.put("osType", "2");
            params.put("osVersion", DevicesUtils.getAndroidVersion());
            params.put("mac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
            params.put("dname", android.os.Build.MODEL);
            params.put("platform", "2");
            params.put("src", "youxi");
            params.put("gps", getGps());
            String json = JSON.toJSONString(StringUtils.deleteNullObject(params));
            requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return requestBody;
    }

    /**
     * 获取设备参数
     */
    public HashMap<String, Object> getDeviceInfo() {
        // A new map is built on every call and stored in the field, so a map returned earlier is
        // not updated. Flags are encoded as "Y" or "N", and numeric sizes and times are turned
        // into strings with +"". isVpnUsed is always "N" and installedappsNew always "{}".
        deviceInfoMap = new HashMap<>();
        deviceInfoMap.put("deviceSn", DevicesUtils.getIMEI(BaseApplication.getInstance()));
        deviceInfoMap.put("deviceOs", "ANDROID");
        deviceInfoMap.put("deviceOsVersion",DevicesUtils.getAndroidVersion());
        deviceInfoMap.put("deviceIp", DevicesUtils.getHostIP());
        deviceInfoMap.put("imsi", DevicesUtils.getIMSI(BaseApplication.getInstance()));
        deviceInfoMap.put("isRoot", DevicesUtils.isSuEnable() ? "Y" : "N");
        deviceInfoMap.put("isEmulator", DevicesUtils.isSimulator(BaseApplication.getInstance()) ? "Y" : "N");
        deviceInfoMap.put("networkType", NetUtil.getCurrentNetName(BaseApplication.getInstance()));
        deviceInfoMap.put("wifiMac", DevicesUtils.getMacFromHardware(BaseApplication.getInstance()));
        deviceInfoMap.put("wifiName", NetUtil.getWifiSSID(BaseApplication.getInstance()));
        deviceInfoMap.put("bssid", DevicesUtils.getConnectedWifiMacAddress(BaseApplication.getInstance()));
        deviceInfoMap.put("brand", android.os.Build.BRAND);
        deviceInfoMap.put("model", android.os.Build.MODEL);
        deviceInfoMap.put("totalStorage", DevicesUtils.getTotalInternalMemorySize()+"");
        deviceInfoMap.put("usedStorage", DevicesUtils.getAvailableInternalMemorySize()+"");
        deviceInfoMap.put("availableMemery", DevicesUtils.getAvailableMemorySize(BaseApplication.getInstance())+"");
        deviceInfoMap.put("factoryTime", android.os.Build.TIME+"");
        deviceInfoMap.put("deviceName", android.os.Build.DEVICE);
        deviceInfoMap.put("uuid", DevicesUtils.getUUID(BaseApplication.getInstance()));
        deviceInfoMap.put("buildSerial", DevicesUtils.getSERIAL());
        deviceInfoMap.put("screenRes", StringUtils.replaceNullString(DisplayUtil.getDisplayMetricsInfo(BaseApplication.getInstance())));
        deviceInfoMap.put("isVpnUsed", "N");
        deviceInfoMap.put("currentTime", System.currentTimeMillis()+"");
        deviceInfoMap.put("iccid", DevicesUtils.getICCID(BaseApplication.getInstance()));
        deviceInfoMap.put("installedappsNew", "{}");
        return deviceInfoMap;
    }
    /**
     * Reads both coordinates from the memory cache on each call, using "0" for an empty or missing
     * value. With only latitude "39.9" cached it returns "0,39.9".
     */
    public String getGps(){
        String Longitude = "";
        if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Longitude"))) {
            Longitude = DataMemoryCache.getInstance().get("Longitude");
        } else {
            Longitude = "0";
        }
        String Latitude = "";
        if (!TextUtils.isEmpty(DataMemoryCache.getInstance().get("Latitude"))) {
            Latitude = DataMemoryCache.getInstance().get("Latitude");
        } else {
            Latitude = "0";
        }

        return Longitude + "," + Latitude;
    }

    /**
     * Returns a constant; nothing in this class reads it.
     */
    public String getAppId(){
        return "YOUR_APP_ID";
    }
}
