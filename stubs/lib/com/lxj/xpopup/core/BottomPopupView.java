// Stand-in for XPopup's BottomPopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
        // No slide-up animation or drag-to-dismiss in this stub, unlike XPopup's BottomPopupView.
        implGravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }
}
