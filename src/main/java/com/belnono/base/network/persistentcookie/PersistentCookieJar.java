/*
 * Keeps cookies in a SetCookieCache for lookups and mirrors persistent ones to
 * SharedPrefsCookiePersistor, seeding memory from storage at construction. Every method locks the
 * jar, so save, load and clear calls from OkHttp threads do not interleave.
 */
package com.belnono.base.network.persistentcookie;

import com.belnono.base.network.persistentcookie.cache.SetCookieCache;
import com.belnono.base.network.persistentcookie.persistence.SharedPrefsCookiePersistor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Cookies kept in memory and, when persistent, in preferences across restarts. */
public class PersistentCookieJar implements ClearableCookieJar {

    private final SetCookieCache cache;
    private final SharedPrefsCookiePersistor persistor;

    public PersistentCookieJar(SetCookieCache cache, SharedPrefsCookiePersistor persistor) {
        this.cache = cache;
        this.persistor = persistor;
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cache.addAll(cookies);
        // The persistor writes only persistent cookies; session cookies live in memory alone.
        persistor.saveAll(cookies);
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> expired = new ArrayList<>();
        List<Cookie> valid = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Cookie cookie : cache) {
            // Expired cookies are not sent; they are dropped from both memory and storage during
            // this load.
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
            } else if (cookie.matches(url)) {
                valid.add(cookie);
            }
        }
        for (Cookie cookie : expired) cache.remove(cookie);
        persistor.removeAll(expired);
        return valid;
    }

    @Override
    public synchronized void clearSession() {
        cache.clear();
        // Reloading from storage leaves only persistent cookies, which removes every session
        // cookie.
        cache.addAll(persistor.loadAll());
    }

    @Override
    public synchronized void clear() {
        cache.clear();
        persistor.clear();
    }
}
