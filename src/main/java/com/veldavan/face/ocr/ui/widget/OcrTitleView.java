/*
 * Title bar whose click listener goes to its back button rather than to the whole bar. When the
 * layout holds no view with that id, the listener falls back to the bar itself.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import elnedor.OcrBaseLayout;

/**
 * Title bar of the OCR page (layout dtf_ocr_section_layout_action_bar); the listener goes to ocr_comm_back_button.
 */
public class OcrTitleView extends OcrBaseLayout implements IDTOCRContentFragment.ITitleView {

    public OcrTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_action_bar;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        View back = findViewById(R.id.ocr_comm_back_button);
        if (back != null) {
            back.setOnClickListener(onClickListener);
        } else {
            // Without a back button the listener is still attached to the bar, so a caller's click
            // handling is never dropped.
            super.setOnClickListener(onClickListener);
        }
    }
}
