/*
 * Keeps the network settings in static fields shared by the whole process. Builder collects
 * values, and build() copies all of them at once; interceptors and factories then read them
 * through the static getters. The token is kept apart: it is volatile and build() never touches
 * it, so it can be set at any time from any thread.
 */
package com.belnono.base.network.config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import retrofit2.Converter;

/** The SDK's network settings, filled by {@link Builder#build()} and read by the OkHttp/Retrofit factories. */
public class NetworkConfig {

    private static HttpUrl sBaseUrl;
    private static int sInvalidateToken;
    /**
     * This default success code holds until build() replaces it.
     */
    private static int sSucceedCode = 200;
    /**
     * 15 * 1000 = 15000 milliseconds.
     */
    private static long sDefaultTimeout = 15 * 1000;
    /**
     * Never null, because setHeads and setParams swap a null argument for an empty map, so the
     * interceptors can iterate without checks.
     */
    private static Map<String, String> sHeads = new HashMap<>();
    private static Map<String, String> sParams = new HashMap<>();
    private static boolean sOpenHttps;
    private static SslSocketConfigure sSslSocketConfigure;
    private static Converter.Factory sConverterFactory;
    private static volatile String sToken;

    public static HttpUrl getBaseUrl() {
        return sBaseUrl;
    }

    public static int getInvalidateToken() {
        return sInvalidateToken;
    }

    public static int getSucceedCode() {
        return sSucceedCode;
    }

    public static long getDefaultTimeout() {
        return sDefaultTimeout;
    }

    public static Map<String, String> getHeads() {
        return sHeads;
    }

    public static void setHeads(Map<String, String> heads) {
        // The map is held by reference, so later changes to the caller's map show up in the
        // headers of outgoing requests.
        sHeads = heads == null ? new HashMap<String, String>() : heads;
    }

    public static Map<String, String> getParams() {
        return sParams;
    }

    public static void setParams(Map<String, String> params) {
        sParams = params == null ? new HashMap<String, String>() : params;
    }

    public static boolean getOpenHttps() {
        return sOpenHttps;
    }

    public static SslSocketConfigure getSslSocketConfigure() {
        return sSslSocketConfigure;
    }

    public static Converter.Factory getConverterFactory() {
        return sConverterFactory;
    }

    public static String getToken() {
        return sToken;
    }

    public static void setToken(String token) {
        sToken = token;
    }

    /**
     * build() copies every builder field, set or not, so an unset field resets the global value to
     * its default (null, 0, false, 200 or 15000) instead of keeping an earlier one.
     */
    public static class Builder {
        private HttpUrl baseUrl;
        private int invalidateToken;
        private int succeedCode = 200;
        private long defaultTimeout = 15 * 1000;
        private Map<String, String> heads;
        private Map<String, String> params;
        private boolean openHttps;
        private SslSocketConfigure sslSocketConfigure;
        private Converter.Factory converterFactory;

        public Builder setBaseUrl(HttpUrl baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setInvalidateToken(int invalidateToken) {
            this.invalidateToken = invalidateToken;
            return this;
        }

        public Builder setSucceedCode(int succeedCode) {
            this.succeedCode = succeedCode;
            return this;
        }

        public Builder setDefaultTimeout(long defaultTimeout) {
            this.defaultTimeout = defaultTimeout;
            return this;
        }

        public Builder setHeads(Map<String, String> heads) {
            this.heads = heads;
            return this;
        }

        public Builder setParams(Map<String, String> params) {
            this.params = params;
            return this;
        }

        public Builder setOpenHttps(boolean openHttps) {
            this.openHttps = openHttps;
            return this;
        }

        public Builder setSslSocketConfigure(SslSocketConfigure sslSocketConfigure) {
            this.sslSocketConfigure = sslSocketConfigure;
            return this;
        }

        public Builder setConverterFactory(Converter.Factory converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        /**
         * Must run before RetrofitFactory first builds its Retrofit, which reads the base URL and
         * converter only once.
         */
        public void build() {
            sBaseUrl = baseUrl;
            sInvalidateToken = invalidateToken;
            sSucceedCode = succeedCode;
            sDefaultTimeout = defaultTimeout;
            // Goes through the setters so that a null map becomes an empty one.
            setHeads(heads);
            setParams(params);
            sOpenHttps = openHttps;
            sSslSocketConfigure = sslSocketConfigure;
            sConverterFactory = converterFactory;
        }
    }
}
