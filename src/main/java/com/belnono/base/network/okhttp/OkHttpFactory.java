/*
 * Lazily creates one shared holder that builds two OkHttp clients a single time. The main client
 * has retry, a persistent cookie jar and a chain of interceptors. The data-report client shares
 * only the default timeouts. Field initializers create the cookie jar and both builders before the
 * constructor body runs, so the constructor only adds optional TLS settings and then builds.
 * Callers reach everything through getInstance and the getters.
 */
package com.belnono.base.network.okhttp;

import com.belnono.base.network.cache.intercept.MockInterceptor;
import com.belnono.base.network.config.AppContextUtils;
import com.belnono.base.network.config.NetworkConfig;
import com.belnono.base.network.https.SslSocketFactory;
import com.belnono.base.network.https.UnSafeHostnameVerify;
import com.belnono.base.network.https.UnSafeTrustManager;
import com.belnono.base.network.okhttp.interceptor.DynamicTimeoutInterceptor;
import com.belnono.base.network.okhttp.interceptor.HttpHeaderInterceptor;
import com.belnono.base.network.okhttp.interceptor.QueryParameterInterceptor;
import com.belnono.base.network.okhttp.interceptor.SecurityInterceptor;
import com.belnono.base.network.persistentcookie.ClearableCookieJar;
import com.belnono.base.network.persistentcookie.PersistentCookieJar;
import com.belnono.base.network.persistentcookie.cache.SetCookieCache;
import com.belnono.base.network.persistentcookie.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

public class OkHttpFactory {

    private static OkHttpFactory mInstance;

    OkHttpClient client ;
    OkHttpClient dataReportClient ;
    public static OkHttpFactory getInstance(){
        if(mInstance==null){
            mInstance=new OkHttpFactory();
        }
        return mInstance;
    }

    /**
     * Evaluated during construction, before the constructor body, with whatever context
     * AppContextUtils returns at that moment.
     */
    ClearableCookieJar cookieJar =
            new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(AppContextUtils.getContext()));
    /**
     * For each request, interceptors run in the order they are added, MockInterceptor first and
     * SecurityInterceptor last. All three timeouts use the same default, in milliseconds.
     */
    OkHttpClient.Builder builder =
            new OkHttpClient().newBuilder().retryOnConnectionFailure(true)
                    .addInterceptor(new MockInterceptor())
                    .addInterceptor(new HttpHeaderInterceptor())
                    .addInterceptor(new QueryParameterInterceptor())
                    .addInterceptor(new DynamicTimeoutInterceptor())
                    .addInterceptor(new SecurityInterceptor())
                    .readTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS)
                    .connectTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS)
                    .cookieJar(cookieJar);

    /**
     * This builder has no interceptors and no cookie jar, so report requests skip all of the main
     * client's request handling and stored cookies.
     */
    OkHttpClient.Builder dataReportBuilder =
            new OkHttpClient().newBuilder().readTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS)
                    .connectTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS)
                    .writeTimeout(NetworkConfig.getDefaultTimeout(), TimeUnit.MILLISECONDS);


    public OkHttpFactory() {
        try {
            // TLS changes apply only when HTTPS is enabled and a socket configuration exists;
            // otherwise both clients keep OkHttp's default TLS handling.
            if (NetworkConfig.getOpenHttps() && NetworkConfig.getSslSocketConfigure() != null) {
                SSLSocketFactory sslSocketFactory = null;
                // verify type 1: use the socket factory without certificate verification
                if (1 == NetworkConfig.getSslSocketConfigure().getVerifyType()) {
                    sslSocketFactory = SslSocketFactory.getSSLSocketFactory();
                }

                // Any verify type other than 1 leaves the factory null, so the main client keeps
                // its default TLS while the report client below is still changed.
                if (sslSocketFactory != null) {
                    builder.sslSocketFactory(sslSocketFactory, new UnSafeTrustManager());
                    builder.hostnameVerifier(new UnSafeHostnameVerify());
                }

                // Applied whatever the verify type, using createSSLSocketFactory rather than
                // getSSLSocketFactory.
                dataReportBuilder.sslSocketFactory(SslSocketFactory.createSSLSocketFactory(), new UnSafeTrustManager());
                dataReportBuilder.hostnameVerifier(new UnSafeHostnameVerify());
            }
        } catch (Exception e) {
            // Failures are only logged and building still proceeds, so a builder may end up with
            // some TLS settings applied and others not.
            e.printStackTrace();
        }
        client = builder.build();
        dataReportClient = dataReportBuilder.build();
    }

    public OkHttpClient getClient(){
        return client;
    }

    public OkHttpClient getDataReportClient(){
        return dataReportClient;
    }

    public ClearableCookieJar getCookieJar() {
        return cookieJar;
    }
}
