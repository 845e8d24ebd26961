/*
 * Supplies the Retrofit proxy for the pay endpoints and resolves its base URL again on every
 * getInstance call. Once network config has loaded with a non-empty default host list, the
 * configured config host is normalized to end in "/", which Retrofit requires of a base URL. The
 * proxy and its Retrofit are static and shared: they are rebuilt when the resolved URL differs
 * from the shared factory's base URL and reused otherwise. The instance methods forward each call
 * to that static proxy and return null when none has been built yet.
 */
package com.belnono.money.pay;

import android.text.TextUtils;

import com.belnono.base.network.retrofit.RetrofitFactory;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.common.config.network.NetWorkInitialTools;
import com.belnono.money.config.api.ConfigApiManager;
import com.belnono.money.config.api.bean.ResponseBean;
import com.belnono.money.pay.api.IPayRequestApi;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.pay.api.bean.CashVerifyBean;
import com.belnono.money.pay.api.bean.PayCodeBean;
import com.belnono.money.pay.api.bean.PayPreOrderBean;
import com.belnono.money.pay.api.bean.PayStatusBean;
import com.belnono.money.pay.api.bean.PayVerifyBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;
import com.belnono.money.pay.api.bean.WithdrawFeeBean;
import com.belnono.money.pay.api.bean.WithdrawMsgBean;
import retrofit2.Call;
import retrofit2.Retrofit;

import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.RequestBody;

public class PayApi implements IPayRequestApi {

    private static IPayRequestApi mInstance;
    /**
     * Either the shared factory's Retrofit or one derived from it with a different base URL.
     */
    private static Retrofit retrofit;
    private static RetrofitFactory retrofitFactory;

    public static IPayRequestApi getInstance() {
        if (retrofitFactory == null) retrofitFactory = RetrofitFactory.getInstance();
        // Default base URL, used as it is when the conditions below are not all met.
        HttpUrl httpUrl = HttpUrl.get(ConfigApiManager.BuildTypeApi().getConfigHost());
        try {
            // Normalization runs only after network init succeeded and the config bean has a host
            // section with at least one default URL; the default URL values themselves are not
            // used, only the fact that some exist.
            if (NetWorkInitialTools.isInitSuccess() && ConfigManager.getInstance().getConfigBean() != null && ConfigManager.getInstance().getConfigBean().getHost() != null) {
                List<String> host = ConfigManager.getInstance().getConfigBean().getHost().getDefaultUrl();
                if (host != null && host.size() > 0) {
                    String configHost = ConfigApiManager.BuildTypeApi().getConfigHost();
                    if (!TextUtils.isEmpty(configHost)) {
                        httpUrl = HttpUrl.get(configHost);
                        List<String> paths = httpUrl.pathSegments();
                        // HttpUrl gives an empty last segment when the path ends in "/"; only a
                        // path that does not end in "/" gets one appended.
                        if (paths != null && paths.size() > 0) {
                            String path = paths.get(paths.size() - 1);
                            if ("".equals(path)) {
                                httpUrl = HttpUrl.get(configHost);
                            } else {
                                httpUrl = HttpUrl.get(configHost + "/");
                            }
                        } else {
                            httpUrl = HttpUrl.get(configHost);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A parse error inside the block leaves httpUrl at the default built above.
            e.printStackTrace();
        }
        // When the URL differs, a new Retrofit is built from the shared one with the new base.
        // When it matches, a proxy built for an earlier host is dropped.
        if (!httpUrl.equals(retrofitFactory.getRetrofit().baseUrl())) {
            // Every call whose URL differs from the shared base builds a new Retrofit and proxy,
            // even when the URL matches the previous call's.
            retrofit = retrofitFactory.getRetrofit().newBuilder().baseUrl(httpUrl).build();
            mInstance = retrofit.create(IPayRequestApi.class);
        } else {
            // On the first call with a matching URL, retrofit is still null, so mInstance stays
            // null and the proxy is then created from the shared Retrofit.
            if (retrofit != retrofitFactory.getRetrofit()) mInstance = null;
            retrofit = retrofitFactory.getRetrofit();
        }
        // A null proxy reaches here only on the matching-URL path; after that the proxy is reused
        // until the URL changes.
        if (mInstance == null) mInstance = retrofit.create(IPayRequestApi.class);
        return mInstance;
    }

    /**
     * Forwards to the static proxy built by getInstance and returns null if getInstance has not
     * run yet, so callers must check the returned Call.
     */
    @Override
    public Call<ResponseBean<AuthTokenBean>> getAuthToken(RequestBody params) {
        if (mInstance != null) {
            return mInstance.getAuthToken(params);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<UserAccountInfo>> getAccountUserInfo() {
        if (mInstance != null) {
            return mInstance.getAccountUserInfo();
        }
        return null;
    }


    @Override
    public Call<ResponseBean<String>> refreshToken(RequestBody params) {
        if (mInstance != null) {
            return mInstance.refreshToken(params);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<PayPreOrderBean>> getTradePayPreInfo(String tradeNo) {
        if (mInstance != null) {
            return mInstance.getTradePayPreInfo(tradeNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> getTradePayTypes(String tradeNo) {
        if (mInstance != null) {
            return mInstance.getTradePayTypes(tradeNo);
        }
        return null;
    }

    /**
     * The body and the trade number are passed through unchanged; the same null rule applies as
     * for every other forwarding method.
     */
    @Override
    public Call<ResponseBean<PayCodeBean>> tradePaySmsSend(RequestBody params, String tradeNo) {
        if (mInstance != null) {
            return mInstance.tradePaySmsSend(params, tradeNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<PayVerifyBean>> tradePaySmsVerify(RequestBody params, String tradeNo) {
        if (mInstance != null) {
            return mInstance.tradePaySmsVerify(params, tradeNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<PayVerifyBean>> tradePayPasswordVerify(RequestBody params, String tradeNo) {
        if (mInstance != null) {
            return mInstance.tradePayPasswordVerify(params, tradeNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> tradePaySmsQuery(Map<String, String> map) {
        if (mInstance != null) {
            return mInstance.tradePaySmsQuery(map);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<PayStatusBean>> tradePayQuery(Map<String, String> map) {
        if (mInstance != null) {
            return mInstance.tradePayQuery(map);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<WithdrawFeeBean>> withdrawFeeGet(String withdrawAmount, String mchntType) {
        if (mInstance != null) {
            return mInstance.withdrawFeeGet(withdrawAmount, mchntType);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<WithdrawMsgBean>> withdrawMsg(RequestBody params, String flowNo) {
        if (mInstance != null) {
            return mInstance.withdrawMsg(params, flowNo);
        }
        return null;
    }

    /**
     * As with every forwarding method here, the proxy is read at call time, so a rebuild by a
     * later getInstance call is picked up.
     */
    @Override
    public Call<ResponseBean<CashVerifyBean>> withdrawVerify(RequestBody params, String flowNo) {
        if (mInstance != null) {
            return mInstance.withdrawVerify(params, flowNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> rechargeCreate(RequestBody params, String flowNo) {
        if (mInstance != null) {
            return mInstance.rechargeCreate(params, flowNo);
        }
        return null;
    }

    @Override
    public Call<ResponseBean<String>> merchantPayCreate(RequestBody params, String flowNo) {
        if (mInstance != null) {
            return mInstance.merchantPayCreate(params, flowNo);
        }
        return null;
    }

    /**
     * Null when no proxy has been built, in which case no logout request can be enqueued from this
     * object.
     */
    @Override
    public Call<ResponseBean<String>> authLogout() {
        if (mInstance != null) {
            return mInstance.authLogout();
        }
        return null;
    }
}
