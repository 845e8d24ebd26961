/*
 * Builds and caches a Retrofit proxy for IConfigApi pointed at the config host from
 * ConfigApiManager. It normalises that host to end in a slash only after NetWorkInitialTools
 * reports success and ConfigManager holds a config with default URLs. The proxy lives in static
 * state shared by every caller. The instance methods delegate to it, so getInstance must run
 * before getConfig or getConfigCache return anything but null.
 */
package com.belnono.common.config.network;

import android.text.TextUtils;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.IConfigApi;
import com.belnono.money.config.api.bean.ConfigBean;
import com.belnono.money.config.api.bean.ResponseBean;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import okhttp3.HttpUrl;

public class ConfigApi implements IConfigApi {
    /*retrofit*/
    private static RetrofitFactory retrofitFactory;
    /**
     * Tracks which Retrofit the cached proxy was built from, so a change of base URL or factory
     * instance can be detected on the next getInstance call.
     */
    private static Retrofit retrofit;
    private static IConfigApi mInstance;

    public static IConfigApi getInstance() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitFactory.getInstance();
        }
        // Starting value; it is used as is if normalisation is skipped or throws. HttpUrl.get
        // throws IllegalArgumentException on a malformed host, and that happens before the try
        // block.
        HttpUrl httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getConfigHost());
        try {
            if (NetWorkInitialTools.isInitSuccess()) {
                if (ConfigManager.getInstance().getConfigBean() != null&&ConfigManager.getInstance().getConfigBean().getHost() != null) {
                    List<String> defaultUrl = ConfigManager.getInstance().getConfigBean().getHost().getDefaultUrl();
                    // The default URL list only acts as a condition here; the host still comes
                    // from ConfigApiManager.
                    if (defaultUrl != null && defaultUrl.size() > 0) {
                        String host = ConfigApiManager.BuildTypeApi().getConfigHost();
                        if (!TextUtils.isEmpty(host)) {
                            httpUrl = HttpUrl.get(host);
                            List<String> pathSegments = httpUrl.pathSegments();
                            if (pathSegments != null && pathSegments.size() > 0) {
                                if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                                    httpUrl = HttpUrl.get(host);
                                }else {
                                    httpUrl = HttpUrl.get(host+"/");
                                }
                            }else {
                                httpUrl = HttpUrl.get(host);
                            }
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // When the host differs from the factory's base URL, a derived Retrofit is built via
        // newBuilder, keeping the factory's settings. A fresh proxy is created on every such call.
        if (!httpUrl.equals(retrofitFactory.getRetrofit().baseUrl())) {
            retrofit = retrofitFactory.getRetrofit().newBuilder()
                    .baseUrl(httpUrl)
                    .build();
            mInstance = retrofit.create(IConfigApi.class);
        } else {
            // Reusing the factory's Retrofit: if the cached proxy came from another Retrofit, it
            // is dropped so the check below rebuilds it against the factory's.
            if (retrofit != retrofitFactory.getRetrofit()) {
                mInstance = null;
            }
            retrofit = retrofitFactory.getRetrofit();
        }
        if (mInstance == null) {
            mInstance = retrofit.create(IConfigApi.class);
        }
        return mInstance;
    }

    @Override
    public Call<ResponseBean<ConfigBean>> getConfig() {
        // Delegates to the static proxy; returns null if getInstance has not run, so callers must
        // check the Call for null.
        if (mInstance != null) {
            return mInstance.getConfig();
        } else {
            return null;
        }
    }

    @Override
    public Call<ResponseBean<ConfigBean>> getConfigCache() {
        if (mInstance != null) {
            return mInstance.getConfigCache();
        } else {
            return null;
        }
    }

}
