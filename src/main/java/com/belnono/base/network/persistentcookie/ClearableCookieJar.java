/*
 * A CookieJar that can also drop session cookies or every cookie.
 */
package com.belnono.base.network.persistentcookie;

import okhttp3.CookieJar;

public interface ClearableCookieJar extends CookieJar {

    void clearSession();

    void clear();
}
