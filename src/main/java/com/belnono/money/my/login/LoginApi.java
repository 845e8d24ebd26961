/*
 * Keeps the app's in-memory login session and the requests that fill it. login stores the auth
 * token bean that isLogin and syncGetTokenInfo read, and retries the token request on the network
 * failure codes. refreshToken signs a request with a fresh nonce and timestamp and writes the new
 * token both to NetworkConfig and to that bean. exitLogin clears the token and account info once
 * logout succeeds. Account info, user-center info and the pay-password flag are cached by their
 * own async fetches and returned by the sync getters, which give null or false until a fetch
 * succeeds.
 */
package com.belnono.money.my.login;

import android.text.TextUtils;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.EncryptUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.network.config.NetworkConfig;
import com.belnono.common.config.network.ConfigManager;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.my.MineRequestApi;
import com.belnono.money.my.api.ILoginApi;
import com.belnono.money.my.api.LoginCallBack;
import com.belnono.money.my.api.MineApiManager;
import com.belnono.money.my.api.bean.LoginBean;
import com.belnono.money.my.api.bean.UCPasswordStatus;
import com.belnono.money.my.api.bean.UserBaseInfo;
import com.belnono.money.pay.api.PayApiManager;
import com.belnono.money.pay.api.bean.AuthTokenBean;
import com.belnono.money.pay.api.bean.UserAccountInfo;

import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import okhttp3.RequestBody;

public class LoginApi implements ILoginApi {

    private final String TAG = getClass().getSimpleName();
    /**
     * Created lazily by getInstance, then returned on every later call.
     */
    private static ILoginApi mInstance;
    /**
     * Non-null exactly when isLogin is true; set by login and refreshToken, cleared by a
     * successful exitLogin.
     */
    private AuthTokenBean authTokenBean;
    private UserAccountInfo userAccountInfo;
    private UserBaseInfo ucUserBaseInfo;
    WeakReference<LoginCallBack> mLoginCallBack;
    /**
     * Maps a fragment tag to its login callback; adding again with the same tag replaces the
     * earlier callback.
     */
    HashMap<String, LoginCallBack> mCallBackMap = new HashMap<>();

    /**
     * Holds the result of the last successful password-status query and stays false until one
     * arrives.
     */
    private boolean isPayMD5 = false;

    public static ILoginApi getInstance() {
        if (null != mInstance) {
            return mInstance;
        }
        mInstance = new LoginApi();
        return mInstance;
    }


