package com.belnono.money.build.type;

import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.money.config.api.IBuildTypeApi;

import java.util.ArrayList;
import java.util.List;

public class BuildTypeApi implements IBuildTypeApi {

    private final String TAG = this.getClass().getSimpleName();

    /** System property naming one server for all SDK API hosts (e.g. a test stand-in); unset keeps the hosts below. */
    public static final String HOST_PROPERTY = "belnono.sdk.host";

    private static String hostOverride() {
        return System.getProperty(HOST_PROPERTY);
    }

    public static synchronized IBuildTypeApi getInstance() {
        if (null != buildTypeApi) {
            return buildTypeApi;
        }
        buildTypeApi = new BuildTypeApi();
        return buildTypeApi;
    }

    private static IBuildTypeApi buildTypeApi;
    private static boolean isDebug = false;
    /**
     * The three validity flags are volatile and static, so a change made by one thread is seen by
     * all callers of getConfigHost.
     */
    private static volatile boolean isMainValid = true;
    private static volatile boolean isBackUpValid = true;
    private static volatile boolean isIpValid = true;
    List<String> configList;

    @Override
    public void init() {}

    @Override
    public void showBuildTypeIcon() {

    }

    @Override
    public boolean Debug() {
        if (isDebug) {
            return true;
        }
        return false;
    }

    @Override
    public void setDebug(boolean isDebug) {
        BuildTypeApi.isDebug = isDebug;
    }

    @Override
    public String getConfigHost() {
        if (hostOverride() != null) return hostOverride();
        // The cached "config_first" host is preferred over the list entry whenever it is null-safe
        // equal to the chosen entry itself or, for the main entry only, to the default host.
        String configHost = DataMemoryCache.getInstance().get("config_first");
        if (isDebug) {
            // The host list is built once from preferences and reused; it is rebuilt only when
            // null or empty, so later preference writes are not seen here unless updateConfigHost
            // replaces it.
            if (null == configList || configList.size() <= 0) {
                configList = new ArrayList<>();
                String string = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_main", "https://test-pay-api.example");
                configList.add(string);
                String string1 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_backup", "https://test-pay-api-bak.example");
                configList.add(string1);
                String string2 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_ip", "http://203.0.113.10");
                configList.add(string2);
            }
            // Fallback order is main, then backup, then IP; the first flag still true wins, even
            // if its list entry is missing.
            if (isMainValid) {
                if (configList.size() > 0) {
                    // Example: cache holds the default test host, so it is returned as is; cache
                    // holds some other host that differs from entry 0, so entry 0 is returned
                    // instead.
                    if (!TextUtils.equals("https://test-pay-api.example", configHost) && !TextUtils.equals(configList.get(0), configHost)) {
                        return configList.get(0);
                    }else{
                        return configHost;
                    }
                }
            }else if (isBackUpValid) {
                if (configList.size() > 1) {
                    if (!TextUtils.equals(configList.get(1), configHost)) {
                        return configList.get(1);
                    }else{
                        return configHost;
                    }
                }
            }else if (isIpValid){
                if (configList.size() > 2) {
                    if (!TextUtils.equals(configList.get(2), configHost)) {
                        return configList.get(2);
                    }else{
                        return configHost;
                    }
                }
            }
            // Reached when every flag is false, or the list is shorter than the chosen index.
            return "https://test-pay-api.example";
        } else {
            // In release mode any stored host containing "test" is swapped for the release
            // default, so a debug value left in preferences cannot reach production.
            if (null == configList || configList.size() <= 0) {
                configList = new ArrayList<>();
                String fString = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_main", "https://pay-api.example");
                if (fString.contains("test")){
                    fString = "https://pay-api.example";
                }
                configList.add(fString);
                String bString = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_backup", "https://pay-api-bak.example");
                if (bString.contains("test")){
                    bString = "https://pay-api-bak.example";
                }
                configList.add(bString);
                String ipString = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_ip", "https://203.0.113.20");
                if (ipString.contains("test")){
                    ipString = "https://203.0.113.20";
                }
                configList.add(ipString);
            }
            if (isMainValid) {
                if (configList.size() > 0) {
                    if (!TextUtils.equals("https://pay-api.example", configHost) && !TextUtils.equals(configList.get(0), configHost)) {
                        return configList.get(0);
                    }else{
                        return configHost;
                    }
                }
            }else if (isBackUpValid) {
                if (configList.size() > 1) {
                    if (!TextUtils.equals(configList.get(1), configHost)) {
                        return configList.get(1);
                    }else{
                        return configHost;
                    }
                }
            }else if (isIpValid){
                if (configList.size() > 2) {
                    if (!TextUtils.equals(configList.get(2), configHost)) {
                        return configList.get(2);
                    }else{
                        return configHost;
                    }
                }
            }else {
                if (configList.size() > 0) {
                    return configList.get(0);
                }
                return "https://pay-api.example";
            }
        }
        // Reached in release mode when the chosen index is past the end of the list.
        return "https://pay-api.example";
    }

