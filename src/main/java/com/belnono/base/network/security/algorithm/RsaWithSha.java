/*
 * Signs requests and verifies responses with SHA1withRSA, without encrypting either;
 * SecurityRuleFactory selects this class for mode 1. The request JSON is signed with the rule's
 * private key and packed as a length prefix, the signature and the JSON bytes, with an MD5 of the
 * JSON as "hash". A response is split into a signature and a Base64 body. The body is accepted as
 * plain text only when the signature verifies with the rule's public key.
 */
package com.belnono.base.network.security.algorithm;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.utils.LogEx;
import com.belnono.base.network.security.EncryptUtils;
import com.belnono.base.network.security.IEncryptInterface;
import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RsaWithSha implements IEncryptInterface {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static RsaWithSha mInstance;

    public static final int ENCRYPT_RAS_SHA = 1;

    public static final String TAG = "RsaWithSha";

    private RsaWithSha() {

    }

    public static RsaWithSha getInstance() {
        if (null == mInstance) {
            synchronized (RsaWithSha.class) {
                mInstance = new RsaWithSha();
            }
        }
        return mInstance;
    }

    /**
     * A null params is returned as is, and so are the original params when signing yields null.
     * Otherwise the JSON travels readable, protected only by the signature.
     */
    @Override
    public Map<String, String> encrypt(ApiSecurityModel model, Map<String, String> params) {
        if (null == params) {
            return params;
        }
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String,String>> datas = params.entrySet();
        for(Map.Entry<String,String> data : datas){
            jsonObject.put(data.getKey(),data.getValue());
        }
        PrivateKey privateKey = EncryptUtils.getPrivateKey(model);
        byte[] rsaEncrypt = EncryptUtils.sha1WithRsa(jsonObject.toJSONString(),privateKey);
        if(rsaEncrypt == null){
            LogEx.e(TAG,"encrypt params has occur error");
            return params ;
        }
        byte[] rsaArgsLength = EncryptUtils.int2byteArray16(rsaEncrypt.length);
        Map<String, String> dataPack = new HashMap<>();
        try {
            // The JSON bytes use the platform default charset, the same one the hash input string
            // is built from.
            String pack = EncryptUtils.buildPackArgs(rsaArgsLength,rsaEncrypt,jsonObject.toJSONString().getBytes());
            String hash = EncryptUtils.md5(jsonObject.toJSONString());
            dataPack.put("pack", pack);
            dataPack.put("hash", hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataPack;
    }

    /**
     * Expected layout: an 8-character prefix holding the signature length, then the Base64
     * signature, then the Base64 body. A prefix of 172 means characters 8 to 180 are the
     * signature. Malformed input or a null payload throws a RuntimeException, which is caught, and
     * the invalid model is returned.
     */
    @Override
    public PlainDataModel decrypt(ApiSecurityModel model, CipherDataModel data) {
        PlainDataModel decryptModel = new PlainDataModel();
        PublicKey publicKey = EncryptUtils.getPublicKey(model);
        if(publicKey == null){
            return decryptModel;
        }
        String signArgs;
        byte[] aesBytes;
        try {
            StringBuffer buffer = new StringBuffer(data.getEncryptData());
            int rsaArgsLength = EncryptUtils.decodeLengthArgs(data.getEncryptData());
            signArgs = buffer.substring(8, 8+rsaArgsLength);
            String rsaArgs = buffer.substring(8+rsaArgsLength,buffer.length());
            aesBytes = Base64.decode(rsaArgs, 2);
        } catch (RuntimeException e) {
            LogEx.e(TAG, "decrypt data format invalid");
            return decryptModel;
        }
        // Verification runs on the decoded body bytes, so any change to the body or the signature
        // leaves the model invalid.
        if (!verifySign(aesBytes, signArgs, publicKey)) {
            LogEx.e(TAG, "decrypt sign verify failed");
            return decryptModel;
        }
        // Decoded with the platform default charset.
        String templainText = new String(aesBytes);
        decryptModel.setValid(true);
        decryptModel.setPlainText(templainText);
        return decryptModel;
    }

    /**
     * Any exception, whether from bad Base64, an unavailable algorithm or an unusable key, counts
     * as a failed verification rather than propagating.
     */
    private static boolean verifySign(byte[] content, String signArgs, PublicKey publicKey) {
        try {
            byte[] signBytes = Base64.decode(signArgs, 2);
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initVerify(publicKey);
            signature.update(content);
            return signature.verify(signBytes);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

}
