/*
 * Builds the whole view tree in code and gives the clipboard row resource ids, so other code can
 * find those views by id. The grid starts without an adapter; a caller sets one through
 * getGridView.
 */
package com.belnono.common.view.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnono.pay.R;

/**
 * Number pad body: a row offering a code found on the clipboard (ll_auto_content with tv_auto_code_tips
 * and tv_auto_code, hidden until filled) above a three-column key grid.
 */
public class VirtualKeyboardView extends LinearLayout {

    private final GridView gridView;

    public VirtualKeyboardView(Context context) {
        this(context, null);
    }

    public VirtualKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // A LinearLayout's default orientation is horizontal, so the tip text and the code sit
        // side by side.
        LinearLayout auto = new LinearLayout(context);
        auto.setId(R.id.ll_auto_content);
        TextView tips = new TextView(context);
        tips.setId(R.id.tv_auto_code_tips);
        tips.setText("点击粘贴验证码：");
        // INVISIBLE still reserves space, so showing the code later does not move the grid.
        tips.setVisibility(INVISIBLE);
        TextView code = new TextView(context);
        code.setId(R.id.tv_auto_code);
        code.setVisibility(INVISIBLE);
        auto.addView(tips);
        auto.addView(code);
        addView(auto, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        gridView = new GridView(context);
        // Three columns, so twelve keys fill four rows.
        gridView.setNumColumns(3);
        addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public GridView getGridView() {
        return gridView;
    }
}
