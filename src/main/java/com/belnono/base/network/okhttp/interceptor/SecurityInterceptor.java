/*
 * Encrypts outgoing request parameters and decrypts the data field of incoming responses, with
 * each call's rules coming from SecurityRuleFactory.generateRequestProperty and the cipher work
 * done by EncryptManager. On the way out, URL query parameters are always removed first. They are
 * then either encrypted back into the query string or merged into a rebuilt JSON or form body. On
 * the way in, a 2xx JSON body has its data field replaced with the decrypted value. An empty
 * decrypt result on a GET, or an error body with code 100409, makes the interceptor send the
 * request again with the plainMode header set to noEncrypt and post a background error report
 * built by reportErrorModel and mapToString.
 */
package com.belnono.base.network.okhttp.interceptor;

import android.os.Build;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.cache.DataMemoryCache;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.DevicesUtils;
import com.belnono.base.lib.utils.DisplayUtil;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.NetUtil;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.SharedPrefUtils;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.base.network.okhttp.OkHttpFactory;
import com.belnono.base.network.security.EncryptManager;
import com.belnono.base.network.security.SecurityRuleFactory;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;
import com.belnono.base.network.security.model.RequestProperty;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

/**
 *
 * 说明：okhttp 加密拦截器
 *
 */

public class SecurityInterceptor implements Interceptor {

    /**
     * Log tag passed to LogEx.
     */
    private final String TAG = getClass().getSimpleName();

