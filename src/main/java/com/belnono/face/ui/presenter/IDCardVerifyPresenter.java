/*
 * Runs an ID card capture flow. takeIdCard checks the camera and storage permissions. For the
 * "faceid" code it then fetches a license on a pool thread and opens IdentityScanActivity for a
 * result, using request code 16 or 17 chosen from side. The host activity or fragment must forward
 * its onActivityResult here; that method reads the url, path and cardBean extras and passes them
 * to IiDCardVerifyCallback. Failures along the way are sent to DataReportManager as
 * ErrorEventModel records.
 */
package com.belnono.face.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.belnono.MangLiManager;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.ProcUtil;
import com.belnono.base.lib.utils.SystemPropUtil;
import com.belnono.base.lib.utils.ThreadUtil;
import com.belnono.common.view.CustomToast;
import com.belnono.face.ui.IdentityScanActivity;
import com.belnono.face.ui.util.Util;
import com.belnono.money.config.api.IiDCardVerifyCallback;
import com.belnono.money.config.api.bean.IDCardInfoBean;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;

public class IDCardVerifyPresenter {

    /**
     * onActivityResult matches this code to route a result to onIDCardUploadPositiveSuccess. Any
     * side other than 0 or 1 also launches with this code.
     */
    public static final int REQUEST_CODE_ID_CARD_Positive = 16;
    /**
     * Used only when side is 1; onActivityResult matches it to route a result to
     * onIDCardUploadNegativeSuccess.
     */
    public static final int REQUEST_CODE_ID_CARD_Negative = 17;
    /**
     * Sent to IdentityScanActivity as the "side" extra and also used to pick the request code for
     * the launch.
     */
    private int side;
    /**
     * Sent as the "isUp" extra; the two constructors without this argument leave it false.
     */
    private boolean isUpload;
    /**
     * Starts as an empty bean and is replaced by the "cardBean" extra each time a result with
     * RESULT_OK and data arrives.
     */
    private IDCardInfoBean mIDCardInfoBean;
    private IiDCardVerifyCallback mIiDCardVerifyCallback;
    /**
     * In the fragment constructors this is read from getActivity() at construction, so it is null
     * if the fragment was not attached then. It is used for the permission checks, the license
     * managers and the launch when there is no fragment.
     */
    private Activity mBaseActivity;
    private boolean mIsDestroyed = false;
    /**
     * When set, the scan is launched through the fragment, so the result arrives in the fragment's
     * onActivityResult rather than the activity's. It is null for the activity constructors.
     */
    private BaseFragment mFragment;

