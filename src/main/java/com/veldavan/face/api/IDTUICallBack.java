/*
 * A page shows a message box with a title, message, button texts and an error code.
 */
package com.veldavan.face.api;

/**
 * What a verification page shows on the host's behalf: message boxes answered through MessageBoxCallBack.
 */
public interface IDTUICallBack {

    boolean onMessageBoxShow(String title, String msg, String okTxt, String cancelTxt, String errCode, MessageBoxCallBack messageBoxCallBack);

    /**
     * The choice made in a message box comes back through onOK or onCancel of the instance passed
     * to onMessageBoxShow.
     */
    interface MessageBoxCallBack {
        void onOK();

        void onCancel();
    }
}
