/*
 * Static helpers for the OCR flow: base64 and JPEG encoding of images, cropping to a detected box,
 * upload file names, and plausibility checks on a recognised name and ID number. Apart from the
 * precompiled patterns and check tables they share no state.
 */
package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.util.UUID;
import java.util.regex.Pattern;

public class MiscUtil {

    /**
     * A Chinese name is 2 to 30 characters, all from the common CJK block or one of the two
     * middle-dot forms.
     */
    private static final Pattern CN_NAME = Pattern.compile("^[\\u4e00-\\u9fa5·•]{2,30}$");
    /**
     * A Latin name starts with a letter, followed by 1 to 59 letters, spaces, dots, middle dots or
     * hyphens, so 2 to 60 characters in all.
     */
    private static final Pattern LATIN_NAME = Pattern.compile("^[A-Za-z][A-Za-z .·-]{1,59}$");
    /**
     * One weight for each of the 17 leading digits; index i weights digit i.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11: a remainder of 0 gives '1' and a remainder of 2 gives
     * 'X'.
     */
    private static final String ID_CHECK = "10X98765432";

    public static String base64Encode(byte[] data) {
        // NO_WRAP keeps the result on one line, without the line breaks DEFAULT inserts every 76
        // characters.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /** JPEG (quality 90) of bitmap, or null. */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG keeps no alpha channel, so transparent areas do not survive.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The part of bitmap inside box (clipped to the bitmap); the whole bitmap when box is null or empty. */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF box) {
        if (bitmap == null || box == null) {
            return bitmap;
        }
        Rect r = new Rect();
        // round takes the nearest integer for each edge, then intersect clips the box to the
        // bitmap. For example, box (-5.4, 10.6, 120.2, 50) on a 100×100 bitmap becomes (0, 11,
        // 100, 50), a 100×39 crop.
        box.round(r);
        // intersect returns false and leaves r unchanged when the box lies wholly outside. That
        // case and an empty result both give back the original bitmap instead of reaching
        // createBitmap.
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    /** prefix + tag + "_" + time + "_" + random + "." + ext, unique per call. */
    public static String genOssFileName(String prefix, String tag, String ext) {
        // The first 8 hex digits of a random UUID tell apart names made in the same millisecond.
        String random = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        // A null prefix becomes empty, while a null tag or ext is written as the text null by
        // string concatenation.
        return (prefix == null ? "" : prefix) + tag + "_" + System.currentTimeMillis() + "_" + random + "." + ext;
    }

    /** A Chinese name (2–30 characters, "·" allowed) or a latin one. */
    public static boolean isIdCardNameValid(String name) {
        if (name == null) {
            return false;
        }
        // Trimming first lets leading or trailing whitespace from recognition pass.
        String n = name.trim();
        return CN_NAME.matcher(n).matches() || LATIN_NAME.matcher(n).matches();
    }

    /** 18-character resident ID number with a correct GB 11643 check character, or an old 15-digit one. */
    public static boolean isIdCardNoValid(String num) {
        if (num == null) {
            return false;
        }
        String n = num.trim().toUpperCase();
        // The 15-digit form has no check character, so any 15 digits pass.
        if (n.matches("\\d{15}")) {
            return true;
        }
        // The earlier toUpperCase lets a lowercase x in the last place pass here.
        if (!n.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (n.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The weighted sum of the first 17 digit values, taken mod 11, picks the expected
        // character from ID_CHECK, which must equal the 18th character.
        return ID_CHECK.charAt(sum % 11) == n.charAt(17);
    }
}
