/*
 * Holds the custom UI settings for the document-recognition screens: two Fragment classes a host
 * app can supply, and a DocConfig parsed lazily from the JSON in CustomConfigUtil.docConfig. Each
 * image getter passes a Base64 and path pair from that DocConfig to
 * CustomConfigUtil.getCustomUIBitmap, and wraps the result in a BitmapDrawable where a Drawable is
 * wanted. The parsed DocConfig and its parse flag are static and shared by all callers, while the
 * fragment classes live on the singleton from getInstance. release clears both kinds of state, so
 * the next getDocConfig call parses again.
 */
package com.veldavan.face.ocr;

import android.app.Fragment;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.veldavan.face.ToygerConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.ocr.ui.custom.DocConfig;
import com.veldavan.face.utils.CustomConfigUtil;

/**
 * 证件识别自定义UI配置
 */
public class OCRCustomConfigUtil {

    /**
     * Created lazily by getInstance; release() does not reset it, so the same instance is reused
     * after a release.
     */
    public static OCRCustomConfigUtil ocrCustomConfig;

    /**
     * These stay null until set and go back to null on release(); getters hand them out unchanged.
     */
    public Class<? extends Fragment> ocrContentFragment;
    public Class<? extends Fragment> ocrTakePhotoFragment;

    /**
     * Cached result of parsing CustomConfigUtil.docConfig. hasParsed records that the parse was
     * attempted even when it produced null, so the JSON is converted at most once until release().
     */
    public static DocConfig docConfig;
    public static boolean hasParsed = false;

    public Class<? extends Fragment> getOcrContentFragment() {
        return ocrContentFragment;
    }

    public void setOcrContentFragment(Class<? extends Fragment> ocrContentFragment) {
        this.ocrContentFragment = ocrContentFragment;
        // Only a non-null class is logged, with its fully qualified name; setting null clears the
        // field without recording anything.
        if (ocrContentFragment != null) {
            RecordService.getInstance().recordEvent(2, "customContent",
                    "type", "doc", "msg", "ocrContent", "className", ocrContentFragment.getName());
        }
    }

    public Class<? extends Fragment> getOcrTakePhotoFragment() {
        return ocrTakePhotoFragment;
    }

    public void setOcrTakePhotoFragment(Class<? extends Fragment> ocrTakePhotoFragment) {
        this.ocrTakePhotoFragment = ocrTakePhotoFragment;
        if (ocrTakePhotoFragment != null) {
            RecordService.getInstance().recordEvent(2, "customContent",
                    "type", "doc", "msg", "ocrTakePhoto", "className", ocrTakePhotoFragment.getName());
        }
    }

    public static OCRCustomConfigUtil getInstance() {
        if (ocrCustomConfig == null) {
            synchronized (OCRCustomConfigUtil.class) {
                if (ocrCustomConfig == null) {
                    ocrCustomConfig = new OCRCustomConfigUtil();
                }
            }
        }
        return ocrCustomConfig;
    }

    /**
     * Also clears the static DocConfig cache, which all callers share. A later getDocConfig then
     * re-reads CustomConfigUtil.docConfig instead of returning the old parse.
     */
    public void release() {
        ocrContentFragment = null;
        ocrTakePhotoFragment = null;
        docConfig = null;
        hasParsed = false;
    }

    public static Drawable getCustomDrawable(Resources resources, String bg, String path) {
        // A null bitmap yields a null Drawable, so every Drawable getter below can return null and
        // its caller needs a fallback image.
        Bitmap bitmap = CustomConfigUtil.getCustomUIBitmap(bg, path);
        return bitmap != null ? new BitmapDrawable(resources, bitmap) : null;
    }

