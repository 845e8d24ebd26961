/*
 * Runtime-retained annotation for methods, carrying a required NetType that reflection can read
 * while running.
 */
package com.belnono.base.network.listener.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 网络环境注解
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Network {
    NetType netType();
}
