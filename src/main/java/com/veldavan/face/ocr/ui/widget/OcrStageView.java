/*
 * Draws the three-step progress strip of the OCR flow from one stage value. The icon and label of
 * each step are looked up by index in two parallel id arrays. The step's position against the
 * stage's ordinal picks done, selected or grey. setStage finds its views by id in this view's own
 * tree and silently skips any that are missing or not of the expected type.
 */
package com.veldavan.face.ocr.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;

import elnedor.OcrBaseLayout;

/**
 * The three steps front / back / liveness (layout dtf_ocr_section_layout_stage): steps before the current one are
 * marked done, the current one selected, later ones grey.
 */
public class OcrStageView extends OcrBaseLayout implements IDTOCRContentFragment.IGuideStageView {

    /**
     * IMAGES and TEXTS are parallel: index i in both is the same step. setStage loops over
     * IMAGES.length, so both arrays must keep the same length and follow the order of the stage
     * ordinals.
     */
    private static final int[] IMAGES = {R.id.img_stage_idcard_front, R.id.img_stage_idcard_back, R.id.img_stage_liveness};
    private static final int[] TEXTS = {R.id.txt_stage_idcard_front, R.id.txt_stage_idcard_back, R.id.txt_stage_liveness};

    /**
     * The last stage passed to setStage; it stays null until the first call.
     */
    public OCRConst.OCRStage stage;

    public OcrStageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutID() {
        return R.layout.dtf_ocr_section_layout_stage;
    }

    @Override
    public void setStage(OCRConst.OCRStage stage) {
        this.stage = stage;
        // The comparison uses the enum's declaration order. With ordinal 1, step 0 is done, step 1
        // selected and step 2 grey; an ordinal of 3 or more marks all three done.
        int current = stage.ordinal();
        for (int i = 0; i < IMAGES.length; i++) {
            View img = findViewById(IMAGES[i]);
            if (img instanceof ImageView) {
                Drawable custom = i < current ? OCRCustomConfigUtil.getOCRStageDone()
                        : i == current ? OCRCustomConfigUtil.getOCRStageSelected() : OCRCustomConfigUtil.getOCRStageDefault();
                // A drawable from the custom config wins; the bundled mipmap for the same state is
                // used only when the config returns null.
                if (custom != null) {
                    ((ImageView) img).setImageDrawable(custom);
                } else {
                    ((ImageView) img).setImageResource(i < current ? R.mipmap.comm_stage_finish_icon
                            : i == current ? R.mipmap.comm_stage_icon : R.mipmap.dtf_comm_stage_gray_icon);
                }
            }
            View txt = findViewById(TEXTS[i]);
            // Labels have only two colours: done and current steps share blue, so only later steps
            // turn grey.
            if (txt instanceof TextView) {
                ((TextView) txt).setTextColor(getContext().getColor(i <= current ? R.color.dtf_ocr_blue : R.color.dtf_ocr_gray_text));
            }
        }
    }
}
