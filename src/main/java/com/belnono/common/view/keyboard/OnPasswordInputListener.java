/*
 * Callback contract through which the keyboard reports the current password value.
 */
package com.belnono.common.view.keyboard;

public interface OnPasswordInputListener {

    /**
     * 输入密码的监听事件
     */
    void input(String value);

    /**
     * 删除一个密码值
     */
    void exitOne(String value);

}
