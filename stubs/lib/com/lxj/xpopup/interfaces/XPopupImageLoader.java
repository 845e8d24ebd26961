// Stand-in for XPopup's XPopupImageLoader (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.interfaces;

import android.content.Context;
import android.widget.ImageView;
import java.io.File;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);

    /** Blocking: call off the main thread. */
    File getImageFile(Context context, Object uri);
}
