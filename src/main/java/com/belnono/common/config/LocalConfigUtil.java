/*
 * Loads the default API config JSON from the app assets into a static string and hands it to a
 * callback on the calling thread, before the call returns.
 */
package com.belnono.common.config;

import com.belnono.base.lib.utils.IOUtils;
import com.belnono.base.lib.utils.StringUtils;

import java.io.File;

/**
 * 本地配置文件
 *
 */

public class LocalConfigUtil {
    private static final String API_CONFIG_FILE_NAME = "api_config_default.json";
    private static final String FILE_NAME = "server_config";
    /**
     * Evaluated when the class loads, so ConfigApplication.getInstance() must already return the
     * application the first time this class is used.
     */
    private static final String CACHE_ADDRESS = ConfigApplication.getInstance().getCacheDir().toString() + File.separator + FILE_NAME;
    private static final String TAG = "LocalConfigUtil";
    private static String mLocalData;

    /**
     * Reads the asset once and caches it; a missing asset reads as an empty config, so
     * the network setup still runs.
     */
    public static void readLocalConfig(Callback callback) {
        if(StringUtils.equalsNull(mLocalData)) {
            byte[] data = IOUtils.getBytesFromAssets(API_CONFIG_FILE_NAME);
            if (data == null) data = "{}".getBytes();
            // Decoded with the platform default charset, which is UTF-8 on Android.
            mLocalData = new String(data);
            if (callback != null) {
                callback.onResult(mLocalData);
            }
        } else {
            if (callback != null) {
                callback.onResult(mLocalData);
            }
        }
    }

    /**
     * Receives the config text, including the "{}" fallback when the asset could not be read.
     */
    public interface Callback {
        void onResult(String data);
    }
}
