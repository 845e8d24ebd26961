// Stand-in for the Megvii Face++ ID-card quality SDK (com.megvii.idcardquality), which no Maven registry serves: only what this app calls.
package com.megvii.idcardquality;

import android.graphics.Bitmap;
import com.megvii.idcardquality.bean.IDCardAttr;
import java.util.List;

public class IDCardQualityResult {
    public final IDCardAttr attr;
    public final List<IDCardFailedType> fails;

    IDCardQualityResult(IDCardAttr attr, List<IDCardFailedType> fails) {
        this.attr = attr;
        this.fails = fails;
    }

    public boolean isValid() { return fails.isEmpty(); }

    // No card is ever recognised by this stand-in, so there is nothing to crop.
    public Bitmap croppedImageOfIDCard() { return null; }

    public Bitmap croppedImageOfPortrait() { return null; }

    public enum IDCardFailedType { NOT_IDCARD }
}
