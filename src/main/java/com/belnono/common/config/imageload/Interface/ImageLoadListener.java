/*
 * Callback with a single method that receives a loaded result of type T.
 */
package com.belnono.common.config.imageload.Interface;

public interface ImageLoadListener<T> {
    void onResult(T result);
}
