/*
 * Runs a camera liveness check and returns its outcome to the calling screen. On resume it opens
 * the camera, front-facing when one exists. Once the TextureView surface exists, it starts the
 * preview and feeds every frame into the Detector, which reports back through onFrameDetected,
 * onDetectionSuccess and onDetectionFailed. The first frame with no quality errors posts
 * mTimeoutRunnable, which puts the detector on the first of mIDetection's steps, and each success
 * advances mCurStep until all steps are done. The detector's images and delta then reach
 * handleResult, which either returns them directly or uploads them and finishes through
 * eventHandler messages chosen by type.
 */
package com.belnono.face.ui;

import android.Manifest;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.megvii.livenessdetection.DetectionConfig;
import com.megvii.livenessdetection.DetectionFrame;
import com.megvii.livenessdetection.Detector;
import com.megvii.livenessdetection.FaceQualityManager;
import com.megvii.livenessdetection.bean.FaceIDDataStruct;
import com.megvii.livenessdetection.bean.FaceInfo;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.config.network.FileUpLoadManager;
import com.belnono.common.dialog.IDialogClick;
import com.belnono.common.dialog.TwoButtonDialog;
import com.belnono.common.view.CustomToast;
import com.belnono.face.ui.util.ConUtil;
import com.belnono.face.ui.util.ICamera;
import com.belnono.face.ui.util.IMediaPlayer;
import com.belnono.face.ui.util.Screen;
import com.belnono.face.ui.util.SensorUtil;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.IFileUploadApi;
import com.belnono.money.config.api.bean.UploadFileBean;
import com.belnono.money.my.api.bean.ActFaceInfo;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.util.ExposureHelp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 人脸验证
 *
 */
public class FaceScanActivity extends ConfigActivity implements Camera.PreviewCallback, Detector.DetectionListener, TextureView.SurfaceTextureListener {

    /**
     * Owns the step list mDetectionSteps; mCurStep indexes into it, and the step count is built
     * from stepNum.
     */
    private IFaceDetection mIDetection;
    private TextureView camerapreview;
    private FaceMask mFaceMask;
    private ICamera mICamera;
    private IMediaPlayer mIMediaPlayer;
    private ProgressBar mProgressBar;
    private TextView promptText;
    private Detector mDetector;
    private SensorUtil sensorUtil;
    private LinearLayout llTopContent;
    private TextView topCenterTitle;
    private View topIconBack;
    /**
     * Chooses how results are returned: -1 returns raw detector output, 2 and unlisted values
     * return one uploaded URL, and 1, 3, 4 and 5 upload every image and bind them.
     */
    private int type;
    private Bundle mBundle;
    /**
     * Recreated on each resume that opens a camera; faceOcclusion feeds it every frame that passes
     * the orientation check.
     */
    private FaceQualityManager mFaceQualityManager;
    /**
     * Guards handleStart so the detection session starts once per resume; onResume clears it.
     */
    private boolean isHandleStart;

    /**
     * Started in setup and quit in onDestroy.
     */
    private HandlerThread mHandlerThread = new HandlerThread("mangli-videoEncoder");

    @Override
    public int getContentViewId() {
        return R.layout.mangli_face_scan_activity;
    }

    @Override
    public void findView() {
        // These three header views must be found here, because setup restyles them and would hit
        // null fields otherwise.
        super.findView();
        llTopContent = findViewById(R.id.ll_top_content);
        topCenterTitle = findViewById(R.id.top_center_title);
        topIconBack = findViewById(R.id.top_icon_back);
    }