    @Override
    public void login(final Map<String, String> params, final ConfigCallBack<AuthTokenBean> callback) {
        // The body is built once so that every retry below resends identical content.
        final RequestBody body = ConfigManager.getInstance().createStringRequestBody(params);
        PayApiManager.PayRequestApi().getAuthToken(body).enqueue(new ConfigCallBack<AuthTokenBean>() {
            @Override
            public void onSuccess(AuthTokenBean data) {
                // The stored bean is the same object handed to the callback, so the ticket set
                // next is visible to both.
                authTokenBean = data;
                // The ticket comes from the request params, not the response; it is null when
                // params has no "ticket" key.
                authTokenBean.setTicket(params.get("ticket"));
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            // Example: a main code first, a backup code on the retry, then any failure on the
            // third try gives three requests, and only the last failure reaches the caller; a main
            // code twice gives two requests, and the second failure is reported.
            @Override
            public void onFailure(int code, String msg) {

                // On either network code the request is sent again with the same body, and the
                // failure is reported only when no retry is queued.
                if (CONFIG_MAIN_NETWORK_CODE == code || CONFIG_BACKUP_NETWORK_CODE == code) {
                    PayApiManager.PayRequestApi().getAuthToken(body).enqueue(new ConfigCallBack<AuthTokenBean>() {
                        @Override
                        public void onSuccess(AuthTokenBean data) {
                            authTokenBean = data;
                            authTokenBean.setTicket(params.get("ticket"));
                            if (callback != null) {
                                callback.onSuccess(data);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String errorMessage) {
                            if (callback != null) {
                                callback.onError(errorCode, errorMessage);
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Only the backup code earns a third attempt; this level's failure is
                            // passed on only when no third attempt is queued.
                            if (CONFIG_BACKUP_NETWORK_CODE == code) {
                                // Third and final request; each of its outcomes goes straight to
                                // the caller.
                                PayApiManager.PayRequestApi().getAuthToken(body).enqueue(new ConfigCallBack<AuthTokenBean>() {
                                    @Override
                                    public void onSuccess(AuthTokenBean data) {
                                        authTokenBean = data;
                                        authTokenBean.setTicket(params.get("ticket"));
                                        if (callback != null) {
                                            callback.onSuccess(data);
                                        }
                                    }

                                    @Override
                                    public void onError(String errorCode, String errorMessage) {
                                        if (callback != null) {
                                            callback.onError(errorCode, errorMessage);
                                        }
                                    }

                                    // A failure of the third attempt is reported to the caller.
                                    @Override
                                    public void onFailure(int code, String msg) {
                                        if (callback != null) {
                                            callback.onFailure(code, msg);
                                        }
                                    }
                                });
                            } else if (callback != null) {
                                callback.onFailure(code, msg);
                            }
                        }
                    });
                } else if (callback != null) {
                    // Runs only when no retry was queued just above.
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void getPayPasswordStatus() {
        // Only the cached flag changes and nothing is reported back, so callers read the result
        // later through syncPayPasswordStatus.
        MineRequestApi.getInstance().getPasswordStatus().enqueue(new ConfigCallBack<UCPasswordStatus>() {
            @Override
            public void onSuccess(UCPasswordStatus ucPasswordStatus) {
                if (ucPasswordStatus != null) {
                    // Status value 2 sets the flag and any other value clears it; a null response,
                    // an error or a failure keeps the previous value.
                    if (2 == ucPasswordStatus.getPayPsStatus()) {
                        isPayMD5 = true;
                    } else {
                        isPayMD5 = false;
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public boolean syncPayPasswordStatus() {
        return isPayMD5;
    }


    @Override
    public void refreshToken(final Map<String, String> params, final ConfigCallBack<AuthTokenBean> callback) {
        // An empty stored appKey or appId is not rejected here; getSign simply leaves it out of
        // the signed string.
        String appKey = SharedPrefUtils.getString(BaseApplication.getInstance(), "appKey");
        String appId = SharedPrefUtils.getString(BaseApplication.getInstance(), "appId");
        // 16 characters, each drawn from the lowercase hex alphabet in getRandomString.
        String newRandomString = getRandomString(16);
        String timestamp = String.valueOf(System.currentTimeMillis());
        // The caller's params map is changed in place (nonce, timestamp and then signature are
        // added), so it must be mutable.
        params.put("nonce", newRandomString);
        params.put("timestamp", timestamp);
        String sign = getSign(appId, appKey, newRandomString, timestamp);
        // With an empty signature the method returns without sending a request and without calling
        // the callback.
        if (!TextUtils.isEmpty(sign)) {
            params.put("signature", sign);
        } else {
            LogEx.e("MLAPI", "signature is null!");
            return;
        }
        final RequestBody body = ConfigManager.getInstance().createStringRequestBody(params);
        PayApiManager.PayRequestApi().refreshToken(body).enqueue(new ConfigCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                // An empty token is ignored, and in that case the callback is not called at all.
                if (!TextUtils.isEmpty(data)) {
                    NetworkConfig.setToken(data);
                    if (authTokenBean != null) {
                        authTokenBean.setToken(data);
                    } else {
                        // With no earlier login a new bean holding only the token is created,
                        // which makes isLogin true from then on.
                        AuthTokenBean authTokenBean1 = new AuthTokenBean();
                        authTokenBean1.setToken(data);
                        authTokenBean = authTokenBean1;
                    }
                    if (callback != null) {
                        callback.onSuccess(authTokenBean);
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void exitLogin(final String extinfo, final ConfigCallBack<LoginBean> back) {
        // Only a successful logout clears the token and account info; on error or failure the
        // session stays as it was and nothing is reported. The user-center info and the
        // pay-password flag are kept either way.
        PayApiManager.PayRequestApi().authLogout().enqueue(new ConfigCallBack<String>() {
            @Override
            public void onSuccess(String data) {
                authTokenBean = null;
                userAccountInfo = null;
            }

            @Override
            public void onError(String errorCode, String errorMessage) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    @Override
    public boolean isLogin() {
        return null != authTokenBean;
    }

    @Override
    public AuthTokenBean syncGetTokenInfo() {
        return authTokenBean;
    }

    @Override
    public UserAccountInfo syncGetUserBaseInfo() {
        // The cached account info is stamped with the current token before it is returned; it is
        // null until getUserBaseInfo succeeds and again after a successful logout.
        if (null != authTokenBean && null != userAccountInfo) {
            userAccountInfo.setToken(authTokenBean.getToken());
        }
        return userAccountInfo;
    }

    @Override
    public void getUserBaseInfo(final ConfigCallBack<UserAccountInfo> callback) {
        PayApiManager.PayRequestApi().getAccountUserInfo().enqueue(new ConfigCallBack<UserAccountInfo>() {
            @Override
            public void onSuccess(UserAccountInfo data) {
                // Cached for syncGetUserBaseInfo before the caller is told.
                userAccountInfo = data;
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    @Override
    public UserBaseInfo syncGetUCUserBaseInfo() {
        // Null until getUCUserBaseInfo has succeeded once.
        if (null != ucUserBaseInfo) {
            return ucUserBaseInfo;
        }
        return null;
    }

    @Override
    public void getUCUserBaseInfo(final ConfigCallBack<UserBaseInfo> callback) {
        MineApiManager.MineApi().getUserBaseInfo("000").enqueue(new ConfigCallBack<UserBaseInfo>() {
            @Override
            public void onSuccess(UserBaseInfo data) {
                // Cached for syncGetUCUserBaseInfo before the caller is told.
                ucUserBaseInfo = data;
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                if (callback != null) {
                    callback.onError(errorCode, errorMessage);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (callback != null) {
                    callback.onFailure(code, msg);
                }
            }
        });
    }

    @Override
    public void addLoginCallBack(String fragmentTag, LoginCallBack back) {
        // Empty tags and null callbacks are ignored, so the map never holds either.
        if (TextUtils.isEmpty(fragmentTag)) return;
        if (back == null) return;
        mCallBackMap.put(fragmentTag, back);
    }

    @Override
    public void removeLoginCallBack(String fragmentTag) {
        if (TextUtils.isEmpty(fragmentTag)) return;
        mCallBackMap.remove(fragmentTag);
    }

    @Override
    public LoginCallBack getLoginCallBack(String key) {
        // Null for an empty key and for a tag that was never added or has been removed.
        if (TextUtils.isEmpty(key)) return null;
        return mCallBackMap.containsKey(key) ? mCallBackMap.get(key) : null;
    }

    /**
     * 生成随机字符串
     */
    private String getRandomString(int length) {
        // The alphabet has 16 characters, so nextInt(16) reaches every index with equal chance.
        String str = "abcdef0123456789";
        SecureRandom random = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) {
            sb.append(str.charAt(random.nextInt(16)));
        }
        return sb.toString();
    }

    /**
     * The signature is the MD5 of the non-empty fields joined as key=value pairs in ascending key
     * order, for example "appId=A&appKey=K&nonce=N&timestamp=T". The key order is fixed by the
     * TreeMap, so the order of the puts does not matter.
     */
    private String getSign(String appId, String appKey, String randomString, String timestamp) {

        String src = "";
        //往集合中存入参与签名的key和value
        TreeMap<String, String> treeMap = new TreeMap<>();
        // An empty field is skipped entirely, so it adds neither a pair nor an "&" to the source
        // string.
        if (!TextUtils.isEmpty(appId)) {
            treeMap.put("appId", appId);
        }
        if (!TextUtils.isEmpty(appKey)) {
            treeMap.put("appKey", appKey);
        }
        if (!TextUtils.isEmpty(randomString)) {
            treeMap.put("nonce", randomString);
        }
        if (!TextUtils.isEmpty(timestamp)) {
            treeMap.put("timestamp", timestamp);
        }


        try {

            //遍历排序之后的字典，将所有的K-V值拼接到字符中


            Set mapSet = (Set) treeMap.entrySet();
            Iterator iterator = mapSet.iterator();
            StringBuffer sb = new StringBuffer();

            while (iterator.hasNext()) {
                Map.Entry mapentry = (Map.Entry) iterator.next();
                String keyName = (String) mapentry.getKey();
                String keyValue = (String) mapentry.getValue();

                // Each pair ends in "&", e.g. "appId=A&appKey=K&nonce=N&timestamp=T&"; the final
                // "&" is deleted after the loop.
                sb.append(keyName + "=" + keyValue + "&");
            }

            //删除最后一个字符串
            sb.deleteCharAt(sb.length() - 1);

            src = sb.toString();
        } catch (Exception e) {
            // On an exception src keeps its initial value, and that value is what gets hashed.
            e.printStackTrace();
        }

        // From refreshToken the nonce and timestamp are always non-empty, so the map has entries
        // and the trailing-"&" removal always has a character to delete.
        return EncryptUtil.encryptMD5(src);
    }
}
