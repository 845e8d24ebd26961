/*
 * Single hook that answers whether a permission request proceeds.
 */
package com.belnono.face.ui.camera;

public interface PermissionCallback {

    boolean onRequestPermission();
}
