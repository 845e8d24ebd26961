/*
 * Runs a camera screen that scans one side of an identity card and returns the accepted image to
 * the caller. The side and the upload choice come from the launching intent. When the TextureView
 * surface is ready the camera opens, and each preview frame goes into a one-slot queue that a
 * background DecodeThread drains. That thread rotates the frame, crops it to the region under the
 * on-screen indicator and asks the quality assessor for a verdict, posting tips to the UI thread
 * until a frame passes. The first valid frame is either returned as bytes or saved and uploaded,
 * and a failed upload restarts scanning.
 */
package com.belnono.face.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Message;
import android.os.Vibrator;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.megvii.idcardquality.IDCardQualityAssessment;
import com.megvii.idcardquality.IDCardQualityResult;
import com.megvii.idcardquality.bean.IDCardAttr;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.FileUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.WeakRefHandler;
import com.belnono.common.config.ConfigActivity;
import com.belnono.common.config.network.FileUpLoadManager;
import com.belnono.common.view.CustomToast;
import com.belnono.face.ui.util.IDCardCamera;
import com.belnono.face.ui.util.RotaterUtil;
import com.belnono.face.ui.util.Util;
import com.belnono.face.ui.view.IDCardIndicator;
import com.belnono.money.config.api.ConfigCallBack;
import com.belnono.money.config.api.IFileUploadApi;
import com.belnono.money.config.api.bean.IDCardInfoBean;
import com.belnono.money.config.api.bean.UploadFileBean;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;
import com.belnono.report.util.ExposureHelp;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingDeque;

/**
 * Acts as its own surface listener and preview callback, so both TextureView and the camera helper
 * call back into this instance. Its fields are shared between the UI thread, the camera callback
 * and DecodeThread.
 */
public class IdentityScanActivity extends ConfigActivity implements TextureView.SurfaceTextureListener, Camera.PreviewCallback {
    private TextureView textureView;
    /**
     * Overlay whose getPosition() gives the scan window as fractions of its own size. It gets the
     * same layout params as the preview, so DecodeThread can scale those fractions by the rotated
     * frame size.
     */
    IDCardIndicator mIdCardIndicator;
    private TextView mTvIdCardScanTips;
    private Vibrator vibrator;
    private IDCardCamera mICamera;

    //原本的topbar相关，自定义颜色，替换掉原本sdk中的图片
    private LinearLayout llTopContent;
    private TextView topCenterTitle;
    private View topIconBack;
    private View topRightIcon;
    private TextView face_one_step;
    private TextView face_two_step;

    //记录身份sdk抓取的身份证信息，最后返回给调用方
    private IDCardInfoBean mIDCardInfoBean;


    /**
     * Thresholds copied from the assessor after a successful init; both stay 0.0 if init fails.
     * mIsIDCard is the card score a frame must exceed before the indicator is darkened.
     */
    private float mInBound, mIsIDCard;
    //正面还是反面——》可以根据正反面获取不同的页面驾驭
    private IDCardAttr.IDCardSide mSide;

    private ImageView bgView;

    /**
     * Message codes. Only MSG_SCAN_SUCCESS is handled, by the eventHandler built in setup, and
     * that path returns mIDCardInfoBean rather than the images.
     */
    public static final int MSG_SCAN_NEGATIVE = 18;
    public static final int MSG_SCAN_POSITIVE = 17;
    public static final int MSG_SCAN_SUCCESS = 16;

    //身份证图片保存时使用的文件名
    public static final String Negative_PATH = "identityIDCARD_SIDE_BACK";
    public static final String Positive_PATH = "identityIDCARD_SIDE_FRONT";
    private IDCardQualityAssessment idCardQualityAssessment = null;

    private DecodeThread mDecoder = null;
    /**
     * Holds at most one frame, with its capacity set in setup. Frames that arrive while one is
     * already waiting are discarded, not queued behind it.
     */
    private BlockingQueue<byte[]> mFrameDataQueue;
    private boolean isDebugMode = false;
    /**
     * Set only after the camera opens on an available surface, and cleared when the surface is
     * destroyed. doPreview checks it before starting the preview.
     */
    private boolean mHasSurface = false;
    /**
     * Chooses the success path in handleSuccess. True saves and uploads a JPEG; false returns raw
     * image bytes in the result intent.
     */
    private boolean isUpload=false;//是否需要上传

