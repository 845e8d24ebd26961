// Stand-in for XPopup's OnSrcViewUpdateListener (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