    @Override
    public void setup() {
        if (getIntent() != null) {
            mBundle = getBundle();
            if (mBundle != null) {
                // Without a "type" extra the value becomes -1, but with no bundle at all it keeps
                // its field default of 0, which takes the upload path rather than the raw-result
                // path.
                this.type = mBundle.getInt("type", -1);
                //此参数确保活体检测的步骤和上传验证图片的数量匹配
                this.stepNum = mBundle.getInt("stepNum", 3);
            }
        }
        // Recolors the shared header for the dark camera screen: transparent bar, white close icon
        // and white title.
        llTopContent.setBackgroundColor(getResources().getColor(R.color.mx_color_transparent));
        topIconBack.setBackground(getResources().getDrawable(R.drawable.mangli_icon_white_close));
        topCenterTitle.setTextColor(getResources().getColor(R.color.mx_color_white));
        topCenterTitle.setText("人脸识别");
        topIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before onBackPressed, because backing out ends the
                // activity.
                DataReportManager.getInstance().reportClickEvent(getModule(), "face_quit");
                onBackPressed();
            }
        });
        // Read on every frame by onFrameDetected to decide whether the phone is held upright.
        sensorUtil = new SensorUtil(this);
        Screen.initialize(this);
        // Handles the four MSG_ codes on the main thread. MSG_SCAN_SUCCESS, MSG_SCAN_ERROR and
        // MSG_SCAN_TIMEOUT each finish the activity, while MSG_UPLOAD_SUCCESS may return early and
        // wait for more uploads.
        eventHandler = new WeakRefHandler(this) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    case MSG_UPLOAD_SUCCESS:
                        // Only uploads for types 1, 3, 4 and 5 post this message, and handleResult
                        // has filled both maps before any upload starts, so empty maps mean no
                        // result is pending.
                        if (imageUrl != null && imageUrlVer != null && imageUrl.size() > 0 && imageUrlVer.size() > 0) {
                            //验证图片是否上传成功
                            String bestFaceUrl = "";
                            Map<String, String> actFaceUrls = new HashMap<>();
                            // Every finished upload posts this message, so the check reruns each
                            // time. It passes only once every key's flag is true, meaning the last
                            // upload callback has arrived; failed uploads set their flag too.
                            for (Map.Entry<String, Boolean> actImageVerUrl : imageUrlVer.entrySet()) {
                                if (actImageVerUrl.getValue() == false) {
                                    LogEx.e(TAG, "face key: " + actImageVerUrl.getKey() + " is not upload success");
                                    return;
                                }
                            }
                            // j counts entries other than "image_best" that have a non-empty URL;
                            // these are also the entries copied into actFaceUrls.
                            int j = 0;
                            for (Map.Entry<String, String> actImageUrl : imageUrl.entrySet()) {
                                // The best image is kept apart in bestFaceUrl and is neither
                                // counted in j nor put into actFaceUrls.
                                if ("image_best".equals(actImageUrl.getKey())) {
                                    bestFaceUrl = actImageUrl.getValue();
                                    // An empty best URL means its upload gave no usable address.
                                    // The activity finishes and break leaves the loop; HashMap
                                    // order is unspecified, so other entries may or may not have
                                    // been visited already.
                                    if (TextUtils.isEmpty(actImageUrl.getValue())) {
                                        LogEx.e(TAG, "bestFaceUrl is null");
                                        CustomToast.showText(BaseApplication.getInstance(), "人脸识别出点小差，请退出重来！");
                                        finish();
                                        break;
                                    }
                                    continue;
                                }
                                // Any other image with an empty URL ends the flow the same way.
                                if (TextUtils.isEmpty(actImageUrl.getValue())) {
                                    LogEx.e(TAG, actImageUrl.getKey() + " is null");
                                    CustomToast.showText(BaseApplication.getInstance(), "人脸识别出点小差，请退出重来！");
                                    finish();
                                    break;
                                }

                                actFaceUrls.put(actImageUrl.getKey(), actImageUrl.getValue());

                                j++;
                            }

                            // Worked example: with the default stepNum of 3, at least 4 non-best
                            // URLs are needed. Five non-best keys with URLs give j = 5 and the
                            // bind goes ahead, while three give j = 3 and the else branch finishes
                            // with a toast.
                            if (j >= 1 + (stepNum)) {
                                // Set once and never cleared, so a later MSG_UPLOAD_SUCCESS after
                                // the threshold is met cannot start a second bind.
                                if (isBindFace) {
                                    LogEx.e(TAG, "is bind face ing");
                                    return;
                                }

                                isBindFace = true;
                                //通过type判断调用什么类型的绑定接口
                                LogEx.i(TAG, "face type =>" + type);
                                // Only types 1, 3, 4 and 5 send MSG_UPLOAD_SUCCESS, so in practice
                                // the final else is reached for type 1.
                                if (3 == type) {
                                    //3是360借钱活体检测
                                    bindFaceForCredit360(bestFaceUrl, delta_new, actFaceUrls);
                                } else if (4 == type) {
                                    //4是h5检测
                                    bindFaceForH5(bestFaceUrl, delta_new, actFaceUrls);
                                } else if (5 == type) {
                                    //mgtvSdk人脸识别通用方法调用
                                    bindFaceForMgtvSdk(bestFaceUrl, delta_new, actFaceUrls);
                                } else {
                                    //1是借钱活体检测
                                    bindFaceForCredit(bestFaceUrl, delta_new, actFaceUrls);
                                }
                            } else {
                                LogEx.e(TAG, "actFaceUrls flag is < " + (stepNum + 1));
                                CustomToast.showText(BaseApplication.getInstance(), "人脸识别出点小差，请退出重来！");
                                finish();
                            }
                        }
                        break;
                    case MSG_SCAN_SUCCESS:
                        // Posted by uploadData for types outside 1, 3, 4 and 5 once the best image
                        // is uploaded, carrying its URL and the delta.
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        try {
                            // If msg.obj is not such a map, the catch leaves the bundle empty, yet
                            // the caller still gets RESULT_OK.
                            Map<String, String> result = (Map<String, String>) msg.obj;
                            bundle.putString("faceUrl", result.get("faceUrl"));
                            bundle.putString("delta", result.get("delta"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        LogEx.e(TAG, "MSG_SCAN_SUCCESS is null");
                        finish();
                        break;
                    case MSG_SCAN_ERROR:
                        try {
                            // Default text, used when msg.obj is not a String; the upload error
                            // callbacks pass the server message in obj.
                            String errorMsg = "人脸识别时，网络错误，请检查网络！";
                            if (msg.obj != null && msg.obj instanceof String) {
                                errorMsg = (String) msg.obj;
                            }

                            // This file reports every failure it records under the same error
                            // code, with only the message changing.
                            ErrorEventModel errorEventModel = new ErrorEventModel();
                            errorEventModel.setErrorMessage("人脸识别错误");
                            errorEventModel.setErrorCode("05.200005");
                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);

                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            LogEx.e(TAG, "MSG_SCAN_ERROR is null");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        finish();
                        break;
                    // Sent by handleResult whenever images are null or empty, which includes every
                    // detection failure, so those also end with the timeout toast.
                    case MSG_SCAN_TIMEOUT:
                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorMessage("人脸识别超时");
                        errorEventModel.setErrorCode("05.200005");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                        CustomToast.showText(BaseApplication.getInstance(), "人脸识别超时，请重试！");
                        LogEx.e(TAG, "MSG_SCAN_TIMEOUT is null");
                        finish();
                        break;
                }
            }
        };
        mHandlerThread.start();

        mIMediaPlayer = new IMediaPlayer(this);
        // Gets stepNum, so the number of liveness steps lines up with the image count the upload
        // check expects.
        mIDetection = new IFaceDetection(this, findViewById(R.id.face_content), stepNum);
        camerapreview = (TextureView) findViewById(R.id.face_scan_surface);
        // Preview and detection only begin in onSurfaceTextureAvailable, once this listener
        // reports the surface.
        camerapreview.setSurfaceTextureListener(this);
        // The mask and the preview later get the same layout params in onResume, so the face
        // outline lines up with the image.
        mFaceMask = (FaceMask) findViewById(R.id.face_scan_face_mask);
        mProgressBar = (ProgressBar) findViewById(R.id.pb_face_scan_loading);
        promptText = (TextView) findViewById(R.id.tv_face_top_tip);
        mICamera = new ICamera();
        mIDetection.viewsInit();
        ExposureHelp.getInstance().reportExposure("face", "face");
    }

    @Override
    public void loadData() {
        // Uses the default DetectionConfig, with nothing changed on the builder.
        DetectionConfig config = new DetectionConfig.Builder()
                .build();
        mDetector = new Detector(this, config);
        // The model bytes come from ConUtil.readModel. On failure the error is reported and
        // toasted, but the activity stays open.
        boolean success = mDetector.init(this, ConUtil.readModel(this), "");
        if (!success) {
            ErrorEventModel errorEventModel = new ErrorEventModel();
            errorEventModel.setErrorMessage(getString(R.string.mangli_meglive_detect_initfailed));
            errorEventModel.setErrorCode("05.200005");
            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
            LogEx.e(TAG, "face int  mDetector fail!");
            CustomToast.showText(BaseApplication.getInstance(), getString(R.string.mangli_meglive_detect_initfailed));
        }
    }

    /**
     * resultString holds a string resource id. Its text is shown in promptText before the images
     * are checked, so a failure message flashes before the timeout message ends the screen.
     */
    private void handleResult(int resultString, String delta, Map<String, byte[]> images) {
        String result = getResources().getString(resultString);
        LogEx.i(TAG, "handleResult resultString =>" + result);
        LogEx.i(TAG, "face type =>" + type);
        promptText.setText(result);
        // onDetectionFailed passes null images, so a failed run always leaves through this branch.
        if (images == null) {
            LogEx.e(TAG, "handleResult images is null ");
            if (eventHandler != null) {
                eventHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, 0);
            }
            return;
        }

        if (images.size() <= 0) {
            LogEx.e(TAG, "handleResult images images.size()=0 ");
            if (eventHandler != null) {
                eventHandler.sendEmptyMessageDelayed(MSG_SCAN_TIMEOUT, 0);
            }
            return;
        }

        // The raw path: nothing is uploaded, and the caller gets the result text, the delta and
        // the image map itself.
        if (-1 == type) {
            JSONObject obj = new JSONObject();
            try {
                obj = new JSONObject();
                obj.put("result", result);
                // "resultcode" holds the resource id integer rather than the text.
                obj.put("resultcode", resultString);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("result", obj.toString());
            bundle.putString("delta", delta);
            bundle.putSerializable("images", (Serializable) images);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            //上传图片
            imageUrl = new HashMap<>();
            imageUrlVer = new HashMap<>();
            // Kept for the bind step; only the best image's upload also carries the delta.
            delta_new = delta;
            for (String element : images.keySet()) {
                imageUrl.put(element, "");
                imageUrlVer.put(element, false);
                byte[] image = images.get(element);
                // Worked example: for type 2 only "image_best" is uploaded, and its success goes
                // straight to MSG_SCAN_SUCCESS. For type 1 every key is uploaded and joined
                // through MSG_UPLOAD_SUCCESS.
                if (element.equals("image_best")) {
                    uploadData("image_best", image, delta_new);
                } else if (element.equals("image_env")) {
                    //image_env 只在 type 为 1、3、4、5 时上传
                    if (1 == type || 3 == type || 4 == type || 5 == type) {
                        uploadData("image_env", image, "");
                    }
                } else {
                    //其余图片同样只在 type 为 1、3、4、5 时上传
                    if (1 == type || 3 == type || 4 == type || 5 == type) {
                        uploadData(element, image, "");
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        checkCameraPermission();
        // Cleared so that the first good frame after this resume can start a new detection
        // session.
        isHandleStart = false;
        // Id 1 is taken as the front camera when one exists. The mirror flag below comes from the
        // actual facing reported for that id.
        int cameraId = ICamera.hasFrontFacingCamera() ? 1 : 0;
        Camera camera = mICamera.openCamera(this, cameraId);
        if (camera != null) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            boolean mirror = (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT);
            mFaceMask.setFrontal(mirror);
            // The preview and the mask get the same params, so the overlay and the camera image
            // share one size.
            RelativeLayout.LayoutParams params = mICamera.getLayoutParam();
            camerapreview.setLayoutParams(params);
            mFaceMask.setLayoutParams(params);
            // A new quality manager on each resume, so no frame history carries over from a
            // previous session.
            mFaceQualityManager = new FaceQualityManager(0.5f, 0.5f);
            mFaceQualityManager.faceMaxSizeRatioThreshold = 0.5f;
            mIDetection.mCurShowIndex = -1;
        } else {
            ErrorEventModel errorEventModel = new ErrorEventModel();
            errorEventModel.setErrorMessage(getString(R.string.mangli_meglive_camera_initfailed));
            errorEventModel.setErrorCode("05.200005");
            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
            CustomToast.showText(BaseApplication.getInstance(), getString(R.string.mangli_meglive_camera_initfailed));
        }

    }

    /**
     * Called from faceInfoChecker on each frame without quality errors; the flag lets only the
     * first such frame start the session.
     */
    private void handleStart() {
        if (isHandleStart) {
            return;
        }

        isHandleStart = true;
        // Posted rather than run inline, so the session starts after the current detector callback
        // has returned.
        eventHandler.post(mTimeoutRunnable);
    }

    /**
     * Does nothing without an open camera. detectionTypeInit must run before step 0 is read, and
     * reset comes before changeDetectionType so the detector and mCurStep both restart at step 0.
     */
    private void initDetectorSession() {
        if (mICamera.mCamera == null) {
            return;
        }

        mProgressBar.setVisibility(View.INVISIBLE);
        mIDetection.detectionTypeInit();
        mCurStep = 0;
        mDetector.reset();
        mDetector.changeDetectionType(mIDetection.mDetectionSteps.get(0));
    }

    /**
     * Starts the first step: it prepares the detector session, then changeType shows that step.
     * Because mCurStep is 0 there, the step's own sound plays rather than the well-done sound.
     */
    private Runnable mTimeoutRunnable = new Runnable() {
        @Override
        public void run() {
            initDetectorSession();
            if (mIDetection.mDetectionSteps != null) {
                changeType(mIDetection.mDetectionSteps.get(0), REFRESH_DELAY);
            }
        }
    };

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Worked example: a camera angle of 90 gives 360 - 90 = 270. With camera id 0 (no front
        // camera), 180 more is taken off, giving 90.
        int currntAngle = 360 - mICamera.getCameraAngle(this);
        if (mICamera.cameraId == 0) currntAngle -= 180;
        mDetector.doDetection(data, size.width, size.height, currntAngle);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Set before doPreview, which returns early while the flag is false.
        this.mHasSurface = true;
        doPreview();
        // The listener is attached only once the surface exists, so detector callbacks start after
        // the preview. mDetector must already have been built by loadData.
        mDetector.setDetectionListener(this);
        mICamera.actionDetect(this);
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning false leaves releasing the SurfaceTexture to the app, under the TextureView
        // contract.
        mHasSurface = false;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private boolean mHasSurface = false;

    /**
     * Runs only after onSurfaceTextureAvailable has set mHasSurface.
     */
    private void doPreview() {
        if (!mHasSurface) {
            return;
        }
        mICamera.startPreview(camerapreview.getSurfaceTexture());
    }

    /**
     * The detector calls this after each completed step, and the returned type tells it what to
     * detect next.
     */
    @Override
    public Detector.DetectionType onDetectionSuccess(DetectionFrame detectionFrame) {
        // The player is reset before the next step's sound is queued.
        mIMediaPlayer.reset();
        //顺利走完一个步骤后回调
        mCurStep++;
        mFaceMask.setFaceInfo(null);
        // Worked example: with 3 steps, the third success raises mCurStep to 3. That shows the
        // progress bar, fetches the detector data and returns DONE; the first and second successes
        // instead move to the next step.
        if (mCurStep == mIDetection.mDetectionSteps.size()) {
            //获取图片
            mProgressBar.setVisibility(View.VISIBLE);
            getLivingBodyData();
        } else {
            changeType(mIDetection.mDetectionSteps.get(mCurStep), REFRESH_DELAY);
        }
        return mCurStep >= mIDetection.mDetectionSteps.size() ? Detector.DetectionType.DONE : mIDetection.mDetectionSteps.get(mCurStep);
    }

    private int mCurStep = 0;
    /**
     * Delay in milliseconds, handed to mIDetection.changeType whenever a step is shown.
     */
    private static final int REFRESH_DELAY = 10;

    /**
     * Updates the step UI and the sound. The first step plays its own sound, while later steps
     * play the well-done sound and hand the next type to the player's completion listener.
     */
    public void changeType(Detector.DetectionType type, long delay) {
        mIDetection.changeType(type, delay);
        mFaceMask.setFaceInfo(null);
        if (mCurStep == 0) {
            mIMediaPlayer.doPlay(mIMediaPlayer.getSoundRes(type));
        } else {
            mIMediaPlayer.doPlay(R.raw.meglive_well_done);
            mIMediaPlayer.setOnCompletionListener(type);
        }
    }

    /**
     * getFaceIDDataStruct runs on a pool thread, and the result is passed back with runOnUiThread
     * because handleResult updates views. If it throws, the error is only reported, and the
     * progress bar stays visible.
     */
    private void getLivingBodyData() {
        ThreadUtil.getThreadPoolObject().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    FaceIDDataStruct dataStruct = mDetector.getFaceIDDataStruct();
                    final String deltaInfo = dataStruct.delta;
                    final Map<String, byte[]> images = dataStruct.images;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            handleResult(R.string.mangli_verify_success, deltaInfo, images);
                        }
                    });
                } catch (Exception e) {
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorMessage("验证人脸错误");
                    errorEventModel.setResponse(e.getMessage());
                    errorEventModel.setErrorCode("05.200005");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDetectionFailed(Detector.DetectionFailedType type) {
        int resultId;
        switch (type) {
            case ACTIONBLEND:
                resultId = R.string.mangli_liveness_detection_failed_action_blend;
                break;
            case NOTVIDEO:
                resultId = R.string.mangli_liveness_detection_failed_not_video;
                break;
            case TIMEOUT:
                resultId = R.string.mangli_liveness_detection_failed_timeout;
                break;
            default:
                resultId = R.string.mangli_liveness_detection_failed;
                break;
        }
        handleResult(resultId, null, null);
    }

    @Override
    public void onFrameDetected(long timePerFrame, DetectionFrame detectionFrame) {
        // While the phone is tilted and the sensor works, the frame is used only for a prompt. It
        // skips the quality checks and handleStart, so the session cannot start until the phone is
        // upright.
        if (!sensorUtil.isVertical() && !sensorUtil.isSensorFault()) {
            // On HUAWEI devices reporting a Y reading of exactly 0, a different prompt string is
            // shown in place of the upright-phone prompt.
            if (sensorUtil.Y == 0 && Build.MANUFACTURER.equals("HUAWEI")) {
                promptText.setText(R.string.mangli_meglive_getpermission_motion);
            } else {
                promptText.setText(R.string.mangli_meglive_phone_vertical);
            }
        } else {
            // The occlusion and quality checks run first, then the mask is drawn from the same
            // frame.
            faceOcclusion(detectionFrame);
            handleNotPass(timePerFrame);
            mFaceMask.setFaceInfo(detectionFrame);
        }
    }

    /**
     * Counts frames since promptText last changed. It is shared by faceOcclusion and
     * faceInfoChecker so that prompts don't flicker every frame.
     */
    private int mFailFrame = 0;

    private void faceOcclusion(DetectionFrame detectionFrame) {
        // Counted on every frame, but a prompt is shown only when the count exceeds
        // MAX_FAIL_COUNT, and the count then resets. Worked example: the 11th frame after a reset
        // sets the text, so prompts change at most once every 11 frames.
        mFailFrame++;
        if (detectionFrame != null) {
            FaceInfo faceInfo = detectionFrame.getFaceInfo();
            if (faceInfo != null) {
                // Eye and mouth occlusion return early, which skips the quality check, so a
                // covered face never triggers handleStart.
                if (faceInfo.eyeLeftOcclusion > 0.5 || faceInfo.eyeRightOcclusion > 0.5) {
                    if (mFailFrame > MAX_FAIL_COUNT) {
                        mFailFrame = 0;
                        promptText.setText(R.string.mangli_meglive_keep_eyes_open);
                    }
                    return;
                }
                if (faceInfo.mouthOcclusion > 0.5) {
                    if (mFailFrame > MAX_FAIL_COUNT) {
                        mFailFrame = 0;
                        promptText.setText(R.string.mangli_meglive_keep_mouth_open);
                    }
                    return;
                }

                boolean tooLarge = faceInfo.faceTooLarge;
                // The too-large flag is passed on to mIDetection on each frame that has face info.
                mIDetection.checkFaceTooLarge(tooLarge);
            }
        }
        // Reached when the frame or its face info is null, and when no occlusion is found. The
        // quality manager's error list decides whether the session starts.
        faceInfoChecker(mFaceQualityManager.feedFrame(detectionFrame));
    }

    /**
     * An empty or null list means a clean frame and starts the session. Otherwise only the first
     * error is turned into a prompt.
     */
    public void faceInfoChecker(List<FaceQualityManager.FaceQualityErrorType> errorTypes) {
        if (errorTypes == null || errorTypes.size() == 0) {
            handleStart();
            return;
        }

        FaceQualityManager.FaceQualityErrorType type = errorTypes.get(0);
        String result;
        // Not found, off-position and incomplete face all share the same not-found text.
        if (type == FaceQualityManager.FaceQualityErrorType.FACE_NOT_FOUND) {
            result = getString(R.string.mangli_face_not_found);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_POS_DEVIATED) {
            result = getString(R.string.mangli_face_not_found);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_NONINTEGRITY) {
            result = getString(R.string.mangli_face_not_found);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_TOO_DARK) {
            result = getString(R.string.mangli_face_too_dark);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_TOO_BRIGHT) {
            result = getString(R.string.mangli_face_too_bright);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_TOO_SMALL) {
            result = getString(R.string.mangli_face_too_small);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_TOO_LARGE) {
            result = getString(R.string.mangli_face_too_large);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_TOO_BLURRY) {
            result = getString(R.string.mangli_face_too_blurry);
        } else if (type == FaceQualityManager.FaceQualityErrorType.FACE_OUT_OF_RECT) {
            result = getString(R.string.mangli_face_out_of_rect);
        } else {
            // Unlisted error types give an empty string, which clears the prompt when it is shown.
            result = "";
        }

        // Same throttle as in faceOcclusion: the text changes only once more than MAX_FAIL_COUNT
        // frames have passed.
        if (mFailFrame > MAX_FAIL_COUNT) {
            mFailFrame = 0;
            promptText.setText(result);
        }
    }

    public void handleNotPass(long timePerFrame) {
        if (timePerFrame > 0) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                }
            });
        }
    }

    /**
     * Number of frames a prompt must wait before promptText may change again.
     */
    private static final int MAX_FAIL_COUNT = 10;

    @Override
    protected void onPause() {
        super.onPause();
        // Dropping all pending messages and runnables means a queued result or mTimeoutRunnable
        // never runs after a pause.
        eventHandler.removeCallbacksAndMessages(null);
        mICamera.closeCamera();
        mIMediaPlayer.close();
        LogEx.e(TAG, "onPause finish()");
        // Finishing on every pause means leaving the screen ends the scan, and that includes
        // opening the settings page from the permission dialog.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDetector is null if loadData never ran, hence the check.
        if (mDetector != null) {
            mDetector.release();
        }
        mIDetection.onDestroy();
        sensorUtil.release();
        if (mHandlerThread != null) {
            // quitSafely lets messages already due on the thread run before it stops.
            mHandlerThread.quitSafely();
        }
    }

    /**
     * The default of 3 applies unless the bundle gives "stepNum".
     */
    private int stepNum = 3;
    /**
     * Image key to uploaded URL. It stays "" until an upload returns a non-empty address.
     */
    private Map<String, String> imageUrl;
    /**
     * Image key to "upload finished" flag. It is set true after success, error or failure, so only
     * an unanswered or empty response leaves it false.
     */
    private Map<String, Boolean> imageUrlVer;
    /**
     * The detector delta from handleResult, passed on to the bind methods.
     */
    String delta_new;

    /**
     * Set once when binding starts and never reset for this activity.
     */
    volatile boolean isBindFace = false;

    //上传图片
    public void uploadData(final String actionType, byte[] images, final String delta) {
        // Uploads one image with type R_W, named by actionType. Callbacks route by type, and only
        // the first file in the response is used.
        IFileUploadApi.Type mType = IFileUploadApi.Type.R_W;
        FileUpLoadManager.getInstance().upLoadFile(mType, images, actionType, new ConfigCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean data) {
                // An empty response returns without marking the key. For types 1, 3, 4 and 5 its
                // flag stays false, and the handler keeps returning early.
                if (data == null || data.getFiles() == null || data.getFiles().size() <= 0) {
                    return;
                }

                // The type 2 branch and the final else post the same MSG_SCAN_SUCCESS: the first
                // file URL plus this call's delta, which is non-empty only for "image_best".
                if (2 == type) {
                    if (eventHandler != null) {
                        Message message = new Message();
                        Map<String, String> result = new HashMap<>();
                        try {
                            result.put("faceUrl", (String) data.getFiles().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        result.put("delta", delta);
                        message.obj = result;
                        message.what = MSG_SCAN_SUCCESS;
                        eventHandler.sendMessageDelayed(message, 0);
                    }
                } else if (1 == type || 3 == type || 4 == type || 5 == type) {
                    try {
                        // The URL is stored only when non-empty, but the flag is set anyway. An
                        // empty URL is therefore caught by the handler's emptiness check, which
                        // ends the flow.
                        if (!TextUtils.isEmpty((String) data.getFiles().get(0))) {
                            imageUrl.put(actionType, (String) data.getFiles().get(0));
                            LogEx.i(TAG, "upload face key =>" + actionType);
                            LogEx.i(TAG, "upload face url =>" + data.getFiles().get(0));
                        }

                        imageUrlVer.put(actionType, true);
                        LogEx.i(TAG, "upload face  " + actionType + " success");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (eventHandler != null) {
                        Message message = new Message();
                        message.obj = actionType;
                        message.what = MSG_UPLOAD_SUCCESS;
                        eventHandler.sendMessageDelayed(message, 0);
                    }
                } else {
                    if (eventHandler != null) {
                        Message message = new Message();
                        Map<String, String> result = new HashMap<>();
                        try {
                            result.put("faceUrl", (String) data.getFiles().get(0));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        result.put("delta", delta);
                        message.obj = result;
                        message.what = MSG_SCAN_SUCCESS;
                        eventHandler.sendMessageDelayed(message, 0);
                    }
                }
            }

            @Override
            public void onError(String msg, String code) {
                LogEx.e(TAG, "upload face  " + actionType + " error==>" + msg);

                CustomToast.showText(BaseApplication.getInstance(), "人脸识别失败，请重新识别！");
                if (eventHandler != null) {
                    Message message = new Message();
                    message.what = MSG_SCAN_ERROR;
                    message.obj = msg;
                    // MSG_SCAN_ERROR is queued before the MSG_UPLOAD_SUCCESS below, so the error
                    // toast and finish are handled first. The flag is still set so this key no
                    // longer holds back the completion check.
                    eventHandler.sendMessageDelayed(message, 0);
                    //上传失败也置为真
                    imageUrlVer.put(actionType, true);
                    Message message1 = new Message();
                    message1.obj = actionType;
                    message1.what = MSG_UPLOAD_SUCCESS;
                    eventHandler.sendMessageDelayed(message1, 0);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogEx.e(TAG, "upload face  " + actionType + " error==>" + msg);
                CustomToast.showText(BaseApplication.getInstance(), "人脸识别失败，请重新识别！");
                if (eventHandler != null) {
                    Message message = new Message();
                    message.what = MSG_SCAN_ERROR;
                    message.obj = msg;
                    eventHandler.sendMessageDelayed(message, 0);
                    //上传失败也置为真
                    imageUrlVer.put(actionType, true);
                    Message message1 = new Message();
                    message1.obj = actionType;
                    message1.what = MSG_UPLOAD_SUCCESS;
                    eventHandler.sendMessageDelayed(message1, 0);
                }
            }
        });
    }


    //绑定人脸识别数据
    public void bindFaceForCredit(String bestFaceUrl, String delta, Map<String, String> actImageUrls) {

    }

    //绑定h5人脸识别数据
    public void bindFaceForH5(String bestFaceUrl, String delta, Map<String, String> actImageUrls) {
        // Worked example: a best URL "u", a delta "d" and one entry {"image_env": "e"} give a map
        // with bestFaceUrl, delta and a one-item actFaceUrls list. Blank values and an empty list
        // are left out, and the JSON goes back under the "faceUrl" extra with the raw delta.
        try {
            Map<String, Object> data = new HashMap<>();
            if (!TextUtils.isEmpty(bestFaceUrl)) {
                data.put("bestFaceUrl", bestFaceUrl);
            }

            if (!TextUtils.isEmpty(delta)) {
                data.put("delta", delta);
            }

            List<ActFaceInfo> actFaceList = null;
            if (actImageUrls != null && actImageUrls.size() > 0) {
                Set<Map.Entry<String, String>> set = actImageUrls.entrySet();
                actFaceList = new ArrayList<>(actImageUrls.size());
                for (Iterator<Map.Entry<String, String>> it = set.iterator(); it.hasNext(); ) {
                    // Each entry becomes an ActFaceInfo holding the image key as its type and the
                    // uploaded URL as its URL.
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    ActFaceInfo actFaceInfo = new ActFaceInfo();
                    actFaceInfo.setActFaceUrl(entry.getValue());
                    actFaceInfo.setActFaceType(entry.getKey());
                    actFaceList.add(actFaceInfo);
                }
            }

            if (actFaceList != null) {
                data.put("actFaceUrls", actFaceList);
            }

            // Serialized with fastjson, so the list items become JSON objects built from
            // ActFaceInfo's properties.
            String json = JSON.toJSONString(data);
            LogEx.d(TAG, "face_json:" + json);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            try {
                bundle.putString("faceUrl", json);
                bundle.putString("delta", delta);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            CustomToast.showText(BaseApplication.getInstance(), "人脸识别失败，请重新识别！");
            e.printStackTrace();
        }
    }

    //绑定mgtv人脸识别通用数据
    public void bindFaceForMgtvSdk(String bestFaceUrl, String delta, Map<String, String> actImageUrls) {
        // Same content as bindFaceForH5, but wrapped one level deeper under a "data" key, as
        // {"data": {bestFaceUrl, delta, actFaceUrls}}.
        try {
            Map<String, Object> data = new HashMap<>();
            Map<String, Object> params = new HashMap<>();
            if (!TextUtils.isEmpty(bestFaceUrl)) {
                params.put("bestFaceUrl", bestFaceUrl);
            }

            if (!TextUtils.isEmpty(delta)) {
                params.put("delta", delta);
            }

            List<ActFaceInfo> actFaceList = null;
            if (actImageUrls != null && actImageUrls.size() > 0) {
                Set<Map.Entry<String, String>> set = actImageUrls.entrySet();
                actFaceList = new ArrayList<>(actImageUrls.size());
                for (Iterator<Map.Entry<String, String>> it = set.iterator(); it.hasNext(); ) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    ActFaceInfo actFaceInfo = new ActFaceInfo();
                    actFaceInfo.setActFaceUrl(entry.getValue());
                    actFaceInfo.setActFaceType(entry.getKey());
                    actFaceList.add(actFaceInfo);
                }
            }

            if (actFaceList != null) {
                params.put("actFaceUrls", actFaceList);
            }

            // The outer "data" key is the only difference in shape from the H5 result.
            data.put("data", params);
            String json = JSON.toJSONString(data);
            LogEx.i(TAG, "face_json:" + json);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            try {
                bundle.putString("faceUrl", json);
                bundle.putString("delta", delta);
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtras(bundle);
            LogEx.i(TAG, "setResult to callback activity");
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            CustomToast.showText(BaseApplication.getInstance(), "人脸识别失败，请重新识别！");
            e.printStackTrace();
        }
    }

    //绑定360借钱人脸识别数据
    public void bindFaceForCredit360(String bestFaceUrl, String delta, Map<String, String> actImageUrls) {

    }

    /**
     * 检查相机权限，缺少时弹窗引导进入设置
     */
    private boolean checkCameraPermission() {
        // lack becomes true when either PackageUtils check returns false; the runtime check is
        // only consulted once the first check passes.
        boolean lack = false;
        if (PackageUtils.checkPermission(this, Manifest.permission.CAMERA)) {
            if (!PackageUtils.checkActivityPermission(this, Manifest.permission.CAMERA)) {
                lack = true;
            }
        } else {
            lack = true;
        }

        if (lack) {
            // The dialog is built on the UI thread, so calling this method from another thread
            // stays valid.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    new TwoButtonDialog.Builder()
                            .setContext(FaceScanActivity.this)
                            .setTitle("权限设置提示")
                            .setMsg(getResources().getString(R.string.mangli_error_camera_permission))
                            .setLeftBtn("取消")
                            .setRightBtn("进入设置")
                            .setDialogClick(new IDialogClick() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    try {
                                        // Opens this app's details page in system settings, where
                                        // the camera permission can be granted.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).build().show();
                }
            });
            // false means a dialog was shown because the permission is missing.
            return false;
        }

        return true;
    }

    @Override
    public String getCntp() {
        // Both getCntp and getModule return "face"; getModule also names the module for the
        // close-button click report.
        return "face";
    }

    @Override
    public String getModule() {
        return "face";
    }

    /**
     * Distinct what-codes handled by eventHandler's switch; changing one value means no other MSG_
     * constant may share it.
     */
    public static final int MSG_SCAN_SUCCESS = 16;
    public static final int MSG_SCAN_ERROR = 17;
    public static final int MSG_SCAN_TIMEOUT = 18;
    public static final int MSG_UPLOAD_SUCCESS = 19;
}
