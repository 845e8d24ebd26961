/*
 * Base activity of the verification screens. onCreate can lay the content under a transparent
 * status bar. For permissions, checkAndRequestPermissions either answers true at once or asks the
 * system; onRequestPermissionsResult then gathers the refusals and passes them to the overridable
 * onRequestPermissionsEnd. gotoAPPSettings opens this app's system settings page, where
 * permissions can be granted by hand.
 */
package com.veldavan.face.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.veldavan.face.ToygerConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the verification screens: optional immersive status bar and the camera permission round trip.
 */
public class FaceBaseActivity extends Activity {

    /**
     * Request code that ties a result back to checkAndRequestPermissions; results with any other
     * code are passed to super only.
     */
    public static final int PERMISSION_REQUEST = 1001;
    public static final String[] PERMISSIONS = {Manifest.permission.CAMERA};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LAYOUT_FULLSCREEN together with LAYOUT_STABLE lets the content draw behind the status
        // bar, and the transparent colour lets it show through.
        if (ToygerConfig.getInstance().isEnableImmersive()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * True when every permission is granted; otherwise asks for the missing ones and answers false, the result
     * arriving in onRequestPermissionsEnd.
     */
    public boolean checkAndRequestPermissions() {
        List<String> missing = new ArrayList<>();
        for (String p : PERMISSIONS) {
            // Below API 23 permissions are granted at install time, so nothing is added and the
            // method answers true.
            if (Build.VERSION.SDK_INT >= 23 && checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Only the missing permissions are asked for, so the later result lists just those, not
        // every entry of PERMISSIONS.
        requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST) {
            return;
        }
        List<String> notGranted = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            // The index check keeps a shorter grantResults array from throwing; a permission
            // without a matching result counts as not granted.
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                notGranted.add(permissions[i]);
            }
        }
        onRequestPermissionsEnd(notGranted);
    }

    /** notGrantedList is empty when everything asked for was granted. */
    public void onRequestPermissionsEnd(List<String> notGrantedList) {
    }

    public void gotoAPPSettings() {
        // The package URI points the settings screen at this app rather than at the general app
        // list.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
