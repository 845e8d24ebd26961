/*
 * Deletes the WebView GPU cache folders once for each change of os.arch, remembering the last
 * value seen in shared preferences; it does nothing until BaseApplication holds an instance.
 */
package com.belnono.base.lib.utils;

import android.app.Application;

import com.belnono.base.lib.BaseApplication;

import java.io.File;

/**
 * A WebView's GPU cache written under one ABI crashes the WebView when the app later runs under
 * the other (32/64-bit): the cache is removed whenever the ABI the app runs under changes.
 */
public class Abi64WebViewCompat {

    private static final String KEY_ABI = "mangli_webview_abi";

    public static void obliterate() {
        Application app = BaseApplication.getInstance();
        if (app == null) return;
        String abi = System.getProperty("os.arch", "");
        // The arch matches the one recorded on the last run, so the existing cache is kept.
        if (abi.equals(SharedPrefUtils.getString(app, KEY_ABI))) return;
        File webview = new File(app.getApplicationInfo().dataDir, "app_webview");
        delete(new File(webview, "GPUCache"));
        delete(new File(webview, "Default/GPUCache"));
        // The arch is recorded only after the deletion, so the next call with the same arch
        // returns early.
        SharedPrefUtils.putString(app, KEY_ABI, abi);
    }

    /**
     * Depth-first: children go before their folder, because File.delete fails on a non-empty
     * directory; a missing path lists null and its delete just returns false.
     */
    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) delete(child);
        }
        file.delete();
    }
}
