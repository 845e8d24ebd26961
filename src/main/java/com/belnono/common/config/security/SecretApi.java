/*
 * Works out the base URL for the secret-config endpoint and returns a Retrofit proxy of ISecretApi
 * bound to it. getInstance starts from the build-type secret host. Once network initialisation has
 * succeeded, it replaces that host with the first secure host from the loaded config, then derives
 * a Retrofit instance from the shared factory. The proxy and the URL it was built for are kept in
 * static fields and rebuilt only when the resolved URL changes. secretConfigFrontend forwards to
 * that cached proxy, so it returns null until getInstance has run.
 */
package com.belnono.common.config.security;

import android.text.TextUtils;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.base.network.security.model.EncryptInfoModel;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.ISecretApi;
import com.belnono.money.config.api.bean.ResponseBean;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class SecretApi implements ISecretApi {
    private static ISecretApi mInstance;
    private static RetrofitFactory retrofitFactory;
    private static Retrofit retrofit;
    private static HttpUrl mBaseUrl;

    public static ISecretApi getInstance() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitFactory.getInstance();
        }
        // This default URL is kept when initialisation has not succeeded or when the config has no
        // usable secure host.
        HttpUrl url=HttpUrl.get(ConfigApiManager.BuildTypeApi().getSecretHost());
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null && ConfigManager.getInstance().getConfigBean().getHost() != null) {
                List<String> secure = ConfigManager.getInstance().getConfigBean().getHost().getSecure();
                // Only the first secure entry is used; any others are ignored.
                if (secure != null && secure.size() > 0) {
                    String packageConfig = ConfigManager.getInstance().getConfigBean().getHost().getSecure().get(0);
                    if (!TextUtils.isEmpty(packageConfig)) {
                        // HttpUrl.get throws IllegalArgumentException on a malformed config value,
                        // and nothing here catches it.
                        List<String> pathSegments = HttpUrl.get(packageConfig).pathSegments();
                        if (pathSegments != null && pathSegments.size() > 0) {
                            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                                url=HttpUrl.get(packageConfig+"/");
                            }else{
                                url=HttpUrl.get(packageConfig);
                            }
                        }else{
                            url=HttpUrl.get(ConfigApiManager.BuildTypeApi().getSecretHost());
                        }
                    }
                }
            }
        }

        // Building from the shared Retrofit keeps its other settings and changes only the base
        // URL. When the URL already matches, the shared instance is used as it is.
        if (!url.equals(retrofitFactory.getRetrofit().baseUrl())) {
            retrofit = retrofitFactory.getRetrofit().newBuilder().baseUrl(url).build();
        } else {
            retrofit = retrofitFactory.getRetrofit();
        }
        // The proxy is created once and recreated whenever the base URL changes.
        if (mInstance == null || !url.equals(mBaseUrl)) {
            mInstance = retrofit.create(ISecretApi.class);
            mBaseUrl = url;
        }
        return mInstance;
    }

    @Override
    public Call<ResponseBean<EncryptInfoModel>> secretConfigFrontend(RequestBody encryptBeanBody) {
        if (mInstance != null) {
            return mInstance.secretConfigFrontend(encryptBeanBody);
        }
        return null;
    }
}
