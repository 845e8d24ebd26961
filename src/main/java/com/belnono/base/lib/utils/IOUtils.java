/*
 * Reads an asset file fully into memory through the application held by BaseApplication.
 */
package com.belnono.base.lib.utils;

import com.belnono.base.lib.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class IOUtils {

    public static byte[] getBytesFromAssets(String fileName) {
        // Without an application instance there are no assets to open, so null is returned, the
        // same as for a missing file.
        if (BaseApplication.getInstance() == null) return null;
        try (InputStream in = BaseApplication.getInstance().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }
}
