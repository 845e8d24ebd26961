// Stand-in for XPopup (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.impl.AttachListPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import java.util.Collections;
import java.util.List;

public class XPopup {
    public static class Builder {
        private final Context context;
        private final PopupInfo popupInfo = new PopupInfo();

        public Builder(Context context) { this.context = context; }

        public Builder hasShadowBg(boolean v) { popupInfo.hasShadowBg = v; return this; }

        public Builder isViewMode(boolean v) { popupInfo.isViewMode = v; return this; }

        public Builder isDestroyOnDismiss(boolean v) { popupInfo.isDestroyOnDismiss = v; return this; }

        public Builder dismissOnTouchOutside(boolean v) { popupInfo.dismissOnTouchOutside = v; return this; }

        public Builder dismissOnBackPressed(boolean v) { popupInfo.dismissOnBackPressed = v; return this; }

        public Builder autoOpenSoftInput(boolean v) { popupInfo.autoOpenSoftInput = v; return this; }

        public Builder popupAnimation(PopupAnimation v) { popupInfo.popupAnimation = v; return this; }

        public Builder popupPosition(PopupPosition v) { popupInfo.popupPosition = v; return this; }

        public Builder atView(View v) { popupInfo.atView = v; return this; }

        /** Records where the view is pressed, so attach popups open at the touch point. */
        public Builder watchView(View v) {
            v.setOnTouchListener((view, e) -> {
                if (e.getAction() == MotionEvent.ACTION_DOWN) popupInfo.touchPoint = new PointF(e.getRawX(), e.getRawY());
                return false;
            });
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        /**
         * The style argument is ignored in this stub, unlike XPopup, which applies it to the
         * loading view.
         */
        public LoadingPopupView asLoading(CharSequence title, LoadingPopupView.Style style) {
            LoadingPopupView v = new LoadingPopupView(context).setTitle(title);
            v.popupInfo = popupInfo;
            return v;
        }

        public AttachListPopupView asAttachList(String[] data, int[] iconIds, OnSelectListener listener) {
            AttachListPopupView v = new AttachListPopupView(context, 0, 0).setStringData(data, iconIds).setOnSelectListener(listener);
            v.popupInfo = popupInfo;
            return v;
        }

        /**
         * srcView is ignored in this stub, unlike XPopup, which uses it for the open and close
         * transition from the source image.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader) {
            return asImageViewer(srcView, currentPosition, urls, false, true, -1, -1, -1, true, 0xFF000000,
                srcViewUpdateListener, imageLoader, null);
        }

        /**
         * srcView and isShowPlaceHolder are ignored in this stub, unlike XPopup, which passes both
         * to the viewer.
         */
        public ImageViewerPopupView asImageViewer(ImageView srcView, int currentPosition, List<Object> urls, boolean isInfinite,
                                                  boolean isShowPlaceHolder, int placeholderColor, int placeholderStrokeColor,
                                                  int placeholderRadius, boolean isShowSaveBtn, int bgColor,
                                                  OnSrcViewUpdateListener srcViewUpdateListener, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            ImageViewerPopupView v = new ImageViewerPopupView(context).setImageUrls(urls, currentPosition)
                .isInfinite(isInfinite).setPlaceholderColor(placeholderColor).setPlaceholderStrokeColor(placeholderStrokeColor)
                .setPlaceholderRadius(placeholderRadius).isShowSaveButton(isShowSaveBtn).setBgColor(bgColor)
                .setSrcViewUpdateListener(srcViewUpdateListener).setXPopupImageLoader(imageLoader).setLongPressListener(longPressListener);
            v.popupInfo = popupInfo;
            return v;
        }

        public ImageViewerPopupView asImageViewer(ImageView srcView, Object url, boolean isInfinite, int placeholderColor,
                                                  int placeholderStrokeColor, int placeholderRadius, boolean isShowSaveBtn,
                                                  int bgColor, XPopupImageLoader imageLoader,
                                                  OnImageViewerLongPressListener longPressListener) {
            return asImageViewer(srcView, 0, Collections.singletonList(url), isInfinite, true, placeholderColor,
                placeholderStrokeColor, placeholderRadius, isShowSaveBtn, bgColor, null, imageLoader, longPressListener);
        }
    }
}
