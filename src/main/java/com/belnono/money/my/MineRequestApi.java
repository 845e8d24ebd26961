/*
 * Builds a Retrofit proxy for IMineRequestApi and forwards calls to it. The constructor chooses a
 * base URL. By default it is the build-type UC host. If network init succeeded and ConfigManager's
 * config holds a non-empty UC host list, the first entry is used instead. If the factory's
 * Retrofit already has that base URL it is reused; otherwise a copy is built with the new base
 * URL. getInstance runs the constructor once to fill a static proxy field, and the three
 * forwarding methods read that field.
 */
package com.belnono.money.my;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.my.api.IMineRequestApi;
import com.belnono.money.my.api.bean.EBankStatusBean;
import com.belnono.money.my.api.bean.UCPasswordStatus;
import com.belnono.money.my.api.bean.UserBaseInfo;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;

import okhttp3.HttpUrl;

public class MineRequestApi implements IMineRequestApi {

    /**
     * Holds the Retrofit proxy, not a MineRequestApi object. It is assigned only on the first
     * construction and is never reset in this class.
     */
    private static IMineRequestApi mInstance;

    /**
     * Rebuilt on every construction, but only the first construction creates the cached proxy from
     * it.
     */
    private static Retrofit retrofit;
    private static RetrofitFactory retrofitFactory;


    public MineRequestApi() {

        if (retrofitFactory == null) {
            retrofitFactory = RetrofitFactory.getInstance();
        }
        HttpUrl httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getUCHost());

        // All three checks must pass before the host list is read; otherwise the build-type UC
        // host stays in place.
        if (NetWorkInitialTools.isInitSuccess() && ConfigManager.getInstance().getConfigBean() != null && ConfigManager.getInstance().getConfigBean().getHost() != null) {
            List<String> mTaskUserList = ConfigManager.getInstance().getConfigBean().getHost().getUc();
            if (mTaskUserList != null && mTaskUserList.size() > 0) {
                String host = ConfigManager.getInstance().getConfigBean().getHost().getUc().get(0);
                // HttpUrl.get throws IllegalArgumentException on a malformed host string, and the
                // exception escapes the constructor.
                HttpUrl httpUrl1 = HttpUrl.get(host);
                List<String> pathSegments = httpUrl1.pathSegments();
                if (pathSegments != null && pathSegments.size() > 0) {
                    // An empty last path segment means the host already ends in "/"; only a host
                    // with a non-empty last segment gets "/" appended.
                    if ("".equals(pathSegments.get(pathSegments.size() - 1))) {
                        httpUrl = HttpUrl.get(host);
                    } else {
                        httpUrl = HttpUrl.get(host + "/");
                    }
                } else {
                    httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getUCHost());
                }
            }
        }
        // The two URLs are compared as strings, so an unchanged base URL reuses the shared
        // Retrofit instead of building a new one.
        if (!httpUrl.toString().equals(retrofitFactory.getRetrofit().baseUrl().toString())) {
            retrofit = retrofitFactory.getRetrofit().newBuilder().baseUrl(httpUrl).build();
        } else {
            retrofit = retrofitFactory.getRetrofit();
        }

        // A later construction leaves the proxy bound to the base URL of the first one, even if
        // the config host has changed since.
        if (mInstance == null) {
            mInstance = retrofit.create(IMineRequestApi.class);
        }
    }


    /**
     * The constructor is called only to fill mInstance, and the new object is thrown away; what is
     * returned is the proxy itself.
     */
    public static IMineRequestApi getInstance() {
        if (mInstance == null) {
            new MineRequestApi();
        }
        return mInstance;
    }

    /**
     * Each forwarding method returns the proxy's Call, or null if no proxy has been built, so
     * callers must check for null.
     */
    @Override
    public Call<ResponseBean<UserBaseInfo>> getUserBaseInfo(String infoType) {
        if (mInstance != null) {
            return mInstance.getUserBaseInfo(infoType);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<EBankStatusBean>> getEBankStatus(String channelFlag) {
        if (mInstance != null) {
            return mInstance.getEBankStatus(channelFlag);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UCPasswordStatus>> getPasswordStatus() {
        if (mInstance != null) {
            return mInstance.getPasswordStatus();
        }
        return null;
    }

}
