/*
 * Holds the document pages' custom images and colours as plain public fields, and turns colour
 * strings into colour ints with a resource fallback. Image getters return the stored strings
 * unchanged. Both page colours and all four dialogs go through color, which uses a colour resource
 * whenever the string is empty or cannot be parsed. Dialog groups the four colours of one message
 * box, and dialogConfig turns it into a new CustomConfigUtil.DialogConfig on every call.
 */
package com.veldavan.face.ocr.ui.custom;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import com.veldavan.face.ocr.R;
import com.veldavan.face.utils.CustomConfigUtil;

/**
 * UI customisation of the document pages, read by fastjson from CustomConfigUtil.docConfig. Images are given as
 * base64 or as a file path (xxxBase64 / xxxPath), colours as "#RRGGBB" strings; anything unset keeps the default.
 */
public class DocConfig {

    /**
     * Each image is a Base64/Path pair. Nothing in this class chooses between the two; it only
     * stores them.
     */
    public String livenessImgBase64;
    public String livenessImgPath;
    public String exitIconBase64;
    public String exitIconPath;
    public String infoNoticeIconBase64;
    public String infoNoticeIconPath;
    public String cleanIconBase64;
    public String cleanIconPath;
    public String takeEnterIconBase64;
    public String takeEnterIconPath;
    public String takeRequestExitIconBase64;
    public String takeRequestExitIconPath;
    public String takeRequestImgBase64;
    public String takeRequestImgPath;
    public String takePhotoExitIconBase64;
    public String takePhotoExitIconPath;
    public String takePhotoIconBase64;
    public String takePhotoIconPath;
    public String photoConfirmIconBase64;
    public String photoConfirmIconPath;
    public String photoRetakeIconBase64;
    public String photoRetakeIconPath;
    public String livenessLoadingImgBase64;
    public String livenessLoadingImgPath;
    public String frontDefaultImgBase64;
    public String frontDefaultImgPath;
    public String backDefaultImgBase64;
    public String backDefaultImgPath;
    public String flashOnIconBase64;
    public String flashOnIconPath;
    public String flashOffIconBase64;
    public String flashOffIconPath;
    public String stageSelectedBgBase64;
    public String stageSelectedBgPath;
    public String stageDoneBgBase64;
    public String stageDoneBgPath;
    public String stageDefaultBgBase64;
    public String stageDefaultBgPath;
    public String dialogIdentifyFailImgBase64;
    public String dialogIdentifyFailImgPath;
    public String dialogIdentifyFailExitIconBase64;
    public String dialogIdentifyFailExitIconPath;

    /**
     * Colour strings are parsed only when requested, so a bad value shows up as the default
     * colour, not as an error.
     */
    public String infoPageBgColor;
    public String infoDividerColor;
    /**
     * A dialog left out of the config stays null here, and dialogConfig then gives it all default
     * colours.
     */
    public Dialog dialogExit;
    public Dialog dialogNetworkErr;
    public Dialog dialogFailTooMany;
    public Dialog dialogNoPermission;