    /**
     * 相机引导页
     *
     * @return Bitmap
     */
    public static Bitmap getLivenessGuideImg() {
        // Returns the raw Bitmap from getCustomUIBitmap, which may be null when no custom image is
        // configured.
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessImgBase64(), getDocConfig().getLivenessImgPath());
    }

    /**
     * 根据错误码获取弹窗配置
     *
     * @param context
     * @param code 错误码
     * @return 弹窗配置
     */
    public static CustomConfigUtil.DialogConfig getDocDialogConfig(Context context, String code) {
        // Starts from an empty DialogConfig, so an unlisted code, or null, still returns a
        // non-null object. Calling equals on the literals keeps a null code from throwing.
        CustomConfigUtil.DialogConfig dialogConfig = new CustomConfigUtil.DialogConfig();
        // Two codes share one config; each other listed code selects its own DocConfig getter, and
        // context is passed through to it.
        if ("Z1042".equals(code) || "Z1028".equals(code)) {
            dialogConfig = getDocConfig().getDialogNetworkErrConfig(context);
        } else if ("Z1008".equals(code)) {
            dialogConfig = getDocConfig().getDialogExitConfig(context);
        } else if ("Z6001".equals(code)) {
            dialogConfig = getDocConfig().getDialogFailTooManyConfig(context);
        } else if ("Z1019".equals(code)) {
            dialogConfig = getDocConfig().getDialogNoPermissionConfig(context);
        }
        return dialogConfig;
    }

    /**
     * 获取证件识别界面UI配置类对象
     *
     * @return DocConfig
     */
    public static DocConfig getDocConfig() {
        // Only the first call, or the first after release(), converts the JSON under the class
        // lock; later calls go straight to the return.
        if (!hasParsed) {
            synchronized (OCRCustomConfigUtil.class) {
                docConfig = JSON.toJavaObject(CustomConfigUtil.docConfig, DocConfig.class);
                hasParsed = true;
            }
        }
        // If parsing produced null, a default DocConfig is built and stored here. As a result this
        // method never returns null, and later calls reuse that same default.
        return docConfig == null ? (docConfig = new DocConfig()) : docConfig;
    }

    /**
     * 纠错界面，输入框左侧图标
     *
     * @return Drawable
     */
    public static Drawable getOCRInfoNoticeIcon() {
        // Resources come from ToygerConfig's context, so ToygerConfig must already hold a context
        // before any Drawable getter runs.
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getInfoNoticeIconBase64(), getDocConfig().getInfoNoticeIconPath());
    }

    /**
     * Unlike the neighbouring icons, this one is returned as a Bitmap, not wrapped in a Drawable.
     */
    public static Bitmap getOCRInfoExitIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getExitIconBase64(), getDocConfig().getExitIconPath());
    }

    public static Drawable getOCRInfoCleanIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getCleanIconBase64(), getDocConfig().getCleanIconPath());
    }

    /**
     * 纠错界面拍摄入口图标
     *
     * @return Drawable
     */
    public static Drawable getOCRTakeEnterIconBitmap() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getTakeEnterIconBase64(), getDocConfig().getTakeEnterIconPath());
    }

    public static Bitmap getOCRRequireCloseIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestExitIconBase64(), getDocConfig().getTakeRequestExitIconPath());
    }

    /**
     * 拍照引导页
     *
     * @return Bitmap
     */
    public static Bitmap getOCRRequireImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getTakeRequestImgBase64(), getDocConfig().getTakeRequestImgPath());
    }

    public static Drawable getOCRTakePhotoExitIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getTakePhotoExitIconBase64(), getDocConfig().getTakePhotoExitIconPath());
    }

    /**
     * 开始拍摄按钮
     *
     * @return Drawable
     */
    public static Drawable getOCRTakePhotoIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getTakePhotoIconBase64(), getDocConfig().getTakePhotoIconPath());
    }

    /**
     * 确认身份证拍摄结果按钮
     *
     * @return Drawable
     */
    public static Drawable getOCRConfirmIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getPhotoConfirmIconBase64(), getDocConfig().getPhotoConfirmIconPath());
    }

    /**
     * 重拍按钮
     *
     * @return Drawable
     */
    public static Drawable getOCRRetakeTakeIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getPhotoRetakeIconBase64(), getDocConfig().getPhotoRetakeIconPath());
    }

    /**
     * 活体识别加载动画
     *
     * @return Bitmap
     */
    public static Bitmap getOCRLivenessLoadingBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getLivenessLoadingImgBase64(), getDocConfig().getLivenessLoadingImgPath());
    }

    public static Drawable getOCRFrontDefaultBitmap() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getFrontDefaultImgBase64(), getDocConfig().getFrontDefaultImgPath());
    }

    public static Drawable getOCRBackDefaultBitmap() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getBackDefaultImgBase64(), getDocConfig().getBackDefaultImgPath());
    }

    public static Drawable getOCRFlashOnIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getFlashOnIconBase64(), getDocConfig().getFlashOnIconPath());
    }

    public static Drawable getOCRFlashOffIcon() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getFlashOffIconBase64(), getDocConfig().getFlashOffIconPath());
    }

    /**
     * Each of the three stage backgrounds is resolved independently, so any of them can be null
     * while the others are custom.
     */
    public static Drawable getOCRStageSelected() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getStageSelectedBgBase64(), getDocConfig().getStageSelectedBgPath());
    }

    public static Drawable getOCRStageDone() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getStageDoneBgBase64(), getDocConfig().getStageDoneBgPath());
    }

    public static Drawable getOCRStageDefault() {
        return getCustomDrawable(ToygerConfig.getInstance().getContext().getResources(), getDocConfig().getStageDefaultBgBase64(), getDocConfig().getStageDefaultBgPath());
    }

    /**
     * 身份证认证失败
     *
     * @return Bitmap
     */
    public static Bitmap getOCRIdentifyFailImgBitmap() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailImgBase64(), getDocConfig().getDialogIdentifyFailImgPath());
    }

    public static Bitmap getOCRIdentifyFailCloseIcon() {
        return CustomConfigUtil.getCustomUIBitmap(getDocConfig().getDialogIdentifyFailExitIconBase64(), getDocConfig().getDialogIdentifyFailExitIconPath());
    }
}
