/*
 * Holds the integrator's UI customisation and applies it. docConfig is a shared static JSON object
 * that other helpers read. getCustomUIBitmap turns an image given as base64 or as a file path into
 * a bitmap. applyDialogConfig colours the text views of a message box by their ids, skipping any
 * colour left at 0.
 */
package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.veldavan.face.ocr.R;

/**
 * The integrator's UI customisation: docConfig is the JSON of the document (OCR) pages, read into DocConfig, and
 * its top-level keys also override texts (see MultiLangUtils).
 */
public class CustomConfigUtil {

    /**
     * Static and shared by every reader; readers must null-check it, as MultiLangUtils does.
     */
    public static JSONObject docConfig;

    /** Decodes the base64 image if given, else the image file at path; null when neither yields a bitmap. */
    public static Bitmap getCustomUIBitmap(String base64, String path) {
        if (!TextUtils.isEmpty(base64)) {
            try {
                // Malformed base64 throws IllegalArgumentException, and bytes that are not an
                // image give a null bitmap; both cases fall through to the path.
                byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    return bitmap;
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        // An empty path gives null, and decodeFile also returns null for a missing or undecodable
        // file.
        return TextUtils.isEmpty(path) ? null : BitmapFactory.decodeFile(path);
    }

    /** Colours the title, message and buttons of a message box overlay; 0 keeps the layout's colour. */
    public static void applyDialogConfig(View overlay, DialogConfig config) {
        if (overlay == null || config == null) {
            return;
        }
        setColor(overlay.findViewById(R.id.comm_alert_title_text), config.titleColor);
        setColor(overlay.findViewById(R.id.comm_alert_message_text), config.msgColor);
        setColor(overlay.findViewById(R.id.comm_alert_confirm), config.confirmColor);
        setColor(overlay.findViewById(R.id.comm_alert_cancel), config.cancelColor);
    }

    private static void setColor(View view, int color) {
        // 0 is the int default, so an unset colour field keeps the layout's colour; it also means
        // a colour value of exactly 0 can never be applied.
        if (color != 0 && view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
    }

    /**
     * Colours are ARGB ints as setTextColor takes them; a field left at 0 is skipped.
     */
    public static class DialogConfig {
        public int titleColor;
        public int msgColor;
        public int confirmColor;
        public int cancelColor;
    }
}
