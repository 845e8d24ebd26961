/*
 * Shows short messages through one shared static toast, using EToast when the app's notifications
 * are disabled and BToast otherwise. Each showText overload builds a CustomToast and calls show at
 * once. The constructor cancels the previous toast, resolves a context and stores the new toast.
 * Because mToast and checkNotification are static, show and cancel act on the toast created last,
 * not on one tied to the instance.
 */
package com.belnono.common.view;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.belnono.base.lib.BaseApplication;
import com.belnono.base.lib.utils.AppUtils;
import com.belnono.common.view.toast.BToast;
import com.belnono.common.view.toast.EToast;

public class CustomToast {

    private Context mContext;
    /**
     * Holds an EToast or whatever BToast.getToast returned; show and cancel act on it only when it
     * is an EToast or a Toast.
     */
    private static Object mToast;
    private static int checkNotification;

    private CustomToast(Context cx, CharSequence text, int duration, int gravity) {
        // The previous message is cancelled before the field is overwritten, so at most one toast
        // is tracked.
        if (mToast != null)
            cancel();
        // A null context falls back to the application instance; if that is null too, no toast is
        // made and show returns early.
        mContext = cx == null ? BaseApplication.getInstance() : cx;
        if (null == mContext)
            return;
        //检查通知渠道开关
        if (mContext instanceof Application) {
            // An Application context skips the check and always takes the BToast path.
            checkNotification = 0;
        } else {
            // 1 means notifications are disabled, which selects EToast below.
            checkNotification = AppUtils.isNotificationEnabled(mContext) ? 0 : 1;
        }
        //不允许在通知管理中开启信息提示
        if (checkNotification == 1) {
            mToast = new EToast(mContext, text, duration, gravity);
        } else {//允许在通知管理中开启信息提示(默认开启)
            mToast = BToast.getToast(mContext, text, duration, gravity);
        }
    }

    public static void showText(Context mContext, int stringId) {
        // Needs a non-null context, since getString runs before the constructor's fallback;
        // gravity code 0 is passed.
        CustomToast mCToast = new CustomToast(mContext, mContext.getString(stringId), Toast.LENGTH_SHORT, 0);
        mCToast.show();
    }

    public static void showText(Context mContext, CharSequence charSequence) {
        CustomToast mCToast = new CustomToast(mContext, charSequence, Toast.LENGTH_SHORT, 0);
        mCToast.show();
    }

    public static void showText(Context mContext, int stringId, boolean isIconGravity) {
        // isIconGravity picks gravity code 1 when true and 2 when false.
        CustomToast mCToast = new CustomToast(mContext, mContext.getString(stringId), Toast.LENGTH_SHORT, isIconGravity ? 1 : 2);
        mCToast.show();
    }

    public static void showText(Context mContext, CharSequence charSequence, boolean isIconGravity) {
        CustomToast mCToast = new CustomToast(mContext, charSequence, Toast.LENGTH_SHORT, isIconGravity ? 1 : 2);
        mCToast.show();
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void showText(Context mContext, int stringId, int duration) {
        CustomToast mCToast = new CustomToast(mContext, mContext.getString(stringId), duration, 0);
        mCToast.show();
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void showText(Context mContext, CharSequence charSequence, int duration) {
        CustomToast mCToast = new CustomToast(mContext, charSequence, duration, 0);
        mCToast.show();
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void showText(Context mContext, int stringId, int duration, boolean isIconGravity) {
        CustomToast mCToast = new CustomToast(mContext, mContext.getString(stringId), duration, isIconGravity ? 1 : 2);
        mCToast.show();
    }

    /**
     * @param duration Toast.LENGTH_SHORT or Toast.LENGTH_LONG
     */
    public static void showText(Context mContext, CharSequence charSequence, int duration, boolean isIconGravity) {
        CustomToast mCToast = new CustomToast(mContext, charSequence, duration, isIconGravity ? 1 : 2);
        mCToast.show();
    }

    /**
     * show the view for the specified duration.
     */
    public void show() {
        if (mContext == null)
            return;
        if (mContext instanceof Activity) {
            Activity mActivity = (Activity) mContext;
            // Nothing is shown over an activity that is finishing or destroyed.
            if (mActivity.isFinishing() || mActivity.isDestroyed())
                return;
        }
        if (mToast instanceof EToast) {
            EToast mEToast = (EToast) mToast;
            mEToast.show();
        } else if (mToast instanceof Toast) {
            // The local name hides the static field, so the field is reached through the class
            // name.
            Toast mToast = (Toast) CustomToast.mToast;
            mToast.show();
        }
    }

    /**
     * Close the view if it's showing, or don't show it if it isn't showing yet.
     */
    public void cancel() {
        if (mToast instanceof EToast) {
            EToast mEToast = (EToast) mToast;
            mEToast.cancel();
        } else if (mToast instanceof Toast) {
            Toast mToast = (Toast) CustomToast.mToast;
            mToast.cancel();
        }
    }
}
