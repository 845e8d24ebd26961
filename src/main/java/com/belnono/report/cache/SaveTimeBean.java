/*
 * Value type for MuiLruCache; savetime holds the absolute expiry in milliseconds and is 0 until
 * set.
 */
package com.belnono.report.cache;

public class SaveTimeBean {
    public long savetime = 0;
    public boolean isCache;
}
