/*
 * Supplies typefaces in two ways: by file path, cached per path for the whole process, or by FZLT
 * style, mapped to the platform default or default bold.
 */
package com.belnono.common.view;

import android.content.Context;
import android.graphics.Typeface;

import java.io.File;
import java.util.Hashtable;

public class MgTypefaces {

    private static final Hashtable<String, Typeface> cache = new Hashtable<>();

    public static Typeface get(Context c, String assetPath) {
        // The lock keeps the check and the insert together, so concurrent calls for one path
        // create its typeface once.
        synchronized (cache) {
            if (!cache.containsKey(assetPath)) {
                // The path is opened as a file on disk; the Context is not used.
                Typeface t = Typeface.createFromFile(new File(assetPath));
                cache.put(assetPath, t);
            }
            return cache.get(assetPath);
        }
    }

    public static Typeface get(Context c, FZLT assetPath) {
        Typeface t = null;
        switch (assetPath) {
            case NORMAL:
                try {
                    t = Typeface.DEFAULT;
                } catch (Exception e) {
                    e.printStackTrace();
                    t = Typeface.DEFAULT;
                }
                break;
            case FOCUS:
                try {
                    t = Typeface.DEFAULT_BOLD;
                } catch (Exception e) {
                    e.printStackTrace();
                    t = Typeface.DEFAULT_BOLD;
                }
                break;
        }
        // A null style throws in the switch; either enum value sets t.
        return t;
    }

    public enum FZLT {
        FOCUS, NORMAL
    }
}
