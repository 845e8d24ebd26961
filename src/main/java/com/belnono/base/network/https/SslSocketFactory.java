/*
 * Builds a TLS socket factory whose certificate checks go through UnSafeTrustManager.
 */
package com.belnono.base.network.https;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SslSocketFactory {

    /** A TLS socket factory using {@link UnSafeTrustManager}. */
    public static SSLSocketFactory createSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered; null randomness selects the
            // platform default source.
            context.init(null, new TrustManager[]{new UnSafeTrustManager()}, null);
            return context.getSocketFactory();
        } catch (Exception e) {
            // Any setup failure becomes an unchecked exception.
            throw new IllegalStateException(e);
        }
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        // Creates a fresh SSLContext on every call.
        return createSSLSocketFactory();
    }
}
