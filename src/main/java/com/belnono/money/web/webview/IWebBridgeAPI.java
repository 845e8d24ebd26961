/*
 * Abstract contract for the bridge object that ProgressWebView registers with its JavaScript
 * layer. The view forwards it chooser results for request codes other than 554 and 555, and calls
 * onDestroy just before destroying itself. Share and permission-result callbacks are declared for
 * subclasses to fill in.
 */
package com.belnono.money.web.webview;

import android.content.Intent;

public abstract class IWebBridgeAPI {
    /**
     * Show share.
     */
    public abstract void showShare();


    /**
     * On choose data result boolean.
     *
     * @param code        the code
     * @param resultCode  the result code
     * @param intentData the intent
     * @return the boolean
     */
    public abstract boolean onChooserDataResult(int code, int resultCode, Intent intentData);

    /**
     * On request permissions result
     *
     * @param requestCode  the code
     * @param deniedPermissions  permissions
     * @param grantResults  results
     */
    public abstract void onRequestPermissionsResult(int requestCode, String[] deniedPermissions, int[] grantResults);

    /**
     * On destroy.
     */
    public abstract void onDestroy();
}
