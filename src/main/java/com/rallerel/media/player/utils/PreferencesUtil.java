/*
 * Stores boolean probe results in the app-private "imgo_player" SharedPreferences file.
 */
package com.rallerel.media.player.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** 播放器能力探测结果的本地存储 */
public class PreferencesUtil {
    private final SharedPreferences sp;

    public PreferencesUtil(Context context) {
        sp = context.getSharedPreferences("imgo_player", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean def) {
        return sp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        // apply writes to disk asynchronously. The new value is visible to getBoolean at once but
        // may not be on disk yet.
        sp.edit().putBoolean(key, value).apply();
    }
}
