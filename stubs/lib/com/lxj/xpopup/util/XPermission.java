// Stand-in for XPopup's XPermission (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Requests runtime permissions; "STORAGE" needs none from Android 10 on (MediaStore inserts). */
public final class XPermission {
    private static final AtomicInteger seq = new AtomicInteger();
    private final Context context;
    private final String[] permissions;
    private SimpleCallback callback;

    private XPermission(Context context, String[] permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static XPermission create(Context context, String... permissions) {
        return new XPermission(context, permissions);
    }

    public XPermission callback(SimpleCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        if (context == null) return;
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if ("STORAGE".equals(p)) {
                if (Build.VERSION.SDK_INT < 29) {
                    addIfMissing(missing, Manifest.permission.READ_EXTERNAL_STORAGE);
                    addIfMissing(missing, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
            } else addIfMissing(missing, p);
        }
        if (missing.isEmpty()) { if (callback != null) callback.onGranted(); return; }
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        // With no ComponentActivity behind the context, this stub reports denial without asking,
        // unlike XPopup, whose XPermission opens its own permission activity from any context.
        if (!(c instanceof ComponentActivity)) { if (callback != null) callback.onDenied(); return; }
        @SuppressWarnings("unchecked") ActivityResultLauncher<String[]>[] holder = new ActivityResultLauncher[1];
        holder[0] = ((ComponentActivity) c).getActivityResultRegistry().register("xpermission_" + seq.incrementAndGet(),
            new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                holder[0].unregister();
                if (callback == null) return;
                if (!result.isEmpty() && !result.containsValue(false)) callback.onGranted();
                else callback.onDenied();
            });
        holder[0].launch(missing.toArray(new String[0]));
    }

    private void addIfMissing(List<String> list, String p) {
        if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) list.add(p);
    }

    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }
}
