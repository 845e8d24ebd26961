/*
 * PopupWindow subclass whose constructors pass their arguments straight to the platform ones. It
 * adds a selection callback interface and a clear method that empties the content view.
 */
package com.belnono.common.window;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

public class BasePopupWindow extends PopupWindow {

    public interface SelectorCallBack {

        /**
         * Receives the index of the chosen row; ListStringPopupWindow passes the adapter position.
         */
        void onSelected(int position);
    }

    public BasePopupWindow() {
    }

    public BasePopupWindow(Context context) {
        super(context, null);
    }

    public BasePopupWindow(int width, int height) {
        super(width, height);
    }

    public BasePopupWindow(View contentView) {
        super(contentView);
    }

    public BasePopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BasePopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public BasePopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    public BasePopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    public void clear() {
        // Only a ViewGroup content view is emptied. Its children are removed but it stays set as
        // the content view, so a later show displays an empty container. Any other view type, or a
        // missing content view, is left as it is.
        View contentView = getContentView();
        if(contentView != null && contentView instanceof ViewGroup) {
            ((ViewGroup) contentView).removeAllViews();
        }
    }
}
