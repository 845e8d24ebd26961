/*
 * Abstract callback for an ID-card scan. Each side's upload is reported on its own with url and
 * path. The recognised card arrives separately in an IDCardInfoBean.
 */
package com.belnono.money.config.api;

import com.belnono.money.config.api.bean.IDCardInfoBean;

/** Results of the ID-card scan: each side's upload, the recognised card, or a failure. */
public abstract class IiDCardVerifyCallback {

    public abstract void onIDCardVerifyFail(String message);

    public abstract void onIDCardVerifyInfo(IDCardInfoBean idCardInfoBean);

    public abstract void onIDCardUploadPositiveSuccess(String url, String path);

    public abstract void onIDCardUploadNegativeSuccess(String url, String path);
}