    /**
     * Activity-hosted presenter with isUpload false.
     */
    public IDCardVerifyPresenter(Activity baseActivity, IiDCardVerifyCallback iiDCardVerifyCallback, int side) {
        mBaseActivity = baseActivity;
        mIiDCardVerifyCallback = iiDCardVerifyCallback;
        this.side = side;
        this.isUpload = false;
        mIDCardInfoBean = new IDCardInfoBean();
        try {
            // MangLiManager is initialised only when BaseApplication has no instance yet, using
            // the application and its process name. Any exception is printed and construction
            // still completes.
            if (BaseApplication.getInstance() == null && baseActivity != null) {
                MangLiManager.getInstance().init(baseActivity.getApplication(), ProcUtil.getAppProcName(baseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Activity-hosted presenter with the upload flag given by the caller.
     */
    public IDCardVerifyPresenter(Activity baseActivity, IiDCardVerifyCallback iiDCardVerifyCallback, int side, boolean isUpload) {
        mBaseActivity = baseActivity;
        mIiDCardVerifyCallback = iiDCardVerifyCallback;
        this.side = side;
        this.isUpload = isUpload;
        mIDCardInfoBean = new IDCardInfoBean();
        try {
            if (BaseApplication.getInstance() == null && baseActivity != null) {
                MangLiManager.getInstance().init(baseActivity.getApplication(), ProcUtil.getAppProcName(baseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment-hosted presenter with isUpload false. baseFragment must be non-null because
     * getActivity() is called on it directly.
     */
    public IDCardVerifyPresenter(BaseFragment baseFragment, IiDCardVerifyCallback iiDCardVerifyCallback, int side) {
        mFragment = baseFragment;
        mBaseActivity = baseFragment.getActivity();
        mIiDCardVerifyCallback = iiDCardVerifyCallback;
        this.side = side;
        this.isUpload = false;
        mIDCardInfoBean = new IDCardInfoBean();
        try {
            if (BaseApplication.getInstance() == null && mBaseActivity != null) {
                MangLiManager.getInstance().init(mBaseActivity.getApplication(), ProcUtil.getAppProcName(mBaseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment-hosted presenter with the upload flag given by the caller.
     */
    public IDCardVerifyPresenter(BaseFragment baseFragment, IiDCardVerifyCallback iiDCardVerifyCallback, int side, boolean isUpload) {
        mFragment = baseFragment;
        mBaseActivity = baseFragment.getActivity();
        mIiDCardVerifyCallback = iiDCardVerifyCallback;
        this.side = side;
        this.isUpload = isUpload;
        mIDCardInfoBean = new IDCardInfoBean();
        try {
            if (BaseApplication.getInstance() == null && mBaseActivity != null) {
                MangLiManager.getInstance().init(mBaseActivity.getApplication(), ProcUtil.getAppProcName(mBaseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The permission checks run on the caller's thread and stop at the first denial, so storage is
     * checked only once camera is granted. Each denial shows a dialog and reports an error event.
     * Only the code "faceid" starts a scan; any other value returns after the checks with no
     * effect.
     */
    public void takeIdCard(String verifyContentCode) {
        if (!checkCameraPermission()) {
            ErrorEventModel errorEventModel = new ErrorEventModel();
            errorEventModel.setErrorMessage("未开启相机权限");
            errorEventModel.setErrorCode("05.200006");
            DataReportManager.getInstance().reportErrorEvent(errorEventModel);

            return;
        }

        // Reached only when camera permission is already granted.
        if (!checkStoragePermission()) {
            ErrorEventModel errorEventModel = new ErrorEventModel();
            errorEventModel.setErrorMessage("未开启存储权限");
            errorEventModel.setErrorCode("05.200006");
            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
            return;
        }

        // The string comparison is called on the literal, so a null verifyContentCode simply skips
        // the scan.
        if ("faceid".equals(verifyContentCode)) {
            // The toast is shown before the background work so the user sees feedback while the
            // license request runs.
            CustomToast.showText(BaseApplication.getInstance(), "启动中，请稍后", Toast.LENGTH_SHORT);
            // The license request runs on the shared pool thread. The launch below is therefore
            // also made from that thread, and the toasts are posted back with runOnUiThread.
            ThreadUtil.getThreadPoolObject().execute(new Runnable() {
                @Override
                public void run() {
                    // The empty default means a missing property does not contain "x86", so the
                    // flow goes on to the license step.
                    String cpuAbi = SystemPropUtil.getProperty("ro.product.cpu.abi", "");
                    LogEx.d("IDCardVerifyPresenter", "cpuAbi:" + cpuAbi);
                    // Any ABI containing "x86", such as "x86" or "x86_64", is refused: the device
                    // gets an error event and a toast, and no scan starts.
                    if (cpuAbi.contains("x86")) {
                        LogEx.d("IDCardVerifyPresenter", "not support " + cpuAbi);

                        ErrorEventModel errorEventModel = new ErrorEventModel();
                        errorEventModel.setErrorMessage("暂不支持此机型,x86");
                        errorEventModel.setErrorCode("05.200006");
                        DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                        if (mBaseActivity != null) {
                            mBaseActivity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    CustomToast.showText(BaseApplication.getInstance(), "抱歉，暂不支持此机型！", Toast.LENGTH_SHORT);
                                }
                            });
                        }
                    } else {
                        // The ID card license manager is registered before the network request so
                        // that the fetched license is stored for it. checkCachedLicense then reads
                        // that stored license.
                        final Manager manager = new Manager(mBaseActivity);
                        final IDCardQualityLicenseManager idCardLicenseManager = new IDCardQualityLicenseManager(mBaseActivity);
                        manager.registerLicenseManager(idCardLicenseManager);
                        // This device UUID is the identifier sent with the license request.
                        String uuid = Util.getUUIDString(mBaseActivity);
                        manager.takeLicenseFromNetwork(uuid);//此处为请求获得授权
                        // A positive value allows the scan. Zero or less leads to the
                        // authorisation-failure branch, which reports an event and shows a toast.
                        if (idCardLicenseManager.checkCachedLicense() > 0) {//判断是否获得授权
                            Intent intent = new Intent(mBaseActivity, IdentityScanActivity.class);
                            intent.putExtra("side", side);
                            intent.putExtra("isvertical", true); //界面是否默认为竖屏
                            intent.putExtra("isUp", isUpload);

                            // The fragment takes priority whenever one was supplied, even though
                            // mBaseActivity is also set.
                            if (mFragment != null) {
                                try {
                                    // If the fragment is no longer attached, the method returns
                                    // silently with no event or toast.
                                    if (mFragment.getActivity() == null) {
                                        return;
                                    }
                                    // side 0 is the front, side 1 the back of the card
                                    if (side == 0) {
                                        mFragment.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Positive);
                                    } else if (side == 1) {
                                        mFragment.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Negative);
                                    } else {
                                        // Exceptions from the launch are caught and printed so the
                                        // pool thread is not ended by them.
                                        mFragment.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Positive);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // With no fragment and a null activity, nothing is launched and
                                // nothing is reported.
                                if (mBaseActivity != null) {
                                    try {
                                        // A finishing activity cannot receive a result, so the
                                        // launch is skipped.
                                        if (mBaseActivity.isFinishing()) {
                                            return;
                                        }
                                        // The side-to-code mapping here is the same as in the
                                        // fragment branch above.
                                        if (side == 0) {
                                            mBaseActivity.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Positive);
                                        } else if (side == 1) {
                                            mBaseActivity.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Negative);
                                        } else {
                                            mBaseActivity.startActivityForResult(intent, REQUEST_CODE_ID_CARD_Positive);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } else {
                            // Reported with the same code as the permission and x86 failures. The
                            // message alone tells them apart.
                            ErrorEventModel errorEventModel = new ErrorEventModel();
                            errorEventModel.setErrorMessage("身份证识别，授权失败");
                            errorEventModel.setErrorCode("05.200006");
                            DataReportManager.getInstance().reportErrorEvent(errorEventModel);
                            if (mBaseActivity != null) {
                                mBaseActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        CustomToast.showText(mBaseActivity, "授权失败", Toast.LENGTH_SHORT);
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns the current grant at once. When permission is denied, it also posts a dialog to the
     * UI thread, so the caller gets false before the user answers. After granting in settings, the
     * user must trigger takeIdCard again.
     */
    private boolean checkCameraPermission() {
        boolean permission = PackageUtils.checkPermission(mBaseActivity, Manifest.permission.CAMERA);
        if (!permission) {
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        android.app.AlertDialog alertDialog = new android.app.AlertDialog.Builder(mBaseActivity)
                                .setMessage(R.string.mangli_error_camera_permission)
                                .setPositiveButton(R.string.mangli_go_setting, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            // ACTION_APPLICATION_DETAILS_SETTINGS with a "package"
                                            // URI opens this app's own details page in system
                                            // settings, where permissions can be changed.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mBaseActivity.getPackageName(), null));
                                            mBaseActivity.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        // The dialog is dismissed even if starting the settings
                                        // page threw.
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(R.string.mangli_cancel, null)
                                .create();
                        // The buttons are coloured in onShow because getButton returns them only
                        // once the dialog has been shown.
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                // If BaseApplication has no instance, the buttons keep the default
                                // colours.
                                if (BaseApplication.getInstance() != null) {
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_fe5f00));
                                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_666666));
                                }
                            }
                        });
                        alertDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Works the same way as checkCameraPermission, but for WRITE_EXTERNAL_STORAGE and with the
     * storage message.
     */
    private boolean checkStoragePermission() {
        boolean permission = PackageUtils.checkPermission(mBaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permission) {
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AlertDialog alertDialog = new AlertDialog.Builder(mBaseActivity)
                                .setMessage(R.string.mangli_error_storage_permission)
                                .setPositiveButton(R.string.mangli_go_setting, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        try {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", mBaseActivity.getPackageName(), null));
                                            mBaseActivity.startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .setNegativeButton(R.string.mangli_cancel, null)
                                .create();
                        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                            @Override
                            public void onShow(DialogInterface dialog) {
                                if (BaseApplication.getInstance() != null) {
                                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_fe5f00));
                                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(BaseApplication.getInstance().getResources().getColor(R.color.mx_color_666666));
                                }
                            }
                        });
                        alertDialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            return false;
        }
        return true;
    }

    /**
     * Request codes other than 16 and 17 are ignored. A result that is not RESULT_OK, or that
     * carries null data, also produces no callback at all, so the caller hears nothing when the
     * user cancels.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogEx.i("IDCardVerifyPresenter", "requestCode:" + requestCode + "     resultCode:" + resultCode + "   data: " + data);
        LogEx.i("IDCardVerifyPresenter", "REQUEST_CODE_ID_CARD_Positive->" + REQUEST_CODE_ID_CARD_Positive);
        LogEx.i("IDCardVerifyPresenter", "REQUEST_CODE_ID_CARD_Negative->" + REQUEST_CODE_ID_CARD_Negative);
        // Front side: a non-empty url means the scan produced an upload, which is reported first.
        // onIDCardVerifyInfo then always receives the parsed bean.
        if (requestCode == REQUEST_CODE_ID_CARD_Positive) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    String url = data.getStringExtra("url");
                    String path = data.getStringExtra("path");
                    // If the extra is missing, null replaces the field and is passed on to
                    // onIDCardVerifyInfo. A value of another type throws ClassCastException, which
                    // the catch below handles.
                    mIDCardInfoBean = (IDCardInfoBean) data.getSerializableExtra("cardBean");
                    if (mIiDCardVerifyCallback != null) {
                        // path is passed along unchecked and may be null even when url is set.
                        if (!TextUtils.isEmpty(url)){
                            mIiDCardVerifyCallback.onIDCardUploadPositiveSuccess(url,path);
                        }
                        mIiDCardVerifyCallback.onIDCardVerifyInfo(mIDCardInfoBean);
                    }
                } catch (Exception e) {
                    // The exception message is stored as the event response so that the cause is
                    // kept with the report.
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorMessage("身份证正面识别失败");
                    errorEventModel.setResponse(e.getMessage());
                    errorEventModel.setErrorCode("05.200006");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);

                    if (mIiDCardVerifyCallback != null) {
                        // The callback hears about the failure only through this message; the bean
                        // field may have been left unchanged.
                        mIiDCardVerifyCallback.onIDCardVerifyFail("解析身份证对象异常");
                    }
                    e.printStackTrace();
                }
            }
        } else if (requestCode == REQUEST_CODE_ID_CARD_Negative) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    String url = data.getStringExtra("url");
                    String path = data.getStringExtra("path");
                    // A missing or mistyped extra has the same effect as in the front branch.
                    mIDCardInfoBean = (IDCardInfoBean) data.getSerializableExtra("cardBean");
                    if (mIiDCardVerifyCallback != null) {
                        // As on the front, the upload callback fires only for a non-empty url, and
                        // the info callback follows it.
                        if (!TextUtils.isEmpty(url)){
                            mIiDCardVerifyCallback.onIDCardUploadNegativeSuccess(url,path);
                        }
                        mIiDCardVerifyCallback.onIDCardVerifyInfo(mIDCardInfoBean);
                    } else {
                        mIiDCardVerifyCallback.onIDCardVerifyFail("身份证对象为null");
                    }
                } catch (Exception e) {
                    // Back-side parse failures use error code 05.200007, while every other event
                    // in this class uses 05.200006.
                    ErrorEventModel errorEventModel = new ErrorEventModel();
                    errorEventModel.setErrorMessage("身份证反面识别失败");
                    errorEventModel.setResponse(e.getMessage());
                    errorEventModel.setErrorCode("05.200007");
                    DataReportManager.getInstance().reportErrorEvent(errorEventModel);

                    // The callback gets the same failure message as the front side; the two sides
                    // are told apart only by the reported event.
                    if (mIiDCardVerifyCallback != null) {
                        mIiDCardVerifyCallback.onIDCardVerifyFail("解析身份证对象异常");
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    public void destroy() {
        mIsDestroyed = true;
    }

}
