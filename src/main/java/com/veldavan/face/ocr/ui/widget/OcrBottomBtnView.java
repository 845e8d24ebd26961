/*
 * Bottom button that passes clicks, text and enabled state to ocr_comm_next_button. When the
 * layout lacks that button, it uses the whole view instead.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import elnedor.OcrBaseLayout;

/**
 * Bottom button of the OCR page (layout dtf_layout_bottom_btn, button ocr_comm_next_button).
 */
public class OcrBottomBtnView extends OcrBaseLayout implements IDTOCRContentFragment.IBottomBtnView {

    public OcrBottomBtnView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_layout_bottom_btn;
    }

    private View button() {
        View button = findViewById(R.id.ocr_comm_next_button);
        // Falling back to this keeps every caller working even with a layout that lacks the
        // button.
        return button != null ? button : this;
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener) {
        View button = button();
        if (button == this) {
            // super is required here, because calling setOnClickListener on this would land back
            // in this override and recurse.
            super.setOnClickListener(onClickListener);
        } else {
            button.setOnClickListener(onClickListener);
        }
    }

    @Override
    public void setTxtAndEnable(String text, boolean enable) {
        View button = button();
        if (button instanceof TextView) {
            ((TextView) button).setText(text);
        }
        // The enabled state applies even when the target is not a TextView and so gets no text.
        button.setEnabled(enable);
    }
}
