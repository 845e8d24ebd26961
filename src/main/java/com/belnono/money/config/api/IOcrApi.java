/*
 * Entry points that start face, ID-card and bank-card scans and report through the matching
 * abstract callback class. Face and ID-card scans can start from an activity or a fragment. The
 * bank-card scan starts only from an activity.
 */
package com.belnono.money.config.api;

import android.os.Bundle;

import com.belnono.base.lib.BaseActivity;
import com.belnono.base.lib.BaseFragment;

public interface IOcrApi {

    void goFace(BaseActivity activity, IFaceVerifyCallback callback, Bundle bundle);

    void goFace(BaseFragment fragment, IFaceVerifyCallback callback, Bundle bundle);

    void goIdentityOcr(BaseActivity activity, IiDCardVerifyCallback callback, int requestCode, boolean isShowConfirm);

    void goIdentityOcr(BaseFragment fragment, IiDCardVerifyCallback callback, int requestCode, boolean isShowConfirm);

    void goBankOcr(BaseActivity activity, IBankElneDorCallBack callback);
}
