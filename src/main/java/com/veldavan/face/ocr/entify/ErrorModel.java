/*
 * Bundles an error code with the title, message, button labels and dialog callback a UI may show.
 * The one-argument constructor sets only errCode.
 */
package com.veldavan.face.ocr.entify;

import com.veldavan.face.api.IDTUICallBack;

public class ErrorModel {

    /**
     * 错误码
     */
    public String errCode;

    /**
     * 标题信息
     */
    public String title;

    /**
     * 消息信息
     */
    public String message;

    /**
     * 弹框回调
     */
    public IDTUICallBack.MessageBoxCallBack messageBoxCallBack;

    /**
     * 按钮
     */
    public String cancelTip;
    public String passTip;

    public ErrorModel() { }

    public ErrorModel(String errCode) {
        this.errCode = errCode;
    }
}
