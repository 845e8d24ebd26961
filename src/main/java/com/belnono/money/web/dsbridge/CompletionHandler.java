/*
 * Callback that receives a final value, no value, or interim progress data of type T.
 */
package com.belnono.money.web.dsbridge;

public interface CompletionHandler<T> {
    void complete();

    void complete(T retValue);


    void setProgressData(T progressData);
}
