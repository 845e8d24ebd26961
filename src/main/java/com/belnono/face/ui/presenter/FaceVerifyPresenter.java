/*
 * Starts face verification from an activity or a fragment and returns its result through
 * IFaceVerifyCallback. faceVerify checks the camera permission, then on a pool thread rejects x86
 * devices, fetches and checks a liveness license, and opens FaceScanActivity for a result with
 * request code 512. The host must pass its onActivityResult to this presenter, which reads the
 * face URL and delta from the returned extras. Every step relies on mBaseActivity; when it is
 * null, the permission check fails and no scan starts.
 */
package com.belnono.face.ui.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;
import com.belnono.MangLiManager;
import com.belnono.base.lib.BaseActivity;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.utils.DeviceIdUtils;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.ProcUtil;
import com.belnono.base.lib.utils.SystemPropUtil;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.common.dialog.IDialogClick;
import com.belnono.common.dialog.TwoButtonDialog;
import com.belnono.common.view.CustomToast;
import com.belnono.face.ui.FaceScanActivity;
import com.belnono.money.config.api.IFaceVerifyCallback;
import com.belnono.pay.R;

public class FaceVerifyPresenter {
    public static final String FACE_SDK_PLUS_PLUS = "faceid";

    private int type;

    /**
     * Host activity used for the permission checks, the license managers, the UI-thread toasts
     * and, when there is no fragment, for launching the scan.
     */
    private Activity mBaseActivity;
    /**
     * When non-null, the scan starts from the fragment, so the result reaches the fragment's
     * onActivityResult instead of the activity's.
     */
    private BaseFragment mBaseFragment;

    private IFaceVerifyCallback mFaceVerifyCallback;
    private boolean mIsDestroyed = false;

