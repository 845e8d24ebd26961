/*
 * Small static helpers for the ID card scan. Model loading goes through ConUtil.readRaw and the
 * install id comes from DeviceIdUtils.
 */
package com.belnono.face.ui.util;

import android.content.Context;
import android.widget.Toast;
import android.graphics.Bitmap;

import com.belnono.base.lib.utils.DeviceIdUtils;
import com.megvii.idcardquality.IDCardQualityResult;
import com.megvii.idcardquality.bean.IDCardAttr;

import java.io.ByteArrayOutputStream;

/**
 * Helpers of the ID card scan.
 */
public class Util {

    /** The card quality model (raw resource idcardmodel), or null when the app carries none. */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static byte[] readModel(Context context) {
        // Through ConUtil.readRaw, a missing resource and a read failure both give null.
        return ConUtil.readRaw(context, "idcardmodel");
    }

    /** This install's id, sent when asking for the card SDK's licence. */
    public static String getUUIDString(Context context) {
        return DeviceIdUtils.getUUIDString(context);
    }

    public static String errorType2HumanStr(IDCardQualityResult.IDCardFailedType type, IDCardAttr.IDCardSide side) {
        // The back side is named 国徽面; any other side, or null, is named 人像面.
        String face = side == IDCardAttr.IDCardSide.IDCARD_SIDE_BACK ? "国徽面" : "人像面";
        // NOT_IDCARD asks the user to place that side inside the frame; every other failure type
        // asks them to adjust its position.
        if (type == IDCardQualityResult.IDCardFailedType.NOT_IDCARD) return "请将身份证" + face + "放入框内";
        return "请调整身份证" + face + "的位置";
    }

    /** JPEG bytes of the bitmap, or null without one. */
    public static byte[] bmp2byteArr(Bitmap bitmap) {
        if (bitmap == null) return null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encoded as JPEG at quality 90; the array holds the whole encoded image.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}
