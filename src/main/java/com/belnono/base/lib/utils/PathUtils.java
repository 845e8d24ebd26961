/*
 * Lazily creates the SDK's file, image and hidden-image folders under one root set by
 * initAndroidDataDirs.
 */
package com.belnono.base.lib.utils;

import android.content.Context;

import java.io.File;

public class PathUtils {

    private static PathUtils sInstance;
    /**
     * Null until initAndroidDataDirs runs; dir falls back to the temp dir until then.
     */
    private File mRoot;

    public static synchronized PathUtils getInstance() {
        if (sInstance == null) sInstance = new PathUtils();
        return sInstance;
    }

    /** Roots the SDK's folders in the app's external files dir, else its internal files dir. */
    public void initAndroidDataDirs(Context context) {
        File root = context.getExternalFilesDir(null);
        // External files dir is null when shared storage isn't available, so the internal files
        // dir is used instead.
        mRoot = new File(root != null ? root : context.getFilesDir(), "mangli");
        // Calling the getters creates all three folders right away.
        getFilePath();
        getImagePath();
        getHideImagePath();
    }

    private File dir(String name) {
        // Before initialization, folders are placed under java.io.tmpdir so callers still get a
        // path.
        File dir = mRoot == null ? new File(System.getProperty("java.io.tmpdir"), "mangli/" + name) : new File(mRoot, name);
        // The mkdirs result is not checked, so the returned File may not exist if creation failed.
        if (!dir.exists()) dir.mkdirs();
        return dir;
    }

    public File getFilePath() {
        return dir("file");
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getHideImagePath() {
        // The leading dot makes this a hidden folder under the usual dot-file convention.
        return dir(".image");
    }
}
