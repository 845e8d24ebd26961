// Stand-in for XPopup's PopupInfo (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isViewMode = false;
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean autoOpenSoftInput = false;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public PointF touchPoint;
}