    public FaceVerifyPresenter(Activity activity, IFaceVerifyCallback callback) {
        mBaseActivity = activity;
        mFaceVerifyCallback = callback;

        try {
            // Initialization runs only when BaseApplication has no instance yet, using the
            // application and its process name; any exception is printed and construction still
            // completes.
            if (BaseApplication.getInstance() == null && activity != null) {
                MangLiManager.getInstance().init(activity.getApplication(), ProcUtil.getAppProcName(activity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 此构造方法专门用于fragment使用
     */
    public FaceVerifyPresenter(BaseFragment baseFragment, IFaceVerifyCallback callback) {
        if (baseFragment != null) {
            // The fragment must be attached to a BaseActivity, because the cast fails for any
            // other activity type.
            mBaseActivity = (BaseActivity) baseFragment.getActivity();
        }
        mBaseFragment = baseFragment;
        mFaceVerifyCallback = callback;

        try {
            if (BaseApplication.getInstance() == null && mBaseActivity != null) {
                MangLiManager.getInstance().init(mBaseActivity.getApplication(), ProcUtil.getAppProcName(mBaseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 人脸认证主方法
     **/
    public void faceVerify(Bundle passParams) {
        // When the permission is missing, checkCameraPermission has already posted the settings
        // dialog; this toast asks the user to enable the camera and the scan is not started.
        if (!checkCameraPermission()) {
            CustomToast.showText(BaseApplication.getInstance(), "请开启摄像头权限", 0);
            return;
        }

        // A null bundle becomes an empty one, so the scan intent always gets extras to copy.
        if (passParams == null) {
            passParams = new Bundle();
        }
        // Copy that the anonymous Runnable can capture, since passParams is reassigned above.
        Bundle finalPassParams = passParams;
        CustomToast.showText(BaseApplication.getInstance(), "启动中，请稍后", 0);

        // The license is fetched over the network, so the work runs on a pool thread and UI work
        // is posted back with runOnUiThread.
        ThreadUtil.getThreadPoolObject().execute(new Runnable() {
            @Override
            public void run() {
                // An empty default keeps contains() safe when the property is missing; an ABI such
                // as x86_64 contains "x86" and is rejected.
                String cpuAbi = SystemPropUtil.getProperty("ro.product.cpu.abi", "");
                LogEx.d("FaceVerifyPresenter", "cpuAbi:" + cpuAbi);
                if (cpuAbi.contains("x86")) {
                    LogEx.d("FaceVerifyPresenter", "not support " + cpuAbi);
                    if (mBaseActivity != null) {
                        mBaseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomToast.showText(BaseApplication.getInstance(), "抱歉，暂不支持此机型！", 0);
                            }
                        });
                    }
                    return;
                }

                // The license manager must be registered before takeLicenseFromNetwork, which is
                // keyed by the device UUID.
                Manager manager = new Manager(mBaseActivity);
                LivenessLicenseManager licenseManager = new LivenessLicenseManager(mBaseActivity);
                manager.registerLicenseManager(licenseManager);
                String uuid = DeviceIdUtils.getUUIDString(mBaseActivity);
                manager.takeLicenseFromNetwork(uuid);

                long limitTime = 0;
                if (licenseManager != null) {
                    // checkCachedLicense gives the license time limit; limitTime stays 0 when
                    // there is no manager, which leads to the failure toast.
                    limitTime = licenseManager.checkCachedLicense();
                }

                // Any positive limit counts as a valid license, for example 1 starts the scan
                // while 0 shows "授权失败".
                if (limitTime > 0) {
                    Intent intent = new Intent();
                    intent.putExtras(finalPassParams);
                    intent.setClass(mBaseActivity, FaceScanActivity.class);
                    if (mBaseFragment != null) {
                        try {
                            // A fragment with no activity is detached, so the scan is skipped
                            // silently with no toast or callback.
                            if (mBaseFragment.getActivity() == null) {
                                return;
                            }
                            // Request code 512 must match the check in onActivityResult or the
                            // result is ignored.
                            mBaseFragment.startActivityForResult(intent, 512);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        if (mBaseActivity == null) {
                            return;
                        }
                        mBaseActivity.startActivityForResult(intent, 512);
                    }
                } else {
                    if (mBaseActivity != null) {
                        mBaseActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CustomToast.showText(mBaseActivity, "授权失败", 0);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * 人脸认证结果回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Other request codes and null data are ignored, so the callback is not invoked at all.
        if (requestCode == 512) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                // The scan result is read from the faceUrl and delta extras.
                String imageUrl = bundle.getString("faceUrl");
                String delta = bundle.getString("delta");
                // A null or empty URL is reported as a failure; delta is passed on as returned and
                // may be null.
                if (!TextUtils.isEmpty(imageUrl)) {
                    if (mFaceVerifyCallback != null) {
                        mFaceVerifyCallback.onFaceVerifyInfo(imageUrl, delta);
                    }
                } else {
                    if (mFaceVerifyCallback != null) {
                        mFaceVerifyCallback.onFaceVerifyFail("face url is null");
                    }

                }
            }
        }
    }

    public void destroy() {
        mIsDestroyed = true;
    }

    /**
     * 检测摄像头权限
     */
    private boolean checkCameraPermission() {
        // With no host activity the method returns false and shows no dialog.
        if (mBaseActivity != null) {
            boolean checkPermission = PackageUtils.checkPermission(mBaseActivity, "android.permission.CAMERA");
            // Both permission checks must pass; if either fails, the dialog is posted and false
            // returns at once, before the user responds.
            if (!checkPermission || !PackageUtils.checkActivityPermission(mBaseActivity, "android.permission.CAMERA")) {
                mBaseActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        TwoButtonDialog.Builder builder = new TwoButtonDialog.Builder()
                                .setContext(mBaseActivity)
                                .setTitle("权限设置提示")
                                .setMsg(mBaseActivity.getResources().getString(R.string.mangli_error_camera_permission))
                                .setLeftBtn("取消")
                                .setRightBtn("进入设置")
                                .setDialogClick(new IDialogClick() {
                                    @Override
                                    public void rightClick() {
                                        try {
                                            // Opens this app's details page in system settings so
                                            // the user can grant the camera permission; any
                                            // failure to start it is only printed.
                                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            Uri uri = Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null);
                                            intent.setData(uri);
                                            mBaseActivity.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    // The cancel button adds no action of its own.
                                    @Override
                                    public void leftClick() {

                                    }
                                });
                        TwoButtonDialog dialog = builder.build();
                        dialog.show();
                    }
                });
                return false;
            }
            return true;
        }

        return false;
    }
}
