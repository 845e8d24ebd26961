/*
 * Handler base that keeps its owner through a weak reference so pending messages do not keep the
 * owner alive.
 */
package com.belnono.base.lib.utils;

import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/** A main-thread handler holding its owner weakly. */
public class WeakRefHandler<T> extends Handler {

    protected final WeakReference<T> mWeakActivityRef;

    public WeakRefHandler(T owner) {
        // Always bound to the main looper, whatever thread creates it.
        super(Looper.getMainLooper());
        // Subclasses must check the referent for null, since the owner may already have been
        // collected.
        mWeakActivityRef = new WeakReference<>(owner);
    }
}
