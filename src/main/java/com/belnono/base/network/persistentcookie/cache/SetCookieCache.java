/*
 * Keeps one cookie per key in insertion order. The iterator works on a snapshot, so removing
 * cookies during a loop cannot throw ConcurrentModificationException.
 */
package com.belnono.base.network.persistentcookie.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;

/** In-memory cookies, one per name, domain and path (a newer one replaces an older). */
public class SetCookieCache implements Iterable<Cookie> {

    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    static String key(Cookie cookie) {
        // Uses the same format as SharedPrefsCookiePersistor's key, so memory and storage refer to
        // a cookie alike. The secure flag is part of the key, so a secure and a plain cookie with
        // the same name coexist.
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) cookies.put(key(cookie), cookie);
    }

    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public synchronized Iterator<Cookie> iterator() {
        List<Cookie> copy = new ArrayList<>(cookies.values());
        return copy.iterator();
    }

    public synchronized void remove(Cookie cookie) {
        cookies.remove(key(cookie));
    }
}
