/*
 * Overlay with two buttons that share one MessageBoxCallBack, plus a switch for an error section.
 * click binds each button with a flag that picks onOK or onCancel. setErrorMode shows
 * ll_identify_err or removes it from the layout with GONE.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;

import elnedor.OcrBaseLayout;

/**
 * Photo requirements overlay (layout dtf_ocr_section_layout_photo_required). In error mode it also shows the
 * recognition failure (ll_identify_err). ocr_take_photo_require_button hides it and calls onOK (take a photo),
 * ocr_take_photo_require_close hides it and calls onCancel.
 */
public class OcrPhotoRequiredOverlay extends OcrBaseLayout {

    public OcrPhotoRequiredOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_photo_required;
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type, so the plain View
     * version still exists on this overlay and is not affected.
     */
    public void setOnClickListener(final IDTUICallBack.MessageBoxCallBack callBack) {
        click(R.id.ocr_take_photo_require_button, callBack, true);
        click(R.id.ocr_take_photo_require_close, callBack, false);
    }

    public void setErrorMode(boolean errorMode) {
        View err = findViewById(R.id.ll_identify_err);
        if (err != null) {
            // GONE gives the error section's space back to the rest of the overlay when error mode
            // is off.
            err.setVisibility(errorMode ? VISIBLE : GONE);
        }
    }

    private void click(int id, final IDTUICallBack.MessageBoxCallBack callBack, final boolean ok) {
        View view = findViewById(id);
        if (view == null) {
            return;
        }
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay hides before calling back, so a callback that shows it again keeps
                // it shown. With a null callback, a tap only hides it.
                setVisibility(INVISIBLE);
                if (callBack == null) {
                    return;
                }
                if (ok) {
                    callBack.onOK();
                } else {
                    callBack.onCancel();
                }
            }
        });
    }
}
