/*
 * Loading overlay whose only behaviour is setting its tip text. If ocr_loading_tips is missing or
 * is not a TextView, the call has no effect.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.ocr.R;

import elnedor.OcrBaseLayout;

/**
 * Loading overlay (layout dtf_ocr_section_layout_loading, text ocr_loading_tips).
 */
public class OcrLoadingOverlay extends OcrBaseLayout {

    public OcrLoadingOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_loading;
    }

    /**
     * Only the text changes; showing or hiding the overlay is left to the caller.
     */
    public void setLoadingText(String text) {
        View tips = findViewById(R.id.ocr_loading_tips);
        if (tips instanceof TextView) {
            ((TextView) tips).setText(text);
        }
    }
}
