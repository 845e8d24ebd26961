// Stand-in for the Megvii Face++ ID-card quality SDK (com.megvii.idcardquality), which no Maven registry serves: only what this app calls.
// Has no card model, so no frame is recognised as an ID card: every result is invalid with NOT_IDCARD.
package com.megvii.idcardquality;

import android.content.Context;
import android.graphics.Rect;
import com.megvii.idcardquality.bean.IDCardAttr;
import java.util.Collections;

public class IDCardQualityAssessment {
    public float mInBound = 0.5f;
    public float mIsIdcard;

    private IDCardQualityAssessment(float isIdcard) {
        mIsIdcard = isIdcard;
    }

    public boolean init(Context context, byte[] model) {
        return model != null && model.length > 0;
    }

    public IDCardQualityResult getQuality(byte[] data, int width, int height, IDCardAttr.IDCardSide side, Rect rect) {
        IDCardAttr attr = new IDCardAttr();
        attr.side = side;
        return new IDCardQualityResult(attr, Collections.singletonList(IDCardQualityResult.IDCardFailedType.NOT_IDCARD));
    }

    public void release() {}

    public static class Builder {
        private float isIdcard = 0.5f;

        public Builder setIsIgnoreShadow(boolean ignore) { return this; }
        public Builder setIsIgnoreHighlight(boolean ignore) { return this; }
        public Builder setIsIdcard(float threshold) { isIdcard = threshold; return this; }
        public Builder setClear(float threshold) { return this; }
        public IDCardQualityAssessment build() { return new IDCardQualityAssessment(isIdcard); }
    }
}
