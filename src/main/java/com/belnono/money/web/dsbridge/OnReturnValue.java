/*
 * Single-method callback that receives one returned value of type T.
 */
package com.belnono.money.web.dsbridge;

public interface OnReturnValue<T> {
    /**
     * On value.
     *
     * @param retValue the ret value
     */
    void onValue(T retValue);
}
