/*
 * Subclasses implement both methods. T is the type of a successful result.
 */
package com.veldavan.face.network;

/**
 * Result of a verification request. errorType is "SERVER" when the service answered with an error code,
 * anything else (e.g. "NETWORK") when it could not be reached.
 */
public abstract class APICallback<T> {

    public abstract void onSuccess(T result);

    public abstract void onError(String resultCode, String content, String errorType);
}
