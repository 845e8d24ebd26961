/*
 * Declares the wallet operations a host app calls: registering app and key data, sending payment
 * requests from an Activity, listening for results, logging out, opening wallet URLs and returning
 * method results.
 */
package com.belnono.openapi;

import android.app.Activity;
import android.content.Context;

public interface IMLAPI {
    public void registerApp(String appId, String basicRsaPublicKey, String wxAppId);

    public void sendReq(PayReq req, Activity activity);

    public void registerEvent(PayReq req, IMLAPIEventHandler handler);

    public void userLogout(String encAppId);

    public void startWalletUrl(Context context,String url, IMLJSAPIHandler handler);

    public void sendMethodResp(String method, String data);
}
