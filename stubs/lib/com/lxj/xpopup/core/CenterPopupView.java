// Stand-in for XPopup's CenterPopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
        implGravity = Gravity.CENTER;
    }
}
