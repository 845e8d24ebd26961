package elnedor;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.veldavan.face.ToygerConfig;
import com.veldavan.face.api.IDTUICallBack;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.log.RecordService;
import com.veldavan.face.network.APICallback;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.network.upload.FileUploadManager;
import com.veldavan.face.ocr.ITakePhotoPresenter;
import com.veldavan.face.ocr.OCRConst;
import com.veldavan.face.ocr.R;
import com.veldavan.face.ocr.api.IDTOCRContentFragment;
import com.veldavan.face.ocr.api.IOCRCallback;
import com.veldavan.face.ocr.entify.ErrorModel;
import com.veldavan.face.ocr.ui.OCRActivity;
import com.veldavan.face.ocr.verify.DTFOcrFacade;
import com.veldavan.face.utils.MiscUtil;
import com.veldavan.face.utils.MultiLangUtils;
import com.veldavan.face.verify.IOcrResultCallback;

import java.util.List;

/**
 * Ocr认证 控制器
 */
public class ElneDorController implements OcrStageHandler {

    public OCRActivity activity;
    public IDTOCRContentFragment contentFragment;
    public byte[] imageBytes = null;
    public Bitmap bitmap = null;
    // 拍照相关
    public ITakePhotoPresenter takePhotoPresenter;

    public int leftCount = 10;
    public boolean frontCompleted = false;
    public boolean backCompleted = false;

