package com.belnono.common.dialog;

/**
 * describe: 提示点击事件
 *
 */

/**
 * 点击回调
 */
public interface IDialogClick {

    /**
     * 左按钮点击回调
     */
    void leftClick();

    /**
     * 右按钮点击回调
     */
    void rightClick();
}
