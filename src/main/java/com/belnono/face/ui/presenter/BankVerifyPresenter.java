/*
 * Launches a bank-card scan screen from either an Activity or a BaseFragment, after checking
 * camera and storage permissions. Both constructors store the host and, when the BaseApplication
 * singleton is not set up, initialise MangLiManager with the application and its process name.
 * takeBankCard checks the camera permission and then the storage permission. Each check, on
 * denial, posts a dialog that offers to open the app's settings page, and takeBankCard then
 * reports an error event and stops. Only when both permissions are granted does it start
 * BankCardScanActivity for a result with request code 256. It starts it through the fragment if
 * one was given, so the result returns to that fragment.
 */
package com.belnono.face.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belnono.MangLiManager;
import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.BaseFragment;
import com.belnono.base.lib.utils.PackageUtils;
import com.belnono.base.lib.utils.ProcUtil;
import com.belnono.face.ui.BankCardScanActivity;
import com.belnono.pay.R;
import com.belnono.report.DataReportManager;
import com.belnono.report.model.ErrorEventModel;

/**
 * 银行卡识别
 */
public class BankVerifyPresenter {

    private boolean mIsDestroyed = false;
    /**
     * Used for permission checks, dialogs and launching; in fragment mode it is re-read from the
     * fragment on each takeBankCard call.
     */
    private Activity mBaseActivity;
    /**
     * When non-null, the scan is started through this fragment rather than through the activity.
     */
    private BaseFragment mFragment;
    private int side;


    public BankVerifyPresenter(Activity activity) {
        mBaseActivity = activity;

        try {
            // Initialisation runs only when no BaseApplication instance exists and a host activity
            // is available; any exception is printed and construction still completes.
            if (BaseApplication.getInstance() == null && mBaseActivity != null) {
                MangLiManager.getInstance().init(mBaseActivity.getApplication(), ProcUtil.getAppProcName(mBaseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BankVerifyPresenter(BaseFragment fragment) {
        mFragment = fragment;
        // getActivity() is null while the fragment is unattached, which skips initialisation
        // below; takeBankCard fetches the activity again before using it.
        mBaseActivity = fragment.getActivity();

        try {
            if (BaseApplication.getInstance() == null && mBaseActivity != null) {
                MangLiManager.getInstance().init(mBaseActivity.getApplication(), ProcUtil.getAppProcName(mBaseActivity.getApplication()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查的权限，打开摄像头照原始银行卡
     */
    public void takeBankCard() {
        // Refresh because the fragment may have been attached, or attached to a different
        // activity, since construction.
        if (mFragment != null && mFragment.getActivity() != null) {
            mBaseActivity = mFragment.getActivity();
        }
        if (mBaseActivity == null) {
            return;
        }

        // Camera is checked first and a denial returns here, so the storage check is skipped and
        // at most one dialog and one error event occur per call.
        if (!checkCameraPermission()) {
            ErrorEventModel model = new ErrorEventModel();
            model.setErrorMessage("未开启相机权限");
            model.setErrorCode("05.200006");

            DataReportManager.getInstance().reportErrorEvent(model);

            return;
        }

        // Both denials report the same error code and differ only in the message.
        if (!checkStoragePermission()) {
            ErrorEventModel model = new ErrorEventModel();
            model.setErrorMessage("未开启存储权限");
            model.setErrorCode("05.200006");

            DataReportManager.getInstance().reportErrorEvent(model);

            return;
        }

        if (mFragment != null) {
            try {
                if (mFragment.getActivity() == null) {
                    return;
                }

                Intent intent = new Intent(mFragment.getActivity(), BankCardScanActivity.class);
                // Fragment.startActivityForResult routes the result to the fragment's
                // onActivityResult; 256 is the request code the result comes back with.
                mFragment.startActivityForResult(intent, 256);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mBaseActivity != null) {
            try {
                // A finishing activity is not asked to launch the scanner.
                if (mBaseActivity.isFinishing()) {
                    return;
                }

                Intent intent = new Intent(mBaseActivity, BankCardScanActivity.class);
                mBaseActivity.startActivityForResult(intent, 256);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Returns false as soon as the permission is found missing, while the dialog is only posted to
     * the UI thread, so the caller aborts without waiting for the user and the scan must be
     * requested again after granting.
     */
    private boolean checkCameraPermission() {
        boolean granted = true;
        if (!PackageUtils.checkPermission(mBaseActivity, Manifest.permission.CAMERA)) {
            granted = false;

            // runOnUiThread lets this run from any thread; on the UI thread the dialog is built at
            // once.
            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final AlertDialog alertDialog = new AlertDialog.Builder(mBaseActivity).setMessage(R.string.mangli_error_camera_permission).setPositiveButton(R.string.mangli_go_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // Opens this app's details page in system settings, selected
                                    // by the package URI, where the user can grant the permission.
                                    Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    i.setData(Uri.fromParts("package", mBaseActivity.getPackageName(), null));
                                    mBaseActivity.startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.mangli_cancel, null).create();

                        // Buttons exist only once the dialog is shown, so their colours are set in
                        // onShow; this is skipped when the BaseApplication instance is missing.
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
        }

        return granted;
    }


    /**
     * Same flow as checkCameraPermission, but for WRITE_EXTERNAL_STORAGE with the storage message.
     */
    private boolean checkStoragePermission() {
        boolean granted = true;
        if (!PackageUtils.checkPermission(mBaseActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            granted = false;

            mBaseActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        final AlertDialog alertDialog = new AlertDialog.Builder(mBaseActivity).setMessage(R.string.mangli_error_storage_permission).setPositiveButton(R.string.mangli_go_setting, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    i.setData(Uri.fromParts("package", mBaseActivity.getPackageName(), null));
                                    mBaseActivity.startActivity(i);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                dialog.dismiss();
                            }
                        }).setNegativeButton(R.string.mangli_cancel, null).create();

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
        }

        return granted;
    }

    /**
     * Reads the scanner's image paths from the extras bank_url and bank_url_valid; requestCode and
     * resultCode are not consulted, and a null intent is skipped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (intent != null) {
            String imagePath = intent.getStringExtra("bank_url");
            String validImagePath = intent.getStringExtra("bank_url_valid");
        }
    }
}
