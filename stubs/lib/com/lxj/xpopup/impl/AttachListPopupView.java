// Stand-in for XPopup's AttachListPopupView (com.lxj.xpopup), which no Maven registry serves: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/** A vertical text list built in code; the app passes 0 for both layout ids (built-in look). */
public class AttachListPopupView extends AttachPopupView {
    private final LinearLayout list;
    private String[] data = new String[0];
    private int[] iconIds;
    private int contentGravity = Gravity.CENTER_VERTICAL;
    private OnSelectListener selectListener;

    /**
     * Both layout ids are ignored in this stub, which always builds the list in code, unlike
     * XPopup, which inflates the given layouts when they are not 0.
     */
    public AttachListPopupView(Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * getResources().getDisplayMetrics().density);
        list.setBackground(bg);
        list.setElevation(4 * getResources().getDisplayMetrics().density);
        setImplView(list);
        list.setLayoutParams(new LayoutParams(-2, -2));
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data == null ? new String[0] : data;
        this.iconIds = iconIds;
        rebuild();
        return this;
    }

    public AttachListPopupView setContentGravity(int gravity) {
        contentGravity = gravity;
        rebuild();
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }

    private void rebuild() {
        list.removeAllViews();
        float d = getResources().getDisplayMetrics().density;
        for (int i = 0; i < data.length; i++) {
            final int index = i;
            TextView tv = new TextView(getContext());
            tv.setText(data[i]);
            tv.setTextColor(0xFF222222);
            tv.setTextSize(15);
            tv.setGravity(contentGravity);
            tv.setMinWidth((int) (120 * d));
            tv.setPadding((int) (16 * d), (int) (12 * d), (int) (16 * d), (int) (12 * d));
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                tv.setCompoundDrawablePadding((int) (8 * d));
            }
            tv.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(index, data[index]);
                dismiss();
            });
            list.addView(tv, new LinearLayout.LayoutParams(-1, -2));
        }
    }
}