    @Override
    public List<String> getConfigHostList() {
        if (hostOverride() != null) return java.util.Collections.singletonList(hostOverride());
        // Shares the lazily built list with getConfigHost, so whichever runs first fixes its
        // contents for both.
        if (null == configList || configList.size() <= 0) {
            configList = new ArrayList<>();
            if (isDebug) {
                String string = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_main", "https://test-pay-api.example");
                configList.add(string);
                String string1 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_backup", "https://test-pay-api-bak.example");
                configList.add(string1);
                String string2 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_ip", "http://203.0.113.10");
                configList.add(string2);
            } else {
                String string = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_main", "https://pay-api.example");
                if (string.contains("test")){
                    string = "https://pay-api.example";
                }
                configList.add(string);
                String string1 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_backup", "https://pay-api-bak.example");
                if (string1.contains("test")){
                    string1 = "https://pay-api-bak.example";
                }
                configList.add(string1);
                String string2 = SharedPrefUtils.getString(BaseApplication.getInstance(), "config_ip", "https://203.0.113.20");
                if (string2.contains("test")){
                    string2 = "https://203.0.113.20";
                }
                configList.add(string2);
            }
        }
        return configList;
    }

    @Override
    public void updateConfigHost(List<String> host) {
        // Null or empty input is ignored. Each slot is saved only when non-empty and free of
        // "test"; slots that fail keep their old preference values.
        if (null != host && host.size() > 0) {
            if (!TextUtils.isEmpty(host.get(0)) && !host.get(0).contains("test")){
                SharedPrefUtils.putString(BaseApplication.getInstance(), "config_main", host.get(0));
                // The in-memory list is cleared only when entry 0 passes the check, so it is
                // rebuilt from the saved preferences on next use and rejected entries never enter it.
                configList = null;
            }
            if (host.size() > 1){
                if (!TextUtils.isEmpty(host.get(1)) && !host.get(1).contains("test")){
                    SharedPrefUtils.putString(BaseApplication.getInstance(), "config_backup", host.get(1));
                }
            }

            if (host.size() > 2){
                if (!TextUtils.isEmpty(host.get(2)) && !host.get(2).contains("test")){
                    SharedPrefUtils.putString(BaseApplication.getInstance(), "config_ip", host.get(2));
                }
            }
        }
    }

    @Override
    public String getUCHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "http://test-services.example:9797";
        }
        return "https://uc.example";
    }


    @Override
    public String getWebHost() {
        if (isDebug) {
            return "http://test-pay-h5.example/index.html#/";
        }
        return "https://pay-h5.example/index.html#/";
    }

    @Override
    public String getWebHuaKHost() {
        // appId is read on every call; all debug branches give the same URL, and release mode
        // ignores appId.
        String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
        if (isDebug) {
            if ("mgtv".equals(appId)) {
                return "http://test-pay-h5.example/credit.html#/";
            } else if ("mgpay".equals(appId)) {
                return "http://test-pay-h5.example/credit.html#/";
            }
            return "http://test-pay-h5.example/credit.html#/";
        }
        return "https://pay-h5.example/index.html#/";
    }

    @Override
    public String getMgtvWebHost() {
        if (isDebug) {
            return "https://test-tv-h5.example/tv.html#/";
        }
        return "https://tv-h5.example/tv.html#/";
    }

    @Override
    public String getShoppingWebHost() {
        if (isDebug) {
            return "http://test-pay-h5.example/live.html#/";
        }
        return "https://pay-h5.example/live.html#/";
    }


    @Override
    public String getWalletHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "http://test-services.example:9898";
        }
        return "https://wallet-api.example";
    }
    @Override
    public String getSecretHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "http://test-services.example:9525/";
        }
        return "https://security-platform.example/";
    }

    @Override
    public String getLoanHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "http://test-services.example:9001";
        }
        return "https://loan.example";
    }

    @Override
    public String getFileUploadHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "http://test-services.example:9094";
        }
        return "https://upload.example";
    }

    @Override
    public String getPayHost() {
        if (hostOverride() != null) return hostOverride();
        if (isDebug) {
            return "https://test-pay-api.example";
        }
        return "https://pay-api.example";
    }

    @Override
    public void setIsMainValid(boolean valid) {
        isMainValid = valid;
    }

    @Override
    public void setIsBackValid(boolean valid) {
        isBackUpValid = valid;
    }

    @Override
    public void setIsIpValid(boolean valid) {
        isIpValid = valid;
    }
}
