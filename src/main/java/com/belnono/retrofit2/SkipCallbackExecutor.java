package com.belnono.retrofit2;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Invoke {@link Call#enqueue(Callback)} on the thread that initiated the call instead of the
 * callback executor. This can skip a pointless dispatch when doing blocking I/O in an executor.
 * This annotation is ignored when not used with {@link Call#enqueue(Callback)} execution.
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface SkipCallbackExecutor {
}
