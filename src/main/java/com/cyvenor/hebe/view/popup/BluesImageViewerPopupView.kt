/*
 * Extends XPopup's image viewer with its own layout and records the raw screen coordinates of each
 * touch-down on the v_click view into watchPopupInfo.touchPoint.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.graphics.PointF
import android.view.MotionEvent
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.core.PopupInfo
import com.cyvenor.hebe.R

class BluesImageViewerPopupView(ctx: Context) : ImageViewerPopupView(ctx) {
    var watchPopupInfo = PopupInfo()
    var watchView: XPopup.Builder? = XPopup.Builder(ctx)

    init {
        findViewById<View>(R.id.v_click).setOnTouchListener { view, event ->
            //you can get click point here
            if (event.action == MotionEvent.ACTION_DOWN) {
                watchPopupInfo.touchPoint = PointF(event.rawX, event.rawY)
            }
            // Returning false leaves the event unconsumed, so the view's normal click handling
            // still runs after the point is recorded.
            false
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_blues_image_viewer
    }
}
