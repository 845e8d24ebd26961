/*
 * Fills the alert layout with four texts and binds both buttons to one MessageBoxCallBack. setText
 * sets each text and also hides its view when the text is empty, so the same rule hides an empty
 * title, message or OK text, not only cancel. Calling setMessageBox again replaces both listeners,
 * so only the latest callback fires.
 */
package com.veldavan.face.ocr.ui.overlay;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.ocr.R;

import elnedor.OcrBaseLayout;

/**
 * Message box over the OCR page (layout dtf_comm_alert_layout: comm_alert_title_text, comm_alert_message_text,
 * comm_alert_confirm, comm_alert_cancel). A button hides the box, then calls the callback.
 */
public class OcrCommonOverlay extends OcrBaseLayout {

    public OcrCommonOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_comm_alert_layout;
    }

    /** An empty cancelTxt hides the cancel button. */
    public void setMessageBox(String title, String msg, String okTxt, String cancelTxt, final IDTUICallBack.MessageBoxCallBack callBack) {
        setText(R.id.comm_alert_title_text, title);
        setText(R.id.comm_alert_message_text, msg);
        View ok = setText(R.id.comm_alert_confirm, okTxt);
        View cancel = setText(R.id.comm_alert_cancel, cancelTxt);
        if (ok != null) {
            ok.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // INVISIBLE keeps the overlay's space in the layout. The box is hidden before
                    // the callback, so a callback that shows it again is not undone.
                    setVisibility(INVISIBLE);
                    if (callBack != null) {
                        callBack.onOK();
                    }
                }
            });
        }
        if (cancel != null) {
            cancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVisibility(INVISIBLE);
                    if (callBack != null) {
                        callBack.onCancel();
                    }
                }
            });
        }
    }

    /**
     * Returns the view even when it is not a TextView, so such a button still gets its listener
     * but no text and no visibility change.
     */
    private View setText(int id, String text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
            view.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        }
        return view;
    }
}
