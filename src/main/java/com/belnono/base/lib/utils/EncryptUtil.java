/*
 * Hashes text with MD5 for identifiers such as the device id.
 */
package com.belnono.base.lib.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class EncryptUtil {

    /** Lower-case hex MD5 of the UTF-8 text; "" for null. */
    public static String encryptMD5(String src) {
        if (src == null) return "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(src.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Masking with 0xff keeps negative bytes from printing as sign-extended values; each
            // byte gives two digits, so the result is always 32 characters.
            for (byte b : digest) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
