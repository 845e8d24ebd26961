/*
 * Runs the document-scanning content screen. It binds the title, stage, card-photo, info and
 * bottom-button views from the layout, and hands user actions to an IOCRCallback, which holds the
 * current stage and starts identification. Tapping the card after a permission check, or
 * confirming the required-photo overlay, opens a camera fragment in a container. A captured bitmap
 * is cropped when a region is given and sent for identification. The result returns through
 * onIdentityResult, which fills in name and number, enables the button or shows an error overlay,
 * while the bottom button asks nextStage to advance and redraws the stage.
 */
package com.veldavan.face.ocr.ui.Fragment;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.camera.utils.DisplayUtil;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.OCRCustomConfigUtil;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IDTOCRTakePhotoFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.overlay.OcrCommonOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrLoadingOverlay;
import com.veldavan.face.ocr.ui.overlay.OcrPhotoRequiredOverlay;
import com.veldavan.face.utils.CustomConfigUtil;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;

/**
 * Host fragment for the card-capture flow; the stage and recognition state live in the
 * IOCRCallback, and this class only reflects them in its views.
 */
public class OCRContentFragment extends OCRBaseFragment implements IDTOCRContentFragment {

    /**
     * Set through setOCRCallback; onCreateView reads the starting stage from it, so it should be
     * set before the view is created, or the front stage is assumed.
     */
    public IOCRCallback iOCRCallback;
    /**
     * Non-null exactly while the camera page is open; onBackPressed uses it to choose between
     * closing that page and asking to exit, and the slide-out animation clears it when it ends.
     */
    public Fragment ocrTakePhotoFragment;
    public FrameLayout takePhotoFragmentContainer;

    public IGuideStageView iGuideStageView;
    public ICardPhotoView iCardPhotoView;
    public IInfoView iOCRInfoView;
    public IBottomBtnView iBottomBtnView;
    /**
     * These views are looked up once and cached by the getters below; infoView stays hidden until
     * a front-side identification succeeds.
     */
    public View infoView, loadingView, bottomView, takeRequiredDialog, commonDialog, livenessGuide;

    /**
     * Width in pixels, used as the distance the camera container slides right when it closes.
     */
    public int screenWidth;

    /**
     * Both timestamps start at -1, so the first tap always passes; with the 1000 ms interval, a
     * tap at 5000 is accepted, one at 5800 is ignored (800 ms), and one at 6100 is accepted (1100
     * ms).
     */
    public long imageClickTime = -1;                   //记录上次点击卡片时间
    public long lastBottomClickTime = -1;              //重复点击
    public final long minDoubleClickInterval = 1000;    //重复点击时间间隔
    /**
     * Last captured image, cropped when a region was given; it is shown on the card only after
     * identification succeeds.
     */
    public Bitmap bitmapCrop = null;