    /**
     * Each getter returns the stored string as is, or null when it is unset. No decoding or file
     * reading happens here.
     */
    public String getLivenessImgBase64() { return livenessImgBase64; }
    public String getLivenessImgPath() { return livenessImgPath; }
    public String getExitIconBase64() { return exitIconBase64; }
    public String getExitIconPath() { return exitIconPath; }
    public String getInfoNoticeIconBase64() { return infoNoticeIconBase64; }
    public String getInfoNoticeIconPath() { return infoNoticeIconPath; }
    public String getCleanIconBase64() { return cleanIconBase64; }
    public String getCleanIconPath() { return cleanIconPath; }
    public String getTakeEnterIconBase64() { return takeEnterIconBase64; }
    public String getTakeEnterIconPath() { return takeEnterIconPath; }
    public String getTakeRequestExitIconBase64() { return takeRequestExitIconBase64; }
    public String getTakeRequestExitIconPath() { return takeRequestExitIconPath; }
    public String getTakeRequestImgBase64() { return takeRequestImgBase64; }
    public String getTakeRequestImgPath() { return takeRequestImgPath; }
    public String getTakePhotoExitIconBase64() { return takePhotoExitIconBase64; }
    public String getTakePhotoExitIconPath() { return takePhotoExitIconPath; }
    public String getTakePhotoIconBase64() { return takePhotoIconBase64; }
    public String getTakePhotoIconPath() { return takePhotoIconPath; }
    public String getPhotoConfirmIconBase64() { return photoConfirmIconBase64; }
    public String getPhotoConfirmIconPath() { return photoConfirmIconPath; }
    public String getPhotoRetakeIconBase64() { return photoRetakeIconBase64; }
    public String getPhotoRetakeIconPath() { return photoRetakeIconPath; }
    public String getLivenessLoadingImgBase64() { return livenessLoadingImgBase64; }
    public String getLivenessLoadingImgPath() { return livenessLoadingImgPath; }
    public String getFrontDefaultImgBase64() { return frontDefaultImgBase64; }
    public String getFrontDefaultImgPath() { return frontDefaultImgPath; }
    public String getBackDefaultImgBase64() { return backDefaultImgBase64; }
    public String getBackDefaultImgPath() { return backDefaultImgPath; }
    public String getFlashOnIconBase64() { return flashOnIconBase64; }
    public String getFlashOnIconPath() { return flashOnIconPath; }
    public String getFlashOffIconBase64() { return flashOffIconBase64; }
    public String getFlashOffIconPath() { return flashOffIconPath; }
    public String getStageSelectedBgBase64() { return stageSelectedBgBase64; }
    public String getStageSelectedBgPath() { return stageSelectedBgPath; }
    public String getStageDoneBgBase64() { return stageDoneBgBase64; }
    public String getStageDoneBgPath() { return stageDoneBgPath; }
    public String getStageDefaultBgBase64() { return stageDefaultBgBase64; }
    public String getStageDefaultBgPath() { return stageDefaultBgPath; }
    public String getDialogIdentifyFailImgBase64() { return dialogIdentifyFailImgBase64; }
    public String getDialogIdentifyFailImgPath() { return dialogIdentifyFailImgPath; }
    public String getDialogIdentifyFailExitIconBase64() { return dialogIdentifyFailExitIconBase64; }
    public String getDialogIdentifyFailExitIconPath() { return dialogIdentifyFailExitIconPath; }

    /**
     * defaultColorRes is a colour resource ID, not a colour value. It is resolved through the
     * Context only when infoPageBgColor is empty or invalid.
     */
    public int getInfoPageBgColor(Context context, int defaultColorRes) {
        return color(context, infoPageBgColor, defaultColorRes);
    }

    public int getInfoDividerColor(Context context, int defaultColorRes) {
        return color(context, infoDividerColor, defaultColorRes);
    }

    /**
     * Each call builds a new DialogConfig, so changing the result never touches this config.
     */
    public CustomConfigUtil.DialogConfig getDialogExitConfig(Context context) {
        return dialogConfig(context, dialogExit);
    }

    public CustomConfigUtil.DialogConfig getDialogNetworkErrConfig(Context context) {
        return dialogConfig(context, dialogNetworkErr);
    }

    public CustomConfigUtil.DialogConfig getDialogFailTooManyConfig(Context context) {
        return dialogConfig(context, dialogFailTooMany);
    }

    public CustomConfigUtil.DialogConfig getDialogNoPermissionConfig(Context context) {
        return dialogConfig(context, dialogNoPermission);
    }

    private static CustomConfigUtil.DialogConfig dialogConfig(Context context, Dialog d) {
        CustomConfigUtil.DialogConfig c = new CustomConfigUtil.DialogConfig();
        // A missing dialog is treated as one with every colour unset, so each field takes its own
        // dtf_dialog_* default.
        d = d == null ? new Dialog() : d;
        c.titleColor = color(context, d.titleColor, R.color.dtf_dialog_title_color);
        c.msgColor = color(context, d.msgColor, R.color.dtf_dialog_msg_color);
        c.confirmColor = color(context, d.confirmColor, R.color.dtf_dialog_confirm_color);
        c.cancelColor = color(context, d.cancelColor, R.color.dtf_dialog_cancel_color);
        return c;
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" and a set of colour names, and throws
     * IllegalArgumentException for anything else. The exception is swallowed, so the default
     * applies. Example: "#FF0000" and "red" both give 0xFFFF0000, while "#F00" falls back to the
     * resource.
     */
    private static int color(Context context, String value, int defaultColorRes) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Color.parseColor(value);
            } catch (IllegalArgumentException ignored) {
            }
        }
        // Context.getColor needs API level 23, and it throws Resources.NotFoundException for an
        // unknown ID.
        return context.getColor(defaultColorRes);
    }

    /** Colours of one message box. */
    public static class Dialog {
        /**
         * These use the same string format as the page colours, and each falls back separately to
         * its own resource.
         */
        public String titleColor;
        public String msgColor;
        public String confirmColor;
        public String cancelColor;
    }
}
