/*
 * Hybrid scheme selected by mode 2. The request parameters are serialized to JSON and encrypted
 * with freshly created AES arguments. Those arguments are then encrypted with the rule's RSA
 * public key and packed together with a length prefix and the AES data. Decryption reverses this:
 * it reads the length from the first 8 characters, RSA-decrypts the AES arguments with the private
 * key, and AES-decrypts the remainder.
 */
package com.belnono.base.network.security.algorithm;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnono.base.network.security.EncryptUtils;
import com.belnono.base.network.security.IEncryptInterface;
import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class RsaWithAes implements IEncryptInterface {

    public static final int ENCRYPT_DATA_SIGN = 2;

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static RsaWithAes mInstance;

    private RsaWithAes() {

    }

    public static RsaWithAes getInstance() {
        if (null == mInstance) {
            synchronized (RsaWithAes.class) {
                mInstance = new RsaWithAes();
            }
        }
        return mInstance;
    }

    /**
     * If no public key is found, the original params are returned unencrypted. If the AES step
     * throws, aesData stays an empty array and a pack is still built.
     */
    @Override
    public Map<String, String> encrypt(ApiSecurityModel model, Map<String, String> params) {
        if (null == params) {
            return params;
        }
        JSONObject jsonObject = new JSONObject();
        Set<Map.Entry<String, String>> datas = params.entrySet();
        for (Map.Entry<String, String> data : datas) {
            jsonObject.put(data.getKey(), data.getValue());
        }
        // New arguments for each call. They are read back by the keys "pass", "init" and "mode",
        // both here and after RSA decryption in decrypt.
        JSONObject aesArgs = EncryptUtils.createAesArguments();
        byte[] aesData = new byte[0];
        try {
            aesData = EncryptUtils.encryptByAes(jsonObject.toJSONString(),
                    aesArgs.getString("pass"), aesArgs.getString("init"), aesArgs.getString("mode"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        PublicKey publicKey = EncryptUtils.getPublicKey(model);
        if (publicKey == null) {
            return params;
        }
        byte[] rsaEncrypt = EncryptUtils.encryptByRsa(aesArgs.toJSONString(), publicKey);
        // The RSA ciphertext length is what lets the receiver split the pack, as decrypt does with
        // its own input.
        byte[] rsaArgsLength = EncryptUtils.int2byteArray16(rsaEncrypt.length);
        Map<String, String> dataPack = new HashMap<>();
        try {
            String pack = EncryptUtils.buildPackArgs(rsaArgsLength, rsaEncrypt, aesData);
            // MD5 over the same plaintext JSON that was AES-encrypted, not over the pack.
            String hash = EncryptUtils.md5(jsonObject.toJSONString());
            dataPack.put("pack", pack);
            dataPack.put("hash", hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataPack;
    }

    /**
     * Expected layout: an 8-character length prefix, then that many characters of Base64 RSA
     * ciphertext, then Base64 AES ciphertext. If the prefix decodes to 344, characters 8 to 352
     * hold the RSA part and the rest is AES data. A missing private key, input shorter than 8
     * characters, or any failure, including a null payload, leaves the model invalid.
     */
    @Override
    public PlainDataModel decrypt(ApiSecurityModel model, CipherDataModel data) {
        PlainDataModel decryptModel = new PlainDataModel();
        PrivateKey privateKey = EncryptUtils.getPrivateKey(model);
        if(privateKey == null){
            return decryptModel;
        }
        try {
            StringBuffer buffer = new StringBuffer(data.getEncryptData());
            if (buffer.length() >= 8) {
                int aesArgsLength = EncryptUtils.decodeLengthArgs(data.getEncryptData());
                int aesArgsPosi = 8 + aesArgsLength;
                String aesArgs = buffer.substring(8, aesArgsPosi);
                String aesArgsjson = EncryptUtils.decryptByRsa(Base64.decode(aesArgs, 2), privateKey);
                String aesData = buffer.substring(aesArgsPosi, buffer.length());
                byte[] aesBytes = Base64.decode(aesData, 2);
                JSONObject aesArgsJsonObject =  JSON.parseObject(aesArgsjson);
                String plainText = EncryptUtils.decryptByAes(aesBytes, aesArgsJsonObject.getString("pass"),
                        aesArgsJsonObject.getString("init"), aesArgsJsonObject.getString("mode"));
                // Marked valid only after both the RSA and AES steps succeed.
                decryptModel.setValid(true);
                decryptModel.setPlainText(plainText);
                return decryptModel;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable e) {
        }
        return decryptModel;
    }
}