    @Override
    public int getContentViewId() {
        return R.layout.mangli_identity_scan_activity;
    }

    @Override
    public void findView() {
        super.findView();
        // Any side value other than 0 selects the back. A missing extra defaults to 0 and so
        // selects the front.
        int side = getIntent().getIntExtra("side", 0);
        mSide = (side == 0 ? IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT : IDCardAttr.IDCardSide.IDCARD_SIDE_BACK);
         isUpload=getIntent().getBooleanExtra("isUp",false);

        textureView = findViewById(R.id.id_card_scan_surface);
        mIdCardIndicator = findViewById(R.id.id_card_scan_indicator);
        mTvIdCardScanTips = findViewById(R.id.tv_id_card_scan_tips);

        llTopContent = findViewById(R.id.ll_top_content);
        topCenterTitle = findViewById(R.id.top_center_title);
        topIconBack = findViewById(R.id.top_icon_back);
        topRightIcon = findViewById(R.id.top_right_icon);

        llTopContent.setBackgroundColor(getResources().getColor(R.color.mx_color_transparent));
        topIconBack.setBackground(getResources().getDrawable(R.drawable.mangli_icon_white_close));
        topCenterTitle.setTextColor(getResources().getColor(R.color.mx_color_white));
        topCenterTitle.setText("身份证拍摄");

        face_one_step = findViewById(R.id.face_one_step);
        face_two_step = findViewById(R.id.face_two_step);

        // Reports a quit click tagged with the current side, then closes the screen.
        topIconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide) {
                    DataReportManager.getInstance().reportClickEvent(getModule(), "idca1_quit");
                } else if (IDCardAttr.IDCardSide.IDCARD_SIDE_BACK == mSide) {
                    DataReportManager.getInstance().reportClickEvent(getModule(), "idca2_quit");
                }