    /**
     * Fallback charset, used when a body has no content type or its content type names no charset.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Rewrites the request, proceeds, then rewrites the response. Every exit returns the response
     * that was last assigned, so a retry or a decrypted copy replaces the original one.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // May be reassigned up to twice: once by a retry and once by a rebuilt decrypted body.
        Response response;
        Request oRequest = chain.request();
        HttpUrl httpUrl = oRequest.url();
        // A request without a URL skips the rule lookup and all encryption and decryption.
        if (httpUrl == null) {
            return chain.proceed(oRequest);
        }
        // 加密规则属性
        RequestProperty requestProperty = SecurityRuleFactory.generateRequestProperty(oRequest);

        // A null property or isEncrypt() false leads to the plainMode branch further down instead.
        if (requestProperty != null && requestProperty.isEncrypt()) {
            HttpUrl.Builder httpUrlBuilder = oRequest.url().newBuilder();
            // Each name appears once and queryParameter returns only the first value, so ?a=1&a=2
            // is collected as a=1. removeAllQueryParameters then drops both occurrences.
            Set<String> paramsNameSet = httpUrl.queryParameterNames();
            HashMap<String, String> paramsMap = new HashMap<>();
            if (paramsNameSet != null) {
                for (String paramsName : paramsNameSet) {
                    // Empty names are neither collected nor removed, so they stay in the URL.
                    if (TextUtils.isEmpty(paramsName)) {
                        continue;
                    }
                    String paramsValue = httpUrl.queryParameter(paramsName);
                    // A null or empty value is stored as "", so the key still reaches the
                    // encryptor.
                    if (TextUtils.isEmpty(paramsValue)) {
                        paramsValue = "";
                    }
                    paramsMap.put(paramsName, paramsValue);
                    httpUrlBuilder.removeAllQueryParameters(paramsName);
                }
            }
            // From here on, every outgoing variant starts from a URL with the collected query
            // parameters removed. They come back only through an encrypted query string or a
            // rebuilt body.
            Request encryptRequest = oRequest.newBuilder().url(httpUrlBuilder.build()).build();
            oRequest = encryptRequest;

            RequestBody requestBody = encryptRequest.body();

            if (requestBody != null) {

                // The body is copied into a buffer so its text can be inspected. The request's own
                // RequestBody object is not changed.
                Buffer requestBuffer = new Buffer();

                requestBody.writeTo(requestBuffer);

                Charset charset = UTF8;
                MediaType contentType = requestBody.contentType();

                if (contentType != null) {
                    // For example, "application/json; charset=GBK" yields GBK, while plain
                    // "application/json" keeps UTF8.
                    charset = contentType.charset(UTF8);
                }
                // 是否为明文
                if (isPlaintext(requestBuffer)) {

                    // 获取本次请求的参数
                    String params =  requestBuffer.readString(charset);

                    // Chooses the body shape from its text. Empty or unrecognised text keeps the
                    // body as it is and puts the encrypted URL parameters back into the query.
                    // JSON wins over form, and "&" wins over a single "=".
                    if (TextUtils.isEmpty(params) || !(params.startsWith("{") || params.startsWith("[") || params.contains("&") || params.contains("="))) {
                        if (paramsMap.size() > 0) {
                            // With no URL parameters nothing is encrypted. A null result leaves
                            // the URL without those parameters.
                            Map<String, String> encryptMap = EncryptManager.getInstance().encrypt(requestProperty, paramsMap);
                            if (encryptMap != null) {
                                for (Map.Entry<String, String> entry : encryptMap.entrySet()) {
                                    httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                                }
                            }
                        }
                        Request newRequest = encryptRequest.newBuilder().url(httpUrlBuilder.build()).build();
                        oRequest = newRequest;
                    } else if (params.startsWith("{") || params.startsWith("[")) {
                        // 判断是否是json
                        try {
                            // The JSON body becomes a map. URL parameters are added afterwards
                            // with putAll, so a URL value replaces a body value under the same
                            // key.
                            Map<String, String> jsonParamsMap = JSON.parseObject(params, HashMap.class);
                            if (jsonParamsMap != null) {
                                jsonParamsMap.putAll(paramsMap);
                            }
                            // The encrypted map is sent as a JSON body with the original content
                            // type. post() makes the method POST whatever it was before.
                            RequestBody encryptRequestBody = RequestBody.create(contentType, JSON.toJSONString(EncryptManager.getInstance().encrypt(requestProperty, jsonParamsMap)));
                            Request newRequest = encryptRequest.newBuilder().post(encryptRequestBody).build();
                            oRequest = newRequest;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Parse or encrypt failures become an IOException, so the call fails
                            // instead of going out unchanged.
                            throw new IOException(e);
                        }
                    } else if (params.contains("&")) {
                        try {
                            // Pairs are split without URL-decoding. For "a=1&b=&c" only a=1 is
                            // kept: "b=" splits to one element and "c" has no "=". "x=1=2" keeps
                            // x=1.
                            String[] split = params.split("&");
                            if (split != null && split.length > 0) {
                                Map<String, String> paramMap = new HashMap<>();
                                for (String s : split) {
                                    if (!s.contains("=")) {
                                        continue;
                                    }
                                    String[] ss = s.split("=");
                                    if (ss == null || ss.length <= 1) {
                                        continue;
                                    }
                                    paramMap.put(ss[0], ss[1]);
                                }
                                // URL parameters override body fields with the same name.
                                paramMap.putAll(paramsMap);

                                Map<String, String> encryptMap = EncryptManager.getInstance().encrypt(requestProperty, paramMap);

                                Iterator<Map.Entry<String, String>> iterator = encryptMap.entrySet().iterator();

                                StringBuffer paramsStr = new StringBuffer();

                                while (iterator.hasNext()) {
                                    Map.Entry<String, String> stringObjectEntry = iterator.next();
                                    paramsStr.append(stringObjectEntry.getKey()).append("=");
                                    // Only the value under the key "pack" has "+" written as %2B,
                                    // so form decoding does not turn it into a space. Other values
                                    // are appended raw.
                                    if ("pack".equals(stringObjectEntry.getKey())) {
                                        paramsStr.append(stringObjectEntry.getValue().replace("+", "%2B"));
                                    } else {
                                        paramsStr.append(stringObjectEntry.getValue());
                                    }
                                    paramsStr.append("&");
                                }

                                // Strips the trailing "&". If the encrypt result is empty,
                                // lastIndexOf returns -1 and deleteCharAt throws, which the catch
                                // below turns into an IOException.
                                paramsStr.deleteCharAt(paramsStr.lastIndexOf("&"));

                                RequestBody encryptRequestBody = RequestBody.create(contentType, paramsStr.toString());
                                Request newRequest = encryptRequest.newBuilder().post(encryptRequestBody).build();

                                oRequest = newRequest;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new IOException(e);
                        }
                    } else if (params.contains("=")) {
                        try {
                            Map<String, String> paramMap = new HashMap<>();
                            // Handles a single pair: "k=v" gives k=v, "k=v=w" gives k=v, and "k="
                            // adds no entry, leaving only the URL parameters.
                            String[] s = params.split("=");
                            if (s != null && s.length > 1) {
                                paramMap.put(s[0], s[1]);
                            }
                            paramMap.putAll(paramsMap);
                            Map<String, String> encryptMap = EncryptManager.getInstance().encrypt(requestProperty, paramMap);

                            Iterator<Map.Entry<String, String>> iterator = encryptMap.entrySet().iterator();

                            StringBuffer paramsStr = new StringBuffer();

                            while (iterator.hasNext()) {
                                Map.Entry<String, String> stringObjectEntry = iterator.next();
                                paramsStr.append(stringObjectEntry.getKey()).append("=");
                                if ("pack".equals(stringObjectEntry.getKey())) {
                                    paramsStr.append(stringObjectEntry.getValue().replace("+", "%2B"));
                                } else {
                                    paramsStr.append(stringObjectEntry.getValue());
                                }
                                paramsStr.append("&");
                            }

                            paramsStr.deleteCharAt(paramsStr.lastIndexOf("&"));

                            RequestBody encryptRequestBody = RequestBody.create(contentType, paramsStr.toString());
                            Request newRequest = encryptRequest.newBuilder().post(encryptRequestBody).build();

                            oRequest = newRequest;
                        } catch (Exception e) {
                            e.printStackTrace();
                            throw new IOException(e);
                        }
                    }
                } else {
                    // Non-text bodies (see isPlaintext) are sent unchanged. Only the URL
                    // parameters are encrypted back into the query string.
                    if (paramsMap.size() > 0) {
                        Map<String, String> encryptMap = EncryptManager.getInstance().encrypt(requestProperty, paramsMap);
                        if (encryptMap != null) {
                            for (Map.Entry<String, String> entry : encryptMap.entrySet()) {
                                httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                            }
                        }
                    }
                    Request newRequest = encryptRequest.newBuilder().url(httpUrlBuilder.build()).build();
                    oRequest = newRequest;
                }
            } else {
                // Requests with no body, such as a typical GET, only get their query string
                // encrypted.
                if (paramsMap.size() > 0) {
                    Map<String, String> encryptMap = EncryptManager.getInstance().encrypt(requestProperty, paramsMap);
                    if (encryptMap != null) {
                        for (Map.Entry<String, String> entry : encryptMap.entrySet()) {
                            httpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                        }
                    }
                }
                Request newRequest = encryptRequest.newBuilder().url(httpUrlBuilder.build()).build();
                oRequest = newRequest;
            }
        } else {
            try {
                // Marks the request with plainMode "1" only when a rule exists,
                // SecurityRuleFactory reports that initialisation did not succeed, and the rule
                // does not ask for decryption. A failure here is logged, and the request goes out
                // untagged.
                if (requestProperty != null && SecurityRuleFactory.isInitSuccess() == false &&  !requestProperty.isDecrypt()) {
                    oRequest = oRequest.newBuilder()
                            .addHeader("plainMode", "1")
                            .build();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        response = chain.proceed(oRequest);

        // The decrypt path runs only for 2xx codes. Every other code goes to the error-code check
        // at the end.
        if (response.isSuccessful()) {   //2xx 成功返回

            if (requestProperty != null && requestProperty.isDecrypt()) {
                ResponseBody responseBody = response.body();
                // 有返回值就会尝试解密
                if (responseBody != null) {
                    try {
                        BufferedSource source = responseBody.source();
                        // Loads the whole body into the source's buffer. Reading from a clone
                        // leaves those bytes in place, so the untouched response can still be read
                        // by the caller.
                        source.request(Long.MAX_VALUE);
                        Buffer buffer = source.buffer();

                        Charset charset = UTF8;
                        MediaType contentType = responseBody.contentType();

                        if (contentType != null) {
                            charset = contentType.charset(UTF8);
                        }
                        // 获取响应实体
                        String resultMsg = buffer.clone().readString(charset);

                        // The whole body is parsed as a JSON object, and the encrypted payload is
                        // expected under its "data" key.
                        Map jsonObject = JSON.parseObject(resultMsg, HashMap.class);

                        if (!TextUtils.isEmpty(resultMsg)) {
                            // 加密的数据取自data字段
                            Object data = jsonObject.get("data");
                            String plainText = "";
                            // A string data value is used as it is, and a JSONObject or JSONArray
                            // is serialised back to text. A missing, numeric or boolean value
                            // gives "".
                            if (data instanceof String) {
                                plainText = (String) data;
                            } else if (data instanceof JSONObject) {
                                plainText = JSONObject.toJSONString((JSONObject) data);
                            } else if (data instanceof JSONArray) {
                                plainText = JSONObject.toJSONString((JSONArray) data);
                            }
                            // The decryptor receives both the full body text and the extracted
                            // data text.
                            CipherDataModel cipherDataModel = new CipherDataModel(resultMsg, plainText, "");
                            PlainDataModel plainResultMsg = EncryptManager.getInstance().decrypt(requestProperty, cipherDataModel);
                            // A null result returns the original response, whose body is still
                            // fully readable.
                            if (plainResultMsg == null) {
                                return response;
                            }
                            String plaintext = plainResultMsg.getPlainText();

                            if (!TextUtils.isEmpty(plaintext)) {
                                // The first character picks the type written back: "{" becomes an
                                // object, "[" an array, and anything else stays a string.
                                if (plaintext.startsWith("{")) {
                                    jsonObject.put("data", JSON.parseObject(plainResultMsg.getPlainText()));
                                } else if (plaintext.startsWith("[")) {
                                    jsonObject.put("data", JSON.parseArray(plainResultMsg.getPlainText()));
                                } else {
                                    jsonObject.put("data", plainResultMsg.getPlainText());
                                }
                                // Only the body is replaced. The status, headers and content type
                                // of the original response are kept.
                                ResponseBody newResponseBody = ResponseBody.create(contentType, JSON.toJSONString(jsonObject));
                                response = response.newBuilder().body(newResponseBody).build();
                            } else {
                                LogEx.e(TAG, "data is null ");
                                // Retries only a GET whose sent request had no plainMode header.
                                // chain.request() is the request as it reached this interceptor,
                                // before its query parameters were stripped. The retry goes to the
                                // next stage of the chain, not back through this interceptor, so
                                // its response is neither re-encrypted nor decrypted here.
                                if ("GET".equals(oRequest.method()) && TextUtils.isEmpty(oRequest.header("plainMode"))) {
                                    response = chain.proceed(chain.request().newBuilder()
                                            .addHeader("plainMode", "noEncrypt")
                                            .build());
                                    reportErrorModel(oRequest, "-1001", "encrypt data is null", resultMsg);
                                }
                            }
                        }
                    } catch (IOException e) {
                        // Read, parse or decrypt failures are only printed. The response last
                        // assigned, usually the original, is returned.
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    LogEx.d(TAG, "onHttpResultResponse: 响应体为空");
                }
            }
        } else { // 返回编码不在2xx范围内的情况下

            // This check runs for every non-2xx response, whether or not a rule matched.
            ResponseBody responseBody = response.body();

            if (responseBody != null) {
                try {
                    BufferedSource source = responseBody.source();
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.buffer();

                    Charset charset = UTF8;
                    MediaType contentType = responseBody.contentType();

                    if (contentType != null) {
                        charset = contentType.charset(UTF8);
                    }
                    // 获取响应实体
                    String resultMsg = buffer.clone().readString(charset);

                    if (!TextUtils.isEmpty(resultMsg)) {
                        Map jsonObject = JSON.parseObject(resultMsg, HashMap.class);
                        if (jsonObject != null) {
                            // The cast expects a string code. A numeric code throws
                            // ClassCastException, which is caught below and leaves the response
                            // unchanged.
                            String code = (String) jsonObject.get("code");
                            // Only this exact code triggers the plain-mode retry of the original
                            // request and the background report.
                            if ("100409".equals(code)) {
                                response = chain.proceed(chain.request().newBuilder()
                                        .addHeader("plainMode", "noEncrypt")
                                        .build());
                                reportErrorModel(oRequest, "100409", (String) jsonObject.get("msg"), resultMsg);
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
        // The caller receives the original, decrypted or retried response.
        return response;
    }

    /**
     * 是否为明文
     */
    private boolean isPlaintext(Buffer buffer) {
        // Examines at most the first 64 bytes and 16 code points of the body. Any ISO control
        // character other than whitespace marks the body as binary, so {"a":1} passes and a
        // leading 0x00 byte fails. An empty body counts as text because the loop breaks at once.
        // Sixteen code points need at most 64 bytes, so EOFException only comes from a body that
        // ends in the middle of a multi-byte sequence.
        try {
            Buffer prefix = new Buffer();
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            return false; // Truncated UTF-8 sequence.
        }
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern, so "yyyyMMddHHmmss" gives
     * 14 digits. A null or invalid pattern returns "".
     */
    public static String getCurrentSystemTime(String format) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
            String dateStr = simpleDateFormat.format(new Date());
            return dateStr;
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Joins the entries as k=v pairs separated by "&", in HashMap iteration order, without
     * URL-encoding. A null value is written as empty and a null map gives "".
     */
    private static String mapToString(Map<String, String> params) {
        if (params == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            Object k = next.getKey();
            Object v = next.getValue();
            if (v == null) {
                v = "";
            }
            stringBuilder.append(k.toString()).append("=");
            if (v != null) {
                stringBuilder.append(v.toString());
            }
            // Adding "&" only before another entry avoids leaving a trailing separator.
            if (iterator.hasNext()) {
                stringBuilder.append("&");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * 上报异常信息
     */
    private void reportErrorModel(final Request errorRequest, final String errorCode, final String errorMessage, final String response) {
        // The report is built and sent on ThreadUtil's pool, so the intercepted call does not wait
        // for it.
        ThreadUtil.getThreadPoolObject().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    HashMap<String, String> getParams = new HashMap<>();
                    getParams.put("url", errorRequest.url().toString());
                    getParams.put("errorCode", errorCode);
                    getParams.put("errorMessage", errorMessage);
                    getParams.put("response", response);
                    getParams.put("did", StringUtils.replaceNullString(DeviceIdUtils.getDeviceId(BaseApplication.getInstance())));
                    getParams.put("uuid", StringUtils.replaceNullString(DataMemoryCache.getInstance().get("uuid")));
                    getParams.put("net", StringUtils.replaceNullString(NetUtil.getCurrentNetType(BaseApplication.getInstance())));
                    getParams.put("mf", StringUtils.replaceNullString(Build.BRAND));
                    getParams.put("model", StringUtils.replaceNullString(Build.MODEL));
                    getParams.put("sver", StringUtils.replaceNullString("aphone-" + DevicesUtils.getAndroidVersion()));
                    getParams.put("aver", StringUtils.replaceNullString("kltb-aphone-" + AppUtils.getAPPVersionName(BaseApplication.getInstance())));
                    // A missing coordinate becomes "0", so no cached location gives gps=0,0.
                    String longitude = TextUtils.isEmpty(DataMemoryCache.getInstance().get("Longitude")) ? "0" : DataMemoryCache.getInstance().get("Longitude");
                    String latitude = TextUtils.isEmpty(DataMemoryCache.getInstance().get("Latitude")) ? "0" : DataMemoryCache.getInstance().get("Latitude");
                    getParams.put("gps", longitude + "," + latitude);
                    // The channel from shared preferences takes priority. The package config value
                    // is used only when that one is empty.
                    String ch = SharedPrefUtils.getString(BaseApplication.getInstance(), "InstallChannel");
                    if (TextUtils.isEmpty(ch)) {
                        getParams.put("ch", PackageUtils.getConfigString(BaseApplication.getInstance(), "InstallChannel"));
                    } else {
                        getParams.put("ch", ch);
                    }
                    getParams.put("pix", StringUtils.replaceNullString(DisplayUtil.getDisplayMetricsInfo(BaseApplication.getInstance())));
                    getParams.put("schema", "");
                    getParams.put("time", StringUtils.replaceNullString(getCurrentSystemTime("yyyyMMddHHmmss")));
                    // Every field, including the raw response text, is placed in the query string
                    // unencoded by mapToString.
                    String paramsUrl = mapToString(getParams);

                    MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=UTF-8");

                    // The POST body is empty, so the report data travels in the URL only.
                    RequestBody requestBody = RequestBody.create(mediaType, "");

                    Request request = new Request.Builder()
                            .url("https://log.example/c.png?" + paramsUrl)
                            .post(requestBody)
                            .build();

                    try {
                        // Executes synchronously on the pool thread with the separate report
                        // client. The response is closed straight away and its result is ignored.
                        OkHttpFactory.getInstance().getDataReportClient().newCall(request).execute().close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    // Any failure while gathering the fields is printed and no report is sent.
                    e.printStackTrace();
                }
            }
        });
    }
}
