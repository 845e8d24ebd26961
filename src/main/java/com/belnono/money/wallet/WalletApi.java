/*
 * Builds a Retrofit-backed IWalletApi once and forwards each interface method to it. The
 * constructor picks a base URL: the build-type wallet host by default, or the first wallet host
 * from the remote config when network setup succeeded and that URL has a non-empty last path
 * segment, in which case a trailing slash is appended. It then derives a Retrofit from the shared
 * factory and creates the service proxy stored in the static mInstance, but only if none exists
 * yet. Both the factory and the proxy are static and shared by all instances.
 */
package com.belnono.money.wallet;

import android.text.TextUtils;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.wallet.api.IWalletApi;
import com.belnono.money.wallet.api.bean.ChangeBalanceBean;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;

public class WalletApi implements IWalletApi {
    /**
     * Set by the first construction only, and later constructions keep this proxy even if they
     * resolve a different host.
     */
    private static IWalletApi mInstance;
    private static RetrofitFactory retrofitFactory;
    private static Retrofit retrofit;

    public WalletApi() {
        if (retrofitFactory == null) {
            retrofitFactory = RetrofitFactory.getInstance();
        }
        // The fallback that stays in force whenever the remote config is missing, empty or
        // unusable.
        HttpUrl httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getWalletHost());

        //动态域名
        if (NetWorkInitialTools.isInitSuccess()) {
            if (ConfigManager.getInstance().getConfigBean() != null
                    && ConfigManager.getInstance().getConfigBean().getHost() != null) {
                List<String> hBaseUrlList = ConfigManager.getInstance().getConfigBean().getHost().getWallet();
                if (hBaseUrlList != null && hBaseUrlList.size() > 0) {
                    String bastUrl = ConfigManager.getInstance().getConfigBean().getHost().getWallet().get(0);
                    if (!TextUtils.isEmpty(bastUrl)) {
                        HttpUrl httpUrl1 = HttpUrl.get(bastUrl);
                        List<String> httpList = httpUrl1.pathSegments();
                        if (httpList != null && httpList.size() > 0) {
                            // OkHttp reports a trailing slash as an empty last segment. A path of
                            // "/w" gives ["w"] and becomes "/w/", while "/w/" gives ["w", ""] and
                            // falls back to the build-type host.
                            if (!"".equals(httpList.get(httpList.size() - 1))) {
                                httpUrl = HttpUrl.get(bastUrl + "/");
                            } else {
                                httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getWalletHost());
                            }
                        } else {
                            httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getWalletHost());
                        }

                    }
                }
            }
        }
        if(!httpUrl.equals(retrofitFactory.getRetrofit().baseUrl().toString())){
            retrofit = retrofitFactory.getRetrofit().newBuilder().baseUrl(httpUrl).build();
        }else {
            retrofit = retrofitFactory.getRetrofit();
        }

        // Guards against replacing an existing proxy, so a repeated construction rebuilds retrofit
        // but not the service.
        if (mInstance == null) {
            mInstance = retrofit.create(IWalletApi.class);
        }
    }

    public static IWalletApi getInstance() {
        if (mInstance != null) {
            return mInstance;
        }
        // The constructor fills the static mInstance itself, so the new object is discarded and
        // the static field is returned.
        new WalletApi();
        return mInstance;
    }

    @Override
    public Call<ResponseBean<ChangeBalanceBean>> getWalletChangeBalanceQuery() {
        // Each override forwards to the shared proxy and returns null instead of a Call when no
        // proxy has been created.
        if (mInstance != null) {
            return mInstance.getWalletChangeBalanceQuery();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> walletChangeWithdraw(Map<String, Object> map, String timeOut) {
        if (mInstance != null) {
            return mInstance.walletChangeWithdraw(map, timeOut);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> walletChangePay(Map<String, Object> map, String timeOut) {
        if (mInstance != null) {
            return mInstance.walletChangePay(map, timeOut);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> signMsg() {
        if (mInstance != null) {
            return mInstance.signMsg();
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> verify(String msgCode) {
        if (mInstance != null) {
            return mInstance.verify(msgCode);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> walletBillList(Map<String, Object> map, String timeOut) {
        if (mInstance != null) {
            return mInstance.walletBillList(map, timeOut);
        }
        return null;
    }
}
