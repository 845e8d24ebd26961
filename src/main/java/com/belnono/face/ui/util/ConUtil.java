/*
 * Loads raw resources by name into byte arrays, returning null when the resource is absent or
 * reading it fails.
 */
package com.belnono.face.ui.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Helpers of the face scan.
 */
public class ConUtil {

    /** The liveness model (raw resource meglive_model), or null when the app carries none. */
    public static byte[] readModel(Context context) {
        return readRaw(context, "meglive_model");
    }

    static byte[] readRaw(Context context, String name) {
        // getIdentifier returns 0 for an unknown name, so a missing resource comes back as null
        // without throwing.
        int id = context.getResources().getIdentifier(name, "raw", context.getPackageName());
        if (id == 0) return null;
        try (InputStream in = context.getResources().openRawResource(id)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