    public OCRConst.OCRStage stage = OCRConst.OCRStage.DTFOCRVerifyFront;
    public long startTime = System.currentTimeMillis();
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (1006 == msg.what) {
                imageBytes = null;
                bitmap = null;
                String resultCode = (String) msg.obj;
                if (contentFragment != null) {
                    contentFragment.onVerifyEnd();
                }
                if (activity != null) {
                    activity.finish();
                }
                IOcrResultCallback listener = DTFOcrFacade.ocrListener;
                if (listener != null) {
                    listener.sendResAndExit(resultCode);
                }
                DTFOcrFacade.release();
            }
            return false;
        }
    });

    // OCR拍照的回调
    public final IOCRCallback ocrCallback = new IOCRCallback() {
        @Override
        public ITakePhotoPresenter getOCRTakePhotoPresenter() {
            return takePhotoPresenter;
        }

        @Override
        public void startOCRIdentify(Bitmap bitmapOcr) {
            byte[] imageStream = MiscUtil.bitmap2Bytes(bitmap);
            ElneDorController.this.imageBytes = imageStream;

            setLoading(true);

            if (isUsingOss()) {
                IOcrResultCallback listener = DTFOcrFacade.ocrListener;
                OSSConfig ossConfig = null;
                if (listener != null) {
                    ossConfig = listener.getOSSConfig();
                }

                if (ossConfig == null) {
                    RecordService.getInstance().recordEvent(4, "ocrIdentityError", new String[]{"type", "oss invalid"});
                    exitWithResult("");
                    return;
                }

                FileUploadManager.getInstance().init();
                if (isFrontStage()) {
                    String ossFileName = MiscUtil.genOssFileName(ossConfig.FileNamePrefix,"ocridface", "jpeg");
                    FileUploadManager.getInstance().addUploadFile(3, ossConfig.BucketName, ossFileName,
                            imageStream, ToygerConfig.getInstance().getAliyunOssConfig(), false);
                } else {
                    String ossFileName = MiscUtil.genOssFileName(ossConfig.FileNamePrefix,"ocridnationalemblem", "jpeg");
                    FileUploadManager.getInstance().addUploadFile(4, ossConfig.BucketName, ossFileName,
                            imageStream, ToygerConfig.getInstance().getAliyunOssConfig(), false);
                }
                // 开启文件上传任务
                FileUploadManager.getInstance().startUploadFiles(new OcrUploadListener(ElneDorController.this));
            } else {
                submitIdentify(false, isFrontStage());
            }
        }

        @Override
        public void onTakePhotoCloseClick() {
            contentFragment.finishTakePhotoPage();
        }

        @Override
        public OCRConst.OCRStage getCurrentStage() {
            return stage;
        }

        @Override
        public OCRConst.OCRStage nextStage(ErrorModel error) {
            if (OCRConst.OCRStage.DTFOCRVerifyFront.equals(stage)) {
                if (!frontCompleted) {
                    if (error != null) {
                        error.errCode = "front_not_completed";
                    }
                    return stage;
                } else {
                    stage = OCRConst.OCRStage.DTFOCRVerifyBack;
                }
            } else if (OCRConst.OCRStage.DTFOCRVerifyBack.equals(stage)) {
                if (!backCompleted) {
                    error.errCode = "back_not_completed";
                    return stage;
                }

                stage = OCRConst.OCRStage.DTFOCRVerifyTransition;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (activity != null) {
                            Intent intent = new Intent(activity, DTFOcrFacade.ocrListener.getFaceVerifyClazz());
                            activity.startActivity(intent);
                            activity.finish();

                            DTFOcrFacade.release();
                        }

                    }
                }, 2000L);


            }
            return stage;
        }

        @Override
        public void onError(String resultCode) {
            exitWithResult(resultCode);
        }

        @Override
        public void onExit() {
            RecordService.getInstance().recordEvent(4,"userBack", "", OCRConst.OCRStage.DTFOCRVerifyFront.equals(stage)?"ocrFront":"");
            exitWithResult("");
        }

        @Override
        public boolean checkPermission() {
            if (activity != null) {
                return activity.checkAndRequestPermissions();
            }
            return true;
        }

        @Override
        public String updateOcrInfo(OCRInfo ocrInfo) {
            String name = ocrInfo.certName;
            if (!MiscUtil.isIdCardNameValid(name)) {
                return "ocr_cert_name_invalid";
            }
            String num = ocrInfo.certNo;
            if (!MiscUtil.isIdCardNoValid(num)) {
                return "ocr_cert_no_invalid";
            }
            IOcrResultCallback listener = DTFOcrFacade.ocrListener;
            if (listener != null) {
                listener.updateOcrInfo(name, num);
            }
            frontCompleted = true;
            return "ocr_info_valid";
        }

    };

    /**
     * 提示OCR识别错误
     */
    public void showIdentityError(String errorMsg) {
        final ErrorModel error = new ErrorModel(errorMsg);
        setLoading(false);
        if ("".equals(errorMsg)) {
            error.title = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_identity_too_many_try, "dialogTooManyRetriesTitle");
            error.message = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_exit_and_retry, "dialogTooManyRetriesMsg");
            error.passTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_message_box_btn_retry_exit, "dialogTooManyRetriesConfirm");
            error.messageBoxCallBack = new IDTUICallBack.MessageBoxCallBack(){
                @Override
                public void onOK() {
                    exitWithResult(errorMsg);
                }

                @Override
                public void onCancel() {

                }
            };
        } else {
            leftCount--;
            error.title = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_error, "ocrIdentityErrorTitle");
            error.message = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied,"ocrIdentityErrorRequestTitle");
            error.passTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_photo_unsatisfied_tips, "ocrIdentityErrorRequestMsg");
            error.cancelTip = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_re_take_photo,"ocrIdentityErrorRetry");
        }
        if (contentFragment != null) {
            contentFragment.onIdentityResult(null, error);
        }
    }

    /**
     * 处理权限申请结果
     */
    public void handlePermissionResult(List<String> unauthorizedList) {
        if (unauthorizedList != null && unauthorizedList.size() > 0) {
            RecordService.getInstance().recordEvent(2,"ocrError", new String[]{"status","No permission"});

            if (contentFragment != null) {
                String title = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_camera_permission_warm_tip,"dialogNoPermissionTitle");
                String message = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_camera_permission_open_hint,"dialogNoPermissionMsg");
                String btnFirst = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_permission_setting_refuse,"dialogNoPermissionCancel");
                String btnSecond = MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_permission_setting,"dialogNoPermissionToSet");

                contentFragment.onMessageBoxShow(title, message, btnSecond, btnFirst, "", new IDTUICallBack.MessageBoxCallBack() {
                    @Override
                    public void onOK() {
                        if (activity != null) {
                            activity.gotoAPPSettings();
                        }

                    }

                    @Override
                    public void onCancel() {
                        exitWithResult("");
                    }
                });
            }
        } else {
            if (contentFragment != null) {
                contentFragment.onPermissionGranted();
            }

        }
    }

    /**
     * 设置加载
     */
    public final void setLoading(boolean isLoading) {
        if (contentFragment != null) {
            if (isLoading) {
                contentFragment.showLoading();
            } else {
                contentFragment.hideLoading();
            }
        }

    }

    /**
     * 提交ORC数据
     */
    public final void submitIdentify(final boolean useBitmapUpload,final boolean isFront) {

        final long requestStart = System.currentTimeMillis();
        APICallback<OCRInfo> ocrIfyCallback = new APICallback<OCRInfo>() {
            @Override
            public void onSuccess(OCRInfo ocrInfo) {
                handler.post(new OcrResultRunnable(ElneDorController.this, isFront, requestStart, ocrInfo));
            }

            @Override
            public void onError(final String resultCode, final String content, String errorType) {
                if (isFrontStage()) {
                    frontCompleted = false;
                } else {
                    backCompleted = false;
                }
                if ("SERVER".equals(errorType)) {
                    if ("2003".equals(resultCode)) {
                        RecordService.getInstance().recordEvent(2,"", new String[]{"status", "server error", "retCodeSub", resultCode, "cost", String.valueOf(System.currentTimeMillis() - requestStart)});
                        exitWithResult("2003");
                    } else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                String resultCodeShow = resultCode;
                                if (leftCount <= 0) {
                                    resultCodeShow = "";
                                }
                                showIdentityError(resultCodeShow);
                                RecordService.getInstance().recordEvent(2,"", new String[]{"status", "server error", "content", content, "resultCode", resultCodeShow, "leftCount", String.valueOf(leftCount), "cost", String.valueOf(System.currentTimeMillis() - requestStart)});
                            }
                        });
                    }
                } else {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            String resultCodeShow;
                            if ("".equals(resultCode)) {
                                resultCodeShow = resultCode;
                            } else {
                                resultCodeShow = "";
                            }
                            setLoading(false);
                            if (contentFragment != null) {
                                contentFragment.onMessageBoxShow(
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_timeout, "dialogNetworkTimeOutTitle"),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_identity_timeout_tips, "dialogNetworkTimeOutMsg"),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_ocr_idcard_re_identity,"dialogNetworkTimeOutConfirm"),
                                        MultiLangUtils.getDocLanguageValue(ToygerConfig.getInstance().getContext(), R.string.dtf_message_box_btn_exit,"dialogNetworkTimeOutCancel"), resultCodeShow,
                                        new OcrNetErrorCallback(ElneDorController.this,resultCodeShow));
                            }
                            RecordService.getInstance().recordEvent(2,"", new String[]{"status", "network error", "resultCode", resultCodeShow, "content", content, "cost", String.valueOf((System.currentTimeMillis() - requestStart))});

                        }
                    });
                }
            }
        };

        if (isUsingOss()) {
            String fileName = FileUploadManager.getInstance().getUploadFileName(isFront ? 3 : 4);
            if (useBitmapUpload) {
                String base64OcrBitmap64 = MiscUtil.base64Encode(this.imageBytes);
                OcrIdentifyRequest.submitOcrIdentify(ToygerConfig.getInstance().getZimId(), fileName, isFront,base64OcrBitmap64, ocrIfyCallback);
            } else {
                OcrIdentifyRequest.submitOcrIdentify(ToygerConfig.getInstance().getZimId(), fileName, isFront, null, ocrIfyCallback);
            }
        } else {
            String base64OcrBitmap64 = MiscUtil.base64Encode(this.imageBytes);
            OcrIdentifyRequest.submitOcrIdentify(ToygerConfig.getInstance().getZimId(), base64OcrBitmap64, isFront,base64OcrBitmap64, ocrIfyCallback);
        }
    }



    /**
     * 是否使用ossFile
     */
    public boolean isUsingOss() {
        IOcrResultCallback listener = DTFOcrFacade.ocrListener;
        if (listener != null) {
            return listener.needUseOss();
        }
        return false;
    }

    /**
     * 是否为OCR正面
     */
    public boolean isFrontStage() {
        return OCRConst.OCRStage.DTFOCRVerifyFront == stage;
    }

    /**
     * 返回结果并退出OCR流程
     */
    public void exitWithResult(String resultCode) {
        Message msg = Message.obtain();
        msg.what = 1006;
        msg.obj = resultCode;
        handler.sendMessage(msg);
    }
}
