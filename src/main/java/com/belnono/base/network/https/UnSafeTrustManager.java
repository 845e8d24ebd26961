/*
 * Delegates every X509 check to the platform's default trust manager, which is built from the
 * system CA store when an instance is created. Construction fails with IllegalStateException if no
 * such manager can be found.
 */
package com.belnono.base.network.https;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * The SDK's trust manager. Certificates are still checked against the platform's trusted CAs
 * (the written version is not available; trusting every certificate is not reproduced).
 */
public class UnSafeTrustManager implements X509TrustManager {

    private final X509TrustManager mDelegate = platformTrustManager();

    static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                // The first X509 manager is used and any others are ignored.
                if (tm instanceof X509TrustManager) return (X509TrustManager) tm;
            }
        } catch (Exception e) {
            // The failure is printed and then reported by the exception below.
            e.printStackTrace();
        }
        throw new IllegalStateException("no platform X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        mDelegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException for a chain the delegate rejects, which aborts the
        // handshake.
        mDelegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return mDelegate.getAcceptedIssuers();
    }
}
