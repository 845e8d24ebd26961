// Stand-in for XPopup's XPopupUtils (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class XPopupUtils {
    /** Fetches the image through the loader on a worker thread and adds it to the Pictures album. */
    public static void saveBmpToAlbum(Context context, XPopupImageLoader loader, Object uri) {
        if (context == null || loader == null || uri == null) return;
        Context app = context.getApplicationContext();
        new Thread(() -> {
            File file = loader.getImageFile(app, uri);
            if (file == null) return;
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), o);
            String mime = o.outMimeType == null ? "image/jpeg" : o.outMimeType;
            String name = "IMG_" + System.currentTimeMillis() + "." + mime.substring(mime.indexOf('/') + 1);
            ContentValues cv = new ContentValues();
            cv.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            cv.put(MediaStore.Images.Media.MIME_TYPE, mime);
            if (Build.VERSION.SDK_INT >= 29) cv.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            else cv.put(MediaStore.Images.Media.DATA, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), name).getAbsolutePath());
            ContentResolver cr = app.getContentResolver();
            Uri out = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cv);
            if (out == null) return;
            try (InputStream in = new FileInputStream(file); OutputStream os = cr.openOutputStream(out)) {
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            } catch (Exception e) {
                cr.delete(out, null, null);
            }
        }).start();
    }
}
