/*
 * Stores each persistent cookie in a private preferences file under its key, with its Set-Cookie
 * text as the value. It rebuilds cookies by parsing that text against the URL part of the key.
 */
package com.belnono.base.network.persistentcookie.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Keeps persistent cookies in SharedPreferences as their Set-Cookie text. */
public class SharedPrefsCookiePersistor {

    private final SharedPreferences prefs;

    public SharedPrefsCookiePersistor(Context context) {
        prefs = context.getSharedPreferences("mangli_cookie_prefs", Context.MODE_PRIVATE);
    }

    private static String key(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            String k = entry.getKey();
            // The part of the key before '|' is the scheme, domain and path written by key(), and
            // it serves as the URL to parse against.
            HttpUrl url = HttpUrl.parse(k.substring(0, k.indexOf('|')));
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            // Entries that no longer parse are skipped, not removed.
            if (cookie != null) cookies.add(cookie);
        }
        return cookies;
    }

    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) {
            // Session cookies are never written, so they do not survive a restart.
            if (cookie.persistent()) editor.putString(key(cookie), cookie.toString());
        }
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = prefs.edit();
        for (Cookie cookie : cookies) editor.remove(key(cookie));
        editor.apply();
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
