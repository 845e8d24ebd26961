/*
 * Reads the signing certificates of an installed package through PackageManager and turns the
 * first one into a hex digest whose algorithm is chosen by name. It also reads the stored CRC of
 * an entry in this app's own APK. Failures come back as an empty string, or as "error!" when the
 * digest algorithm is not available.
 */
package com.belnono.base.lib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.belnono.base.lib.BaseApplication;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class AppSigningUtil {
    public final static String SHA256 = "SHA256";
    public final static String SHA1 = "SHA1";
    public final static String MD5 = "MD5";

    //获取签名
    private static Signature[] getSignatures(Context context, String packageName) {
        PackageInfo packageInfo;
        try {
            // A package that is not installed throws NameNotFoundException, and null is returned.
            packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据算法条件获取签名、指纹
     * @param context 上下文
     * @param packageName 包名
     * @param hash MD5/SHA1/SHA256
     */
    public static String getSingInfo(Context context, String packageName, String hash) {
        try {
            Signature[] signatures = getSignatures(context, packageName);
            if(signatures == null){
                return "";
            }
            // Only the first signature is used, because each matching branch returns on the first
            // pass. An unrecognized hash falls out of the loop and returns "".
            for (Signature signature : signatures) {
                if (MD5.equals(hash)) {
                    return getSignatureString(signature, MD5);
                } else if (SHA1.equals(hash)) {
                    return getSignatureString(signature, SHA1);
                } else if (SHA256.equals(hash)) {
                    return getSignatureString(signature, SHA256);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hashes the certificate's encoded bytes and writes each digest byte as two lowercase hex
     * digits.
     */
    private static String getSignatureString(Signature sig, String type) {

        byte[] hexBytes = sig.toByteArray();

        String fingerprint = "error!";
        try {
            MessageDigest digest = MessageDigest.getInstance(type);
            if (digest == null) {
                return fingerprint;
            }

            byte[] digestBytes = digest.digest(hexBytes);

            StringBuilder sb = new StringBuilder();
            for (byte digestByte : digestBytes) {
                // OR-ing with 0x100 forces three hex digits, so substring(1,3) keeps a zero-padded
                // pair. For example, byte 0x0A gives "10a", then "0a".
                sb.append((Integer.toHexString((digestByte & 0xFF) | 0x100)).substring(1, 3));
            }
            fingerprint = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerprint;
    }

    /**
     * 获取apk中指定条目的crc
     */
    public static String getDexCRC(String dexName){
        // Opens this app's installed APK through getPackageCodePath and returns the entry's CRC-32
        // as a decimal string. A missing entry makes getEntry return null, and the resulting
        // exception yields "".
        try {
            ZipFile zipfile = new ZipFile(BaseApplication.getInstance().getApplicationContext().getPackageCodePath());
            ZipEntry dexentry = zipfile.getEntry(dexName);
            return String.valueOf(dexentry.getCrc());
        } catch (Exception e) {
            e.printStackTrace();
        }
       return "";
    }
}
