/*
 * Shows the recognised name and ID number in two editable fields and returns both the recognised
 * and the edited values. setInfo stores the recognised pair in name and num and fills the fields.
 * getInfo reads the fields back trimmed, so a caller can compare certName and certNo with the
 * original name and num. The clear buttons are wired once, in the constructor.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import elnedor.OcrBaseLayout;

/**
 * Recognised name and ID number for the user to check and correct (layout dtf_ocr_section_layout_idcard_infos:
 * editable ocr_identity_info_name and ocr_identity_info_idcard, clear buttons iv_clean_name and iv_clean_no).
 */
public class OcrInfoView extends OcrBaseLayout implements IDTOCRContentFragment.IInfoView {

    public String name;
    public String num;

    public OcrInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The buttons are found here only if the layout is already in place once super returns; a
        // button not found gets no listener.
        clear(R.id.iv_clean_name, R.id.ocr_identity_info_name);
        clear(R.id.iv_clean_no, R.id.ocr_identity_info_idcard);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_idcard_infos;
    }

    /** name/num as recognised; certName/certNo as now in the fields. */
    @Override
    public OCRInfo getInfo() {
        OCRInfo info = new OCRInfo();
        // getInfo always marks the info as front side, whichever side was shown.
        info.isFront = true;
        info.name = name;
        info.num = num;
        info.certName = text(R.id.ocr_identity_info_name);
        // Example: a field edited to " ABC123 " gives certNo "ABC123", while num keeps the
        // recognised value.
        info.certNo = text(R.id.ocr_identity_info_idcard);
        return info;
    }

    /** Recognised name (key) and ID number (value). */
    @Override
    public void setInfo(String key, String value) {
        name = key;
        num = value;
        View n = findViewById(R.id.ocr_identity_info_name);
        if (n instanceof TextView) {
            ((TextView) n).setText(key);
        }
        View no = findViewById(R.id.ocr_identity_info_idcard);
        if (no instanceof TextView) {
            ((TextView) no).setText(value);
        }
    }

    private String text(int id) {
        View view = findViewById(id);
        // An empty field gives "" and not null; null comes only when the view is missing or is not
        // a TextView.
        return view instanceof TextView ? ((TextView) view).getText().toString().trim() : null;
    }

    private void clear(int buttonId, final int fieldId) {
        View button = findViewById(buttonId);
        if (button != null) {
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The field is looked up on each tap. Clearing it changes only the field,
                    // while name and num keep the recognised values.
                    View field = findViewById(fieldId);
                    if (field instanceof TextView) {
                        ((TextView) field).setText("");
                    }
                }
            });
        }
    }
}