                onBackPressed();
            }
        });
        bgView = (ImageView) findViewById(R.id.iv_bg);
        textureView.setSurfaceTextureListener(this);

        // Both of these read mSide, so they must run after it has been set above.
        updateBg(false);
        updateStepUI(mSide);
    }

    @Override
    public void setup() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // Only constructed here; the camera is opened later, in onSurfaceTextureAvailable.
        mICamera  = new IDCardCamera(this, true);
        // Shadow detection is switched off, while specular highlights still count as a failure
        // reason.
        idCardQualityAssessment = new IDCardQualityAssessment.Builder()
                .setIsIgnoreShadow(true)
                .setIsIgnoreHighlight(false)
                .setIsIdcard(0.7f)//判断是否为身份证图片的阈值
                .setClear(0.7f)//判断模糊的阈值
                .build();

        // If the model fails to load, an error event and a toast are emitted but setup carries on.
        // The thresholds below then keep their 0.0 defaults.
        boolean result = idCardQualityAssessment.init(this, Util.readModel(this));
        if (!result) {
            ErrorEventModel err = new ErrorEventModel();
            err.setErrorMessage("身份证识别失败，检测器初始化失败");
            err.setErrorCode("05.200006");
            DataReportManager.getInstance().reportErrorEvent(err);


            CustomToast.showText(BaseApplication.getInstance() , "检测器初始化失败");
        } else {
            mInBound = idCardQualityAssessment.mInBound;
            mIsIDCard = idCardQualityAssessment.mIsIdcard;
        }

        // Created here, so setup must run before any preview frame reaches onPreviewFrame or the
        // decoder.
        mFrameDataQueue = new LinkedBlockingDeque<>(1);

        // Tapping the indicator triggers a manual autofocus.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mICamera.autoFocus();
            }
        };

        mIdCardIndicator.setOnClickListener(listener);
        mIdCardIndicator.setCardSideAndOrientation(true, mSide);

        // Handler for MSG_SCAN_SUCCESS. It returns mIDCardInfoBean, which is separate from
        // handleSuccess, since that method builds its own result intent.
        eventHandler = new WeakRefHandler(this){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == MSG_SCAN_SUCCESS){
                    Intent intent = new Intent();
                    intent.putExtra("cardBean" , mIDCardInfoBean);
                    setResult(RESULT_OK , intent);
                    finish();
                }
            }
        };

        // Reports a page exposure tagged idca1 for the front and idca2 for anything else.
        if (mSide != null){
            if (IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide) {
                ExposureHelp.getInstance().reportExposure("idca1" , "idca1");
            } else {
                ExposureHelp.getInstance().reportExposure("idca2" , "idca2");
            }
        }
    }

    private void updateStepUI(IDCardAttr.IDCardSide mSide){
        if(mSide != null) {
            if (IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide) {
                face_one_step.setBackground(
                        BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_selected));

                face_two_step.setBackground(
                        BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));
            } else if (IDCardAttr.IDCardSide.IDCARD_SIDE_BACK == mSide) {
                face_one_step.setBackground(
                        BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_normal));

                face_two_step.setBackground(
                        BaseApplication.getInstance().getResources().getDrawable(R.drawable.mangli_icon_face_step_selected));
            }
        }
    }

    @Override
    public void loadData() {
        // Creates the decoder lazily. Once started, it blocks on the empty queue until the first
        // preview frame arrives.
        if (mDecoder == null) {
            mDecoder = new DecodeThread();
        }

        if (!mDecoder.isAlive()) {
            mDecoder.start();
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (data == null) {
            return;
        }

        // offer never blocks, so the camera callback is not held up. When the single slot is full,
        // this frame is dropped.
        mFrameDataQueue.offer(data);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The views are resized only if the camera opens. The preview and the indicator get the
        // same params, so the indicator's fractional position lines up with the frame.
        Camera mCamera = mICamera.openCamera(this);

        if (mCamera != null) {
            RelativeLayout.LayoutParams rl = mICamera.getLayoutParam(this);
            textureView.setLayoutParams(rl);
            mIdCardIndicator.setLayoutParams(rl);

            // Must be set before doPreview, which returns early while it is false.
            mHasSurface = true;
            doPreview();
            // Passes this activity, which is the PreviewCallback, to the camera helper.
            mICamera.actionDetect(this);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Closes the camera together with the surface. Under the TextureView contract, returning
        // false leaves releasing the SurfaceTexture to the caller.
        mICamera.closeCamera();
        mHasSurface = false;
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void doPreview() {
        if (!mHasSurface) {
            return;
        }

        mICamera.startPreview(textureView.getSurfaceTexture());
    }

    /**
     * Used to snap crop edges to even pixels; for example, 75 is odd and 76 is even.
     */
    public boolean isEven01(int value) {
        return value % 2 == 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (null != mDecoder) {
                // The interrupt makes the blocking take() in DecodeThread throw, which ends its
                // loop. join then waits, so the assessor is not released while getQuality may
                // still be running.
                mDecoder.interrupt();
                mDecoder.join();
                mDecoder = null;
            }
        } catch (InterruptedException e) {
            ErrorEventModel err = new ErrorEventModel();
            err.setErrorMessage("InterruptedException");
            err.setResponse(e.getMessage());
            err.setErrorCode("05.100306");

            e.printStackTrace();
        }
        // Runs only after the decoder has been joined, because the decoder calls into the
        // assessor.
        idCardQualityAssessment.release();
        idCardQualityAssessment = null;
    }

    /**
     * The only consumer of mFrameDataQueue. Each instance runs until one valid frame, an interrupt
     * or an exception. A finished instance cannot be restarted, so restartScan starts a fresh one,
     * with mHasSuccess and the timing counters back at zero.
     */
    private  class DecodeThread extends Thread {
        /**
         * Last failure reason shown to the user, kept for the error log.
         */
        private IDCardQualityResult.IDCardFailedType mLstErrType;
        boolean mHasSuccess = false;
        /**
         * Count of analysed frames and total milliseconds spent on them, used for the FPS log. For
         * example, 20 frames in 800 ms gives 20*1000/800 = 25.
         */
        int mCount=0;
        int mTimSum=0;

        @Override
        public void run() {

            try {
                while (true) {
                    // Blocks until a frame arrives. An interrupt from onDestroy surfaces here as
                    // InterruptedException.
                    byte[] mCurrentData = mFrameDataQueue.take();

                    if (mCurrentData == null) {
                        break;
                    }

                    // Stops once a frame has passed, so no second result is produced.
                    if (mHasSuccess) {
                        break;
                    }

                    //旋转后数据宽高对调
                    byte[] rotateData = RotaterUtil.rotate(
                            mCurrentData,
                            mICamera.cameraWidth,
                            mICamera.cameraHeight,
                            mICamera.getCameraAngle(IdentityScanActivity.this)
                    );

                    // The rotated frame is always treated as cameraHeight wide and cameraWidth
                    // tall.
                    int width = mICamera.cameraHeight;
                    int height = mICamera.cameraWidth;
                    long start = System.currentTimeMillis();
                    // Scales the indicator fractions to pixels. For example, a left of 0.105 on a
                    // 720-pixel-wide frame gives (int)75.6 = 75.
                    RectF rectF = mIdCardIndicator.getPosition();
                    Rect rect= new Rect();
                    rect.left = (int) (rectF.left * width);
                    rect.top = (int) (rectF.top * height);
                    rect.right = (int) (rectF.right * width);
                    rect.bottom = (int) (rectF.bottom * height);

                    // Left and top are rounded up, and right and bottom rounded down, to even
                    // values, so the crop can only shrink inward. Continuing the example, 75
                    // becomes 76.
                    if (!isEven01(rect.left)) {
                        rect.left++;
                    }

                    if (!isEven01(rect.top)) {
                        rect.top++;
                    }

                    if (!isEven01(rect.right)) {
                        rect.right--;
                    }

                    if (!isEven01(rect.bottom)) {
                        rect.bottom--;
                    }

                    final IDCardQualityResult result =
                            idCardQualityAssessment.getQuality(
                                    rotateData,
                                    width,
                                    height,
                                    mSide,
                                    rect
                            );
                    // Timing starts after the rotation, so mills covers the crop setup and
                    // getQuality but not the rotation.
                    final long end = System.currentTimeMillis();
                    final long mills = end - start;
                    mCount++;
                    mTimSum+=mills;

                    // Logs the scores only when isDebugMode is on, rounded half-up to three places
                    // (0.12345 becomes 0.123).
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isDebugMode) {
                                if (result != null && result.attr != null) {
                                    String debugResult = "clear: " + new BigDecimal(result.attr.lowQuality).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue() +
                                            "\nin_bound: " + new BigDecimal(result.attr.inBound).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue() +
                                            "\nis_idcard: " + new BigDecimal(result.attr.isIdcard).setScale(3, BigDecimal.ROUND_HALF_UP).doubleValue() +
                                            "\nflare: " + result.attr.specularHightlightCount +
                                            "\nshadow: " + result.attr.shadowCount +
                                            "\nmillis: " + mills;

                                    LogEx.d(TAG, "debugResult->" + debugResult);
                                }
                            }

                        }
                    });

                    if (result != null) {
                        if(result.attr != null) {
                            float inBound = result.attr.inBound;

                            // Darkens the indicator with semi-transparent black when the card
                            // score beats the threshold and inBound is positive; otherwise it
                            // clears the shade.
                            if (result.attr.isIdcard > mIsIDCard && inBound > 0) {
                                mIdCardIndicator.setBackColor(IdentityScanActivity.this, 0xaa000000);
                            } else  {
                                mIdCardIndicator.setBackColor(IdentityScanActivity.this, 0);
                            }
                        }

                        if (result.isValid()) {
                            // No delay, buzz 50 ms, pause 50 ms, buzz 100 ms, pause 50 ms. The -1
                            // means the pattern does not repeat.
                            vibrator.vibrate(new long[]{0, 50, 50, 100, 50}, -1);
                            // Marks this thread as finished. The break below ends it, leaving
                            // restartScan to start another if the upload fails.
                            mHasSuccess = true;

                            handleSuccess(result);
                            break;
                        } else {

                            // An invalid frame resets the shade right after the check above, so
                            // the darker colour stays only on the frame that passes.
                            mIdCardIndicator.setBackColor(IdentityScanActivity.this, 0);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Shows the first failure reason as the tip. An empty list
                                        // makes get(0) throw; the exception is caught below and
                                        // the previous tip stays.
                                        List<IDCardQualityResult.IDCardFailedType> lstReason = (result == null ? null : result.fails);
                                        if (lstReason != null) {
                                            IDCardQualityResult.IDCardFailedType currentType = lstReason.get(0);
                                            mTvIdCardScanTips.setText(Util.errorType2HumanStr(lstReason.get(0), mSide));


                                            mLstErrType = currentType;
                                            LogEx.e(TAG , Util.errorType2HumanStr(mLstErrType, mSide));
                                        } else {
                                            mTvIdCardScanTips.setText("");
                                        }

                                        // Guards the division, since both counters are zero until
                                        // a frame has been timed.
                                        if(mCount!=0&&mTimSum!=0){
                                            LogEx.d(TAG,"FPS->"+mCount*1000/mTimSum+" FPS");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                }

            } catch (InterruptedException e) {
                ErrorEventModel err = new ErrorEventModel();
                err.setResponse(e.getMessage());
                err.setErrorMessage("InterruptedException");
                err.setErrorCode("05.100306");
                DataReportManager.getInstance().reportErrorEvent(err);

                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        /**
         * Runs on the decoder thread. The indicator and background change is posted to the UI
         * thread, while the image conversion and the upload call happen on this thread.
         */
        private void handleSuccess(final IDCardQualityResult result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mIdCardIndicator.setSelected(true);
                    updateBg(true);
                }
            });
            if (result != null) {
                if(isUpload){
                    // Saves the cropped card as a JPEG named after the side and uploads it. The
                    // activity stays open until the upload callback finishes it or restarts the
                    // scan.
                    uploadImage(FileUtils.saveJPGFile(Util.bmp2byteArr(result.croppedImageOfIDCard()), "identity"+mSide));
                }else{
                    Intent intent = new Intent();
                    // side is 0 for the front and 1 for the back, the same encoding findView
                    // reads. The portrait crop is added only when the detected side is the front.
                    intent.putExtra("side",mSide== IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT ? 0:1);
                    intent.putExtra("idcardImg", Util.bmp2byteArr(result.croppedImageOfIDCard()));
                    if(result.attr.side ==IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT){
                        intent.putExtra("portraitImg",Util.bmp2byteArr(result.croppedImageOfPortrait()));
                    }
                    setResult(RESULT_OK ,intent);
                    finish();
                }
            }
        }

    }

    /**
     * On success, uses the first entry of the response. A JSON object supplies url from "source"
     * and path from "valid"; a plain string supplies url alone. An error, a failure or an
     * exception while reading the response shows a toast and restarts scanning.
     */
    public void uploadImage(String filePath){
        showProgressDialog("");
        FileUpLoadManager.getInstance().upLoadFile(IFileUploadApi.Type.XR_XW, filePath, new ConfigCallBack<UploadFileBean>() {
            @Override
            public void onSuccess(UploadFileBean bean) {
                dismissProgressDialog();
                try {
                    if(IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide){
                        Intent intent = new Intent();

                        // A result is set and the screen closed only when the file list has a
                        // non-null first entry.
                        if(bean.getFiles()!=null&&bean.getFiles().size()>0&&bean.getFiles().get(0)!=null){
                            if(bean.getFiles().get(0) instanceof JSONObject){
                                JSONObject validImg = (JSONObject) bean.getFiles().get(0);
                                if(validImg.containsKey("source")){
                                    intent.putExtra("url", validImg.getString("source"));
                                }
                                if(validImg.containsKey("valid")){
                                    intent.putExtra("path", validImg.getString("valid"));
                                }
                            }else if(bean.getFiles().get(0) instanceof String) {
                                intent.putExtra("url", (String)bean.getFiles().get(0));
                            }

                            setResult(RESULT_OK ,intent);
                            finish();
                        }
                    }else if (IDCardAttr.IDCardSide.IDCARD_SIDE_BACK == mSide) {
                        Intent intent = new Intent();
                        if(bean.getFiles()!=null&&bean.getFiles().size()>0&&bean.getFiles().get(0)!=null){
                            if(bean.getFiles().get(0) instanceof JSONObject){
                                JSONObject validImg = (JSONObject) bean.getFiles().get(0);
                                if (validImg.containsKey("source")) {
                                    intent.putExtra("url", validImg.getString("source"));
                                }
                                if (validImg.containsKey("valid")) {
                                    intent.putExtra("path", validImg.getString("valid"));
                                }
                            }else if(bean.getFiles().get(0) instanceof String){
                                intent.putExtra("url" ,(String)bean.getFiles().get(0));
                            }

                            setResult(RESULT_OK , intent);
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CustomToast.showText(BaseApplication.getInstance(), "身份证识别失败，请重新识别");
                    restartScan();
                }

            }

            @Override
            public void onError(String code, String msg) {
                dismissProgressDialog();
                CustomToast.showText(BaseApplication.getInstance(), "身份证识别失败，请重新识别");
                restartScan();
            }

            @Override
            public void onFailure(int httpCode, String errorMsg) {
                dismissProgressDialog();
                CustomToast.showText(BaseApplication.getInstance(), "身份证识别失败，请重新识别");
                restartScan();
            }
        });
    }

    /**
     * Returns early once onDestroy has nulled the assessor, so a late upload callback does not
     * start a decoder after teardown. Otherwise it resets the indicator and background and starts
     * a new DecodeThread, because the old one has already exited.
     */
    private void restartScan() {
        if (idCardQualityAssessment == null) {
            return;
        }
        mIdCardIndicator.setSelected(false);
        updateBg(false);
        mDecoder = new DecodeThread();
        mDecoder.start();
    }

    /**
     * Picks one of four backgrounds by side and selection state. With a null side, nothing
     * changes.
     */
    public void updateBg(boolean isSelected) {
       if(mSide == IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT){
            if(isSelected) {
                bgView.setImageDrawable(getResources().getDrawable(R.drawable.mangli_incoming_identity_face_selected_bg));
            }else{
                bgView.setImageDrawable(getResources().getDrawable(R.drawable.mangli_incoming_identity_face_normal_bg));
            }
        }else if(mSide == IDCardAttr.IDCardSide.IDCARD_SIDE_BACK){
            if(isSelected) {
                bgView.setImageDrawable(getResources().getDrawable(R.drawable.mangli_incoming_identity_back_selected_bg));
            }else{
                bgView.setImageDrawable(getResources().getDrawable(R.drawable.mangli_incoming_identity_back_normal_bg));
            }
        }
    }


    /**
     * A flash mode of 1 shows the light-on icon; any other value shows the light-off icon.
     */
    private void updateFlashMode() {
        if (mICamera != null) {
            if (mICamera.getCameraControl().getFlashMode() == 1) {
                topRightIcon.setBackground(getResources().getDrawable(R.mipmap.mangli_bd_ocr_light_on));
            } else {
                topRightIcon.setBackground(getResources().getDrawable(R.mipmap.mangli_bd_ocr_light_off));
            }
        }
    }


    @Override
    public String getPTime() {
        return super.getPTime();
    }

    @Override
    public String getCntp() {
        // Page tag by side: "idca1" for the front, "idca2" for the back, and empty when mSide is
        // null.
        if(IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide) {
            return "idca1";
        } else if (IDCardAttr.IDCardSide.IDCARD_SIDE_BACK == mSide) {
            return "idca2";
        }

        return "";
    }

    @Override
    public String getModule() {
        // Uses the same mapping as getCntp; the quit-click reports in findView pass this value as
        // their module.
        if(IDCardAttr.IDCardSide.IDCARD_SIDE_FRONT == mSide) {
            return "idca1";
        } else if (IDCardAttr.IDCardSide.IDCARD_SIDE_BACK == mSide) {
            return "idca2";
        }

        return "";
    }
}