    @Override
    public int getLayoutID() {
        return R.layout.dtf_fragment_ocr_content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mRootView = super.onCreateView(inflater, container, savedInstanceState);
        if (ToygerConfig.getInstance().isEnableImmersive()) {
            getOCRActivity().fixImmersiveStyle();
        }
        // Measured once here; the close animation reuses this value rather than measuring again.
        Point screenSize = DisplayUtil.getScreenMetrics(ToygerConfig.getInstance().getContext());
        screenWidth = screenSize.x;
        View titleView = getTitleView();
        // The title's back control goes through the same path as the system back key, so an open
        // camera page closes first.
        if (titleView instanceof ITitleView) {
            ((ITitleView) titleView).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        View stageView = getStageView();
        if (stageView instanceof IGuideStageView) {
            iGuideStageView = (IGuideStageView) stageView;
        }
        View cardPhotoView = getCardPhotoView();
        if (cardPhotoView != null && cardPhotoView instanceof ICardPhotoView) {
            iCardPhotoView = (ICardPhotoView) cardPhotoView;
            iCardPhotoView.setOnClickListener(new ICardPhotoView.IClickListener() {

                @Override
                public void onRequireClick() {
                    showRequireDialog();
                }

                @Override
                public void onCardClick() {
                    if (System.currentTimeMillis() - imageClickTime > minDoubleClickInterval) {
                        imageClickTime = System.currentTimeMillis();
                        if (iOCRCallback != null) {
                            // When this returns false the camera is not opened here;
                            // onPermissionGranted opens it instead once it is invoked.
                            boolean havePermission = iOCRCallback.checkPermission();
                            if (havePermission) {
                                showTakePhotoFragment();
                            }
                        }
                    }
                }
            });
        }
        infoView = getInfoView();
        if (infoView != null) {
            if (infoView instanceof IInfoView) {
                iOCRInfoView = (IInfoView) infoView;
            }
            // Kept INVISIBLE rather than GONE, so the layout keeps its space for the info once it
            // appears.
            DisplayUtil.setVisibility(View.INVISIBLE, infoView);
        }
        bottomView = getBottomBtnView();
        if (bottomView != null && bottomView instanceof IBottomBtnView) {
            iBottomBtnView = (IBottomBtnView) bottomView;
            iBottomBtnView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (System.currentTimeMillis() - lastBottomClickTime > minDoubleClickInterval) {
                        lastBottomClickTime = System.currentTimeMillis();
                        onClickNext();
                    }
                }
            });
            // The button starts disabled and is enabled only by a successful identification
            // result.
            iBottomBtnView.setTxtAndEnable(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
        }
        takeRequiredDialog = getTakeRequiredDialog();
        commonDialog = getCommonDialog();
        // Defaults to the front side when no callback is present.
        OCRConst.OCRStage ocrStage = OCRConst.OCRStage.DTFOCRVerifyFront;
        if (iOCRCallback != null) {
            ocrStage = iOCRCallback.getCurrentStage();
        }
        // The stage UI is drawn before the colour config and the subclass hook run, so both see
        // the views in their stage state.
        updateStateUI(ocrStage);
        applyUIConfig();
        onUILoadSuccess();
        return mRootView;
    }

    /**
     * Called last in onCreateView, after every view is bound and the first stage is drawn.
     */
    public void onUILoadSuccess() {
        //子类可实现
    }

    /**
     * Each colour comes from the document config, with the given colour resource as the fallback;
     * missing views are skipped.
     */
    private void applyUIConfig() {
        View ocrContainer = findViewById(R.id.ocr_container);
        if (ocrContainer != null) {
            ocrContainer.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().getInfoPageBgColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_white));
        }
        View view_divider = findViewById(R.id.view_divider);
        if (view_divider != null) {
            view_divider.setBackgroundColor(OCRCustomConfigUtil.getDocConfig().getInfoDividerColor(ToygerConfig.getInstance().getContext(), R.color.dtf_ocr_background_gray));
        }
    }

    private FrameLayout getTakePhotoFragmentContainer() {
        if (takePhotoFragmentContainer == null) {
            takePhotoFragmentContainer = (FrameLayout) findViewById(R.id.fl_ocr_take_photo_container);
        }
        return takePhotoFragmentContainer;
    }

    /**
     * The card photo is cleared for the side that isFront reports, and isFront reads the
     * callback's current stage, not the argument. The back stage hides the info and disables the
     * button. The transition stage shows the liveness guide, removes the guide block and shows
     * loading with its text. The front stage only updates the stage view and the photo.
     */
    private void updateStateUI(OCRConst.OCRStage ocrStage) {
        if (iGuideStageView != null) {
            iGuideStageView.setStage(ocrStage);
        }
        if (iCardPhotoView != null) {
            iCardPhotoView.setCardPhoto(isFront(), null);
        }
        if (OCRConst.OCRStage.DTFOCRVerifyBack == ocrStage) {
            infoView = getInfoView();
            DisplayUtil.setVisibility(View.INVISIBLE, infoView);
            if (iBottomBtnView != null) {
                iBottomBtnView.setTxtAndEnable(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
            }
        } else if (OCRConst.OCRStage.DTFOCRVerifyTransition == ocrStage) {
            livenessGuide = getLivenessGuide();
            DisplayUtil.setVisibility(View.VISIBLE, livenessGuide);
            DisplayUtil.setVisibility(View.GONE, findViewById(R.id.ll_ocr_guide));
            setLoadingVisibility(View.VISIBLE, true);
        }
    }

    /**
     * The title, stage and photo lookups are not cached; subclasses can override any of these
     * getters to provide other views.
     */
    public View getTitleView() {
        return findViewById(R.id.view_title);
    }

    public View getStageView() {
        return findViewById(R.id.view_stage);
    }

    public View getCardPhotoView() {
        return findViewById(R.id.view_photo);
    }

    public View getInfoView() {
        if (infoView == null) {
            infoView = findViewById(R.id.view_ocr_info);
        }
        return infoView;
    }

    public View getLivenessGuide() {
        if (livenessGuide == null) {
            livenessGuide = findViewById(R.id.view_liveness_guide);
        }
        return livenessGuide;
    }

    public View getLoadingView() {
        if (loadingView == null) {
            loadingView = findViewById(R.id.view_loading);
        }
        return loadingView;
    }

    public View getBottomBtnView() {
        if (bottomView == null) {
            bottomView = findViewById(R.id.view_ocr_bottom);
        }
        return bottomView;
    }

    /**
     * A new listener is installed on each call; OK opens the camera, and cancel does nothing
     * beyond what the overlay itself does.
     */
    public View getTakeRequiredDialog() {
        if (takeRequiredDialog == null) {
            takeRequiredDialog = findViewById(R.id.view_require_overlay);
        }
        if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
            ((OcrPhotoRequiredOverlay) takeRequiredDialog).setOnClickListener(new IDTUICallBack.MessageBoxCallBack() {
                @Override
                public void onOK() {
                    showTakePhotoFragment();
                }

                @Override
                public void onCancel() {
                }
            });
        }
        return takeRequiredDialog;
    }

    /**
     * Looked up again on every call and stored in the field, which onMessageBoxShow casts to
     * OcrCommonOverlay.
     */
    public View getCommonDialog() {
        commonDialog = findViewById(R.id.common_overlay);
        return commonDialog;
    }

    /**
     * True when no callback is set, so the UI falls back to the front side.
     */
    public boolean isFront() {
        return iOCRCallback == null || OCRConst.OCRStage.DTFOCRVerifyFront == iOCRCallback.getCurrentStage();
    }

    /**
     * Only when txt is true is the liveness loading message set; otherwise the overlay keeps
     * whatever text it had.
     */
    public void setLoadingVisibility(int visibility, boolean txt) {
        DisplayUtil.setVisibility(visibility, getLoadingView());
        if (txt) {
            View loadingView = getLoadingView();
            if (loadingView instanceof OcrLoadingOverlay) {
                ((OcrLoadingOverlay) loadingView).setLoadingText(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_face_guid_loading, "livenessLoadingMsg"));
            }
        }
    }

    /**
     * Always returns true, so the back event is consumed here in both branches.
     */
    @Override
    public boolean onBackPressed() {
        if (ocrTakePhotoFragment != null) {//退出拍摄界面，不用提示
            finishTakePhotoPage();
        } else {
            // Error code Z1008 selects the dialog styling from the document config; confirming
            // calls onExit, and cancelling only hides the overlay.
            onMessageBoxShow(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_title, "dialogExitTitle"), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_tip_message, "dialogExitMsg"),
                    MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_sure, "dialogExitConfirm"), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_cancel, "dialogExitCancel"), "Z1008", new IDTUICallBack.MessageBoxCallBack() {
                        @Override
                        public void onOK() {
                            if (iOCRCallback != null) {
                                iOCRCallback.onExit();
                            }
                        }

                        @Override
                        public void onCancel() {
                            //取消退出
                            DisplayUtil.setVisibility(View.INVISIBLE, commonDialog);
                        }
                    });
        }
        return true;
    }

    /**
     * On the front side the edited name and number are sent to the callback first; either invalid
     * result shows a toast and stops, so the stage does not move.
     */
    public void onClickNext() {
        //人像面需先校验并更新识别信息
        if (isFront() && iOCRInfoView != null) {
            OCRInfo ocrInfo = iOCRInfoView.getInfo();
            if (ocrInfo != null && iOCRCallback != null) {
                String result = iOCRCallback.updateOcrInfo(ocrInfo);
                if (result.equals("ocr_cert_name_invalid")) {
                    Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_name, "invalidCertName"), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (result.equals("ocr_cert_no_invalid")) {
                    Toast.makeText(ToygerConfig.getInstance().getContext(), MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_invalid_cert_no, "invalidCertNo"), Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        }
        // nextStage fills this model; the UI is redrawn only when it leaves errCode empty, so a
        // set errCode keeps the current screen unchanged.
        ErrorModel errorModel = new ErrorModel();
        if (iOCRCallback != null) {
            OCRConst.OCRStage ocrStage = iOCRCallback.nextStage(errorModel);
            if (TextUtils.isEmpty(errorModel.errCode)) {
                updateStateUI(ocrStage);
            }
        }
    }

    @Override
    public void onIdentityResult(OCRInfo ocrInfo, ErrorModel errorModel) {
        // With no info object, the result is treated as front-side.
        boolean isFront = ocrInfo != null ? ocrInfo.isFront : true;
        // A null model or code 1000 counts as success. Z6001 shows the model's own message box,
        // and any other code shows the identification error overlay and resets the card.
        if (errorModel == null || "1000".equals(errorModel.errCode)) {
            if (isFront) {
                if (iOCRInfoView != null && ocrInfo != null) {
                    iOCRInfoView.setInfo(ocrInfo.name, ocrInfo.num);
                    DisplayUtil.setVisibility(View.VISIBLE, infoView);
                } else {
                    // Logged as a level-3 event when the info view or the result is missing, in
                    // place of filling in the info.
                    RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg", iBottomBtnView == null ? "iBottomBtnViewIsNull" : "OcrInfoIsNull"
                            , "isFront", String.valueOf(true));
                }
            }
            if (iBottomBtnView != null) {
                Context context = ToygerConfig.getInstance().getContext();
                // After success the front side asks for confirmation of the recognised data, while
                // the back side shows the next-step text; both enable the button.
                iBottomBtnView.setTxtAndEnable(isFront ? MultiLangUtils.getDocLanguageValue(context, R.string.dtf_action_id_info_sure, "confirmTxt") : MultiLangUtils.getDocLanguageValue(context, R.string.dtf_ocr_next_step, "nextTxt"), true);
            } else {
                RecordService.getInstance().recordEvent(3, "ocrContentEx", "errMsg", "iBottomBtnViewIsNull"
                        , "isFront", String.valueOf(false));
            }
            if (iCardPhotoView != null && bitmapCrop != null) {
                iCardPhotoView.setCardPhoto(isFront, bitmapCrop);
            }
        } else if ("Z6001".equals(errorModel.errCode)) {
            onMessageBoxShow(errorModel.title, errorModel.message, errorModel.passTip, errorModel.cancelTip, errorModel.errCode, errorModel.messageBoxCallBack);
        } else {
            // The required-photo overlay is reused in error mode; the photo is cleared and the
            // button disabled so the user must capture again.
            showIdentifyErrDialog();
            if (iCardPhotoView != null) {
                iCardPhotoView.setCardPhoto(isFront, null);
            }
            if (isFront) {//错误提示，隐藏
                DisplayUtil.setVisibility(View.INVISIBLE, infoView);
            }
            if (iBottomBtnView != null) {
                iBottomBtnView.setTxtAndEnable(MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_next_step, "nextTxt"), false);
            }
        }
    }

    @Override
    public void onVerifyBegin() {
    }

    @Override
    public void onVerifyEnd() {
    }

    /**
     * With a null region the whole bitmap is sent; otherwise only the cropped area is stored and
     * sent for identification.
     */
    @Override
    public void onPhotoTakenCompleted(Bitmap bitmap, RectF rectF) {
        bitmapCrop = bitmap;
        //裁切指定区域
        if (rectF != null) {
            bitmapCrop = MiscUtil.cropBitmap(bitmap, rectF);
        }
        if (iOCRCallback != null) {
            iOCRCallback.startOCRIdentify(bitmapCrop);
        }
    }

    @Override
    public void onPermissionGranted() {
        showTakePhotoFragment();
    }

    @Override
    public void setOCRCallback(IOCRCallback ocrCallback) {
        iOCRCallback = ocrCallback;
    }

    /**
     * A configured class is used only when it is a Fragment subtype; anything else, or nothing,
     * falls back to OCRTakePhotoFragment.
     */
    public Class getFragmentClass() {//外部可自行定制
        Class catchFragment = OCRCustomConfigUtil.getInstance().getOcrTakePhotoFragment();
        if (catchFragment != null && !Fragment.class.isAssignableFrom(catchFragment)) {
            catchFragment = null;
        }
        if (catchFragment == null) {
            catchFragment = OCRTakePhotoFragment.class;
        }
        return catchFragment;
    }

    public Fragment getFragment() {
        Fragment ocrTakePhotoFragment = null;
        int containerId = R.id.fl_ocr_take_photo_container;
        Class clz = getFragmentClass();
        // getFragmentClass is public and can be overridden, so a null class is logged and returns
        // no fragment.
        if (clz == null) {
            RecordService.getInstance().recordEvent(4, "OCRActivityInit", "msg", "OCRTakePhotoFragmentClz Null");
            return null;
        }
        try {
            // The tag joins this class's simple name, the container id and the class, so a
            // fragment left from an earlier opening is found and reattached instead of created
            // again.
            String componentName = getClass().getSimpleName() + ":" + containerId + ":" + clz;
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            //查询fragment是否存在
            ocrTakePhotoFragment = fragmentManager.findFragmentByTag(componentName);
            if (ocrTakePhotoFragment != null) {
                ft.attach(ocrTakePhotoFragment);
            } else {
                // Built through its no-argument constructor; failures are caught below and logged,
                // and the method then returns whatever fragment was already assigned.
                ocrTakePhotoFragment = (Fragment) clz.newInstance();
                if (ocrTakePhotoFragment instanceof IDTOCRTakePhotoFragment) {
                    //创建fragment
                    ft.replace(containerId, ocrTakePhotoFragment, componentName);
                } else {//实例化子类非法
                    RecordService.getInstance().recordEvent(4, "invalidOCRTakePhotoFragment", "errMsg", ocrTakePhotoFragment.getClass().getName());
                    // A class that does not implement IDTOCRTakePhotoFragment is logged, and the
                    // activity is told to exit; showTakePhotoFragment's instanceof check then
                    // keeps it from being shown.
                    getOCRActivity().invalidFragmentExit();
                }
            }
            // Allows the commit even after the activity's state has been saved, in which case the
            // change can be lost on restore.
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            RecordService.getInstance().recordEvent(2, "OCRActivityInit", "msg", RecordService.getStackTraceString(e));
        }
        return ocrTakePhotoFragment;
    }

    /**
     * Error mode false shows the plain prompt asking for a card photo.
     */
    public void showRequireDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).setErrorMode(false);
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    @Override
    public boolean onMessageBoxShow(String title, String msg, String okTxt, String cancelTxt, String errCode, IDTUICallBack.MessageBoxCallBack messageBoxCallBack) {
        // The dialog config is applied before the null check, and the method returns false when
        // there is no overlay to show.
        OcrCommonOverlay overlay = (OcrCommonOverlay) commonDialog;
        Context context = ToygerConfig.getInstance().getContext();
        CustomConfigUtil.applyDialogConfig(overlay, OCRCustomConfigUtil.getDocDialogConfig(context, errCode));
        if (overlay != null) {
            overlay.setMessageBox(title, msg, okTxt, cancelTxt, messageBoxCallBack);
            DisplayUtil.setVisibility(View.VISIBLE, overlay);
            return true;
        }
        return false;
    }

    /**
     * Same overlay as showRequireDialog, switched to error mode after a failed identification.
     */
    public void showIdentifyErrDialog() {
        if (takeRequiredDialog != null) {
            if (takeRequiredDialog instanceof OcrPhotoRequiredOverlay) {
                ((OcrPhotoRequiredOverlay) takeRequiredDialog).setErrorMode(true);
            }
            DisplayUtil.setVisibility(View.VISIBLE, takeRequiredDialog);
        }
    }

    @Override
    public void finishTakePhotoPage() {
        if (ocrTakePhotoFragment != null) {
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            // Slides the container right by the full screen width over 250 ms; the fragment is
            // removed only when the slide ends.
            ObjectAnimator animator = ObjectAnimator.ofFloat(takePhotoFragmentContainer, "translationX", 0, screenWidth).setDuration(250);
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Guards repeated closes: if two animations run, the first end removes the
                    // fragment and the second returns here.
                    if (ocrTakePhotoFragment == null) {
                        return;
                    }
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.remove(ocrTakePhotoFragment);
                    ft.commit();
                    DisplayUtil.setVisibility(View.INVISIBLE, takePhotoFragmentContainer);
                    // The offset is reset after hiding, so the next opening starts in place rather
                    // than off screen.
                    takePhotoFragmentContainer.setTranslationX(0);
                    ocrTakePhotoFragment = null;
                    Window window = getOCRActivity().getWindow();
                    window.setNavigationBarColor(Color.WHITE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.start();
        }
    }

    @Override
    public void showLoading() {
        // Leaves the loading text unchanged, unlike the transition stage, which sets the liveness
        // message.
        setLoadingVisibility(View.VISIBLE, false);
    }

    @Override
    public void hideLoading() {
        setLoadingVisibility(View.INVISIBLE, false);
    }

    public void showTakePhotoFragment() {
        // iOCRCallback is read without a null check here, so a callback must already be set before
        // the camera page opens.
        ITakePhotoPresenter ocrTakePhotoPresenter = iOCRCallback.getOCRTakePhotoPresenter();
        Fragment fragment = getFragment();
        if (fragment != null && fragment instanceof IDTOCRTakePhotoFragment) {
            IDTOCRTakePhotoFragment iOCRTakePhotoFragment = (IDTOCRTakePhotoFragment) fragment;
            takePhotoFragmentContainer = getTakePhotoFragmentContainer();
            DisplayUtil.setVisibility(View.VISIBLE, takePhotoFragmentContainer);
            // The field is set before the presenter is bound, so a back press from now on closes
            // the camera page and does not prompt to exit.
            ocrTakePhotoFragment = fragment;
            ocrTakePhotoPresenter.newFragment(getOCRActivity(), iOCRTakePhotoFragment);
            ocrTakePhotoPresenter.setOCRCallBack(iOCRCallback);
        }
    }
}
