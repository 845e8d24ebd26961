/*
 * Supplies the crypto pieces for request and response handling: RSA keys read from the
 * SecurityRuleFactory key pool by the indexes in an ApiSecurityModel, random AES arguments, AES
 * and chunked RSA ciphers, SHA1withRSA signing and hex digests. int2byteArray16, buildPackArgs and
 * decodeLengthArgs write and read the pack layout described above.
 */
package com.belnono.base.network.security;

import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.SecretKeyModel;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The SDK's crypto primitives (javax.crypto / java.security). A pack is an 8-hex-digit length of
 * the raw RSA part, then the Base64 RSA part, then the Base64 data part.
 */
public class EncryptUtils {

    private static final String RSA = "RSA/ECB/PKCS1Padding";
    private static final String AES_MODE = "AES/CBC/PKCS5Padding";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The index arrives as text; non-numeric or out-of-range values give null, so "3" with a pool
     * of 3 entries gives null.
     */
    private static SecretKeyModel keyAt(String index) {
        try {
            int i = Integer.parseInt(index.trim());
            return i >= 0 && i < SecurityRuleFactory.sSecretKeyPools.size() ? SecurityRuleFactory.sSecretKeyPools.get(i) : null;
        } catch (Exception e) {
            return null;
        }
    }

    /** The public key of the pool entry at the rule's encrypt index, or null. */
    public static PublicKey getPublicKey(ApiSecurityModel model) {
        SecretKeyModel key = model == null ? null : keyAt(model.getEncryptIndex());
        if (key == null || TextUtils.isEmpty(key.getRequestEncryptKey())) return null;
        try {
            // The key text is Base64 of an X.509 public key encoding; any decoding or parsing
            // error is printed and gives null.
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(key.getRequestEncryptKey(), Base64.NO_WRAP)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The private key of the pool entry at the rule's decrypt index, or null. */
    public static PrivateKey getPrivateKey(ApiSecurityModel model) {
        SecretKeyModel key = model == null ? null : keyAt(model.getDecryptIndex());
        if (key == null || TextUtils.isEmpty(key.getResponseEncryptKey())) return null;
        try {
            // The private key text must be Base64 PKCS#8.
            return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(key.getResponseEncryptKey(), Base64.NO_WRAP)));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The signing secret of the pool entry at the rule's encrypt index ("" when there is none). */
    public static String getEncryptSignKey(ApiSecurityModel model) {
        SecretKeyModel key = model == null ? null : keyAt(model.getEncryptIndex());
        // Returns the same request key text that getPublicKey decodes.
        return key == null || key.getRequestEncryptKey() == null ? "" : key.getRequestEncryptKey();
    }

    private static String randomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        return sb.toString();
    }

    /** A fresh AES key ("pass"), IV ("init") and cipher mode ("mode"). */
    public static JSONObject createAesArguments() {
        JSONObject args = new JSONObject();
        // 16 characters from the 62-character alphabet become 16 ASCII bytes, which make an
        // AES-128 key and a full 16-byte IV.
        args.put("pass", randomString(16));
        args.put("init", randomString(16));
        args.put("mode", AES_MODE);
        return args;
    }

    private static Cipher aes(int opmode, String pass, String init, String mode) throws Exception {
        // An empty mode falls back to AES/CBC/PKCS5Padding.
        Cipher cipher = Cipher.getInstance(TextUtils.isEmpty(mode) ? AES_MODE : mode);
        // The key is the UTF-8 bytes of pass, so pass must encode to 16, 24 or 32 bytes, or init
        // throws.
        SecretKeySpec key = new SecretKeySpec(pass.getBytes(StandardCharsets.UTF_8), "AES");
        // ECB takes no IV, so init is ignored there; every other mode needs init to encode to 16
        // bytes.
        if (cipher.getAlgorithm().contains("ECB")) {
            cipher.init(opmode, key);
        } else {
            cipher.init(opmode, key, new IvParameterSpec(init.getBytes(StandardCharsets.UTF_8)));
        }
        return cipher;
    }

    public static byte[] encryptByAes(String plainText, String pass, String init, String mode) throws Exception {
        return aes(Cipher.ENCRYPT_MODE, pass, init, mode).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
    }

    public static String decryptByAes(byte[] data, String pass, String init, String mode) throws Exception {
        return new String(aes(Cipher.DECRYPT_MODE, pass, init, mode).doFinal(data), StandardCharsets.UTF_8);
    }

    /** RSA with PKCS#1 padding, block by block; null on failure. */
    public static byte[] encryptByRsa(String plainText, PublicKey publicKey) {
        try {
            Cipher cipher = Cipher.getInstance(RSA);
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 padding costs 11 bytes per block. A 2048-bit key gives 256 - 11 = 245
            // plaintext bytes per block, so 300 bytes split into chunks of 245 and 55 and produce
            // 512 bytes of ciphertext.
            int block = (((RSAKey) publicKey).getModulus().bitLength() + 7) / 8 - 11;
            return blocks(cipher, plainText.getBytes(StandardCharsets.UTF_8), block);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String decryptByRsa(byte[] data, PrivateKey privateKey) throws Exception {
        Cipher cipher = Cipher.getInstance(RSA);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        // Each ciphertext block is exactly the modulus size, 256 bytes for 2048 bits, so the 512
        // bytes above decrypt in two steps.
        int block = (((RSAKey) privateKey).getModulus().bitLength() + 7) / 8;
        return new String(blocks(cipher, data, block), StandardCharsets.UTF_8);
    }

    private static byte[] blocks(Cipher cipher, byte[] data, int block) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += block) {
            // Each chunk gets its own doFinal, so blocks are independent and simply concatenated.
            out.write(cipher.doFinal(data, off, Math.min(block, data.length - off)));
        }
        return out.toByteArray();
    }

    /** SHA1withRSA signature; null on failure or without a key. */
    public static byte[] sha1WithRsa(String content, PrivateKey privateKey) {
        if (privateKey == null) return null;
        try {
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(privateKey);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            return signature.sign();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The value as 8 hex digits (ASCII bytes). */
    public static byte[] int2byteArray16(int value) {
        // For example, 128 becomes "00000080".
        return String.format("%08x", value).getBytes(StandardCharsets.US_ASCII);
    }

    /** Length in characters of the Base64 RSA part that follows a pack's 8-digit header. */
    public static int decodeLengthArgs(String pack) {
        int raw = Integer.parseInt(pack.substring(0, 8), 16);
        // Base64 turns every 3 raw bytes, rounding up, into 4 characters. A header of "00000080"
        // means 128 raw bytes, and (128 + 2) / 3 * 4 = 172 characters.
        return (raw + 2) / 3 * 4;
    }

    public static String buildPackArgs(byte[] lengthArgs, byte[] rsaArgs, byte[] data) {
        // NO_WRAP keeps both parts free of line breaks, so the lengths used to split the pack stay
        // exact.
        return new String(lengthArgs, StandardCharsets.US_ASCII)
                + Base64.encodeToString(rsaArgs, Base64.NO_WRAP)
                + Base64.encodeToString(data, Base64.NO_WRAP);
    }

    private static String digest(String algorithm, String text) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // Lower-case hex with two digits per byte, so MD5 gives 32 characters and SHA-1 gives
            // 40.
            for (byte b : bytes) sb.append(String.format("%02x", b & 0xff));
            return sb.toString();
        } catch (Exception e) {
            // An unavailable algorithm yields "".
            return "";
        }
    }

    public static String md5(String text) {
        return digest("MD5", text);
    }

    public static String doSha1(String text) {
        return digest("SHA-1", text);
    }
}
