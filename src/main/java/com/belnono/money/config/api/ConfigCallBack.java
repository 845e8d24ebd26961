/*
 * Adapts Retrofit's two callbacks to three. onResponse reports error responses to ErrorApi before
 * calling the subclass. onFailure compares the failed request's host with the config host list
 * from BuildTypeApi and records which host could not be reached.
 */
package com.belnono.money.config.api;

import com.belnono.money.config.api.bean.ResponseBean;

import java.util.List;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Unwraps a {@link ResponseBean}: code "200" gives onSuccess(data), another code onError(msg, code),
 * an HTTP error onFailure(status, message). A network failure gives onFailure with
 * CONFIG_MAIN_NETWORK_CODE / CONFIG_BACKUP_NETWORK_CODE when the main / backup config host could
 * not be reached (that host is then marked invalid, so the next call goes to the next one), else
 * NETWORK_CODE.
 */
public abstract class ConfigCallBack<T> implements Callback<ResponseBean<T>> {

    public static final String SUCCESS_CODE = "200";
    public static final int NETWORK_CODE = -1;
    public static final int CONFIG_MAIN_NETWORK_CODE = -2;
    public static final int CONFIG_BACKUP_NETWORK_CODE = -3;

    public abstract void onSuccess(T data);

    public abstract void onError(String msg, String code);

    public abstract void onFailure(int code, String msg);

    @Override
    public void onResponse(Call<ResponseBean<T>> call, Response<ResponseBean<T>> response) {
        ResponseBean<T> data = response.body();
        // Retrofit gives no body for non-2xx responses, so they take this branch with the HTTP
        // status and message.
        if (data == null) {
            ConfigApiManager.ErrorApi().handlerResponseError(response);
            onFailure(response.code(), response.message());
        } else if (SUCCESS_CODE.equals(data.getCode())) {
            onSuccess(data.getData());
        } else {
            ConfigApiManager.ErrorApi().handlerResponseError(data, response);
            onError(data.getMsg(), data.getCode());
        }
    }

    @Override
    public void onFailure(Call<ResponseBean<T>> call, Throwable t) {
        int code = NETWORK_CODE;
        try {
            HttpUrl url = call.request().url();
            List<String> hosts = ConfigApiManager.BuildTypeApi().getConfigHostList();
            // Index 0 is taken as main and index 1 as backup; the first match wins, and any other
            // host keeps NETWORK_CODE.
            if (hosts != null && hosts.size() > 0 && sameHost(url, hosts.get(0))) {
                ConfigApiManager.BuildTypeApi().setIsMainValid(false);
                code = CONFIG_MAIN_NETWORK_CODE;
            } else if (hosts != null && hosts.size() > 1 && sameHost(url, hosts.get(1))) {
                ConfigApiManager.BuildTypeApi().setIsBackValid(false);
                code = CONFIG_BACKUP_NETWORK_CODE;
            }
        } catch (Exception e) {
            // Any failure in the lookup is swallowed, and the code stays NETWORK_CODE.
            e.printStackTrace();
        }
        // A throwable without a message gives "null" through String.valueOf.
        onFailure(code, t == null ? "" : String.valueOf(t.getMessage()));
    }

    private static boolean sameHost(HttpUrl url, String host) {
        HttpUrl other = host == null ? null : HttpUrl.parse(host);
        // Host and port must both match. HttpUrl fills in the scheme's default port, so an https
        // entry without a port matches a request on 443, and a string HttpUrl cannot parse never
        // matches.
        return other != null && other.host().equals(url.host()) && other.port() == url.port();
    }
}
