/*
 * Centered loading dialog built from a fixed layout and style; a static field holds the most
 * recently created instance. Each createDialog call replaces that field, show only displays while
 * the field is non-null, and dismissing the instance stored there clears the field, its listeners
 * and its weak context reference. A back key press while the dialog is showing dismisses it and
 * passes the back press on to the owning Activity.
 */
package com.belnono.common.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.TextView;

import com.belnono.pay.R;

import java.lang.ref.WeakReference;

public class CustomProgressDialog extends Dialog {


    /**
     * Weak reference, so the dialog does not keep the Activity reachable; it is read only when
     * handling the back key.
     */
    protected WeakReference<Context> mWeakContextRef;

    /**
     * Only one instance is tracked: after a second createDialog, dismissing the first one leaves
     * the field pointing at the second.
     */
    private static CustomProgressDialog customProgressDialog;

    public CustomProgressDialog(Context context) {
        super(context);
        mWeakContextRef = new WeakReference<>(context);
    }

    public CustomProgressDialog(Context context, int theme) {
        super(context, theme);
        mWeakContextRef = new WeakReference<>(context);
    }

    /**
     * Builds a new instance and registers it in the static field; the message text stays as the
     * layout defines it.
     */
    public static CustomProgressDialog createDialog(Context context) {
        customProgressDialog = new CustomProgressDialog(context, R.style.MXCustomProgressDialog);
        customProgressDialog.setContentView(R.layout.mangli_custom_progress_dialog);
        if (customProgressDialog.getWindow() != null) {
            customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            customProgressDialog.setCanceledOnTouchOutside(false);
        }
        return customProgressDialog;
    }

    /**
     * A null context returns null and leaves the static field unchanged.
     */
    public static CustomProgressDialog createDialog(Context context,String message) {
        if (context == null) {
            return null;
        }
        customProgressDialog = new CustomProgressDialog(context, R.style.MXCustomProgressDialog);
        customProgressDialog.setContentView(R.layout.mangli_custom_progress_dialog);
        if (customProgressDialog.getWindow() != null) {
            customProgressDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            customProgressDialog.setCanceledOnTouchOutside(false);
            TextView loadingTv = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
            // A null or empty message falls back to the default text "加载中".
            if (TextUtils.isEmpty(message)) {
                loadingTv.setText("加载中");
            }else{
                loadingTv.setText(message);
            }
        }
        return customProgressDialog;
    }

    @Override
    public void dismiss() {
        // Dismissing the instance held by the static field clears that field. After that, show()
        // does nothing until createDialog is called again.
        super.dismiss();
        try {
            if (customProgressDialog != null && customProgressDialog == this) {
                customProgressDialog.clear();
                customProgressDialog.setOnDismissListener(null);
                customProgressDialog.setOnCancelListener(null);
                customProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show() {
        // Tests the static field, not this instance, so once a dismiss has cleared the field, no
        // instance shows until createDialog runs again.
        if (null != customProgressDialog)
            super.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a showing dialog and a live Activity context, the dialog is dismissed first and
        // then onBackPressed is called, so the Activity also handles the press; the event still
        // goes to Dialog.onKeyDown afterwards.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (mWeakContextRef != null) {
                Context context = mWeakContextRef.get();
                if (context != null && context instanceof Activity) {
                    if (isShowing()) {
                        dismiss();
                        ((Activity) context).onBackPressed();
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    public CustomProgressDialog setTitile(String strTitle) {
        return customProgressDialog;

    }

    /**
     * Sets the text on the statically held instance, which may not be this one, and returns it;
     * that field must be non-null here.
     */
    public CustomProgressDialog setMessage(String strMessage) {

        TextView loadingTv = (TextView) customProgressDialog.findViewById(R.id.id_tv_loadingmsg);
        if (loadingTv != null) {
            loadingTv.setText(strMessage);
        }


        return customProgressDialog;
    }


    /**
     * Clears only the weak reference, after which back presses are no longer passed to the
     * Activity.
     */
    public void clear() {
        if (mWeakContextRef != null) {
            mWeakContextRef.clear();
        }
    }


}
