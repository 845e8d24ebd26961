/*
 * One static helper that turns report values into non-null, trimmed strings, for example " 12 "
 * into "12".
 */
package com.belnono.report.util;

/**
 * Value helpers for report fields.
 */
public class SmartUtils {

    /** The value trimmed, or "" for null, so every report field is present. */
    public static String convertValue(String value) {
        return value == null ? "" : value.trim();
    }
}
