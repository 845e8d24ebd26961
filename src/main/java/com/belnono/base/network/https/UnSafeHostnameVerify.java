/*
 * Hostname checks are delegated to HttpsURLConnection's default verifier, which is fetched on
 * every call, so a later change to that default takes effect here.
 */
package com.belnono.base.network.https;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** The SDK's hostname verifier; host names are still checked by the platform's verifier. */
public class UnSafeHostnameVerify implements HostnameVerifier {

    @Override
    public boolean verify(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
