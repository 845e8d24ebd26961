/*
 * Holds one global mutable DEBUG flag, false until code sets it.
 */
package com.belnono.report.crashdata.utils;

/**
 * description:统计参数
 */
public class Constants {
    public static boolean DEBUG = false;
}
