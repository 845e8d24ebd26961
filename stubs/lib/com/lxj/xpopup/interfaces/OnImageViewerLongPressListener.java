// Stand-in for XPopup's OnImageViewerLongPressListener (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
