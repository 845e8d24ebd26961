/*
 * Signs request parameters without encrypting them. A sorted key=value string with the sign key
 * appended is lowercased, hashed with SHA-1, and sent as "hash", while the parameters travel as
 * Base64 JSON in "pack". Response handling passes the data through unchanged and marks it valid.
 * SecurityRuleFactory selects this class for mode 3.
 */
package com.belnono.base.network.security.algorithm;

import android.util.Base64;

import com.alibaba.fastjson.JSONObject;
import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.network.security.EncryptUtils;
import com.belnono.base.network.security.IEncryptInterface;
import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class DataSign implements IEncryptInterface {

    /**
     * Created lazily by getInstance and shared by all callers.
     */
    private static DataSign mInstance;

    public static final int ENCRYPT_DATA_SIGN = 3;

    private static final String TAG = "DataSign";

    private DataSign() {

    }

    public static DataSign getInstance() {
        if (null == mInstance) {
            synchronized (DataSign.class) {
                mInstance = new DataSign();
            }
        }
        return mInstance;
    }

    /**
     * A null params is returned as is. For {b=2, a=1, c=""} the signed string is "a=1&b=2&key="
     * plus the sign key, lowercased, so the letter case of keys and values never changes the hash.
     * On an exception, the returned map may lack "pack" and "hash".
     */
    @Override
    public Map<String, String> encrypt(ApiSecurityModel model, Map<String, String> params) {
        if (null == params) {
            return params;
        }
        Map<String, String> dataPack = new HashMap<>();
        try {
            TreeMap<String, String> mapSignParams = new TreeMap<>();
            mapSignParams.putAll(params);
            StringBuilder builder = new StringBuilder();
            Iterator<Map.Entry<String, String>> iterator = mapSignParams.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (StringUtils.isStringEmpty(entry.getValue())) {
                    continue;
                }
                // Empty values are left out of the signed string, but they still appear in the
                // pack.
                if (builder.length() > 0) {
                    builder.append("&");
                }
                builder.append(entry.getKey()).append("=").append(entry.getValue());
            }
            String signKey = EncryptUtils.getEncryptSignKey(model);
            builder.append("&key=").append(signKey);
            String hash = EncryptUtils.doSha1(builder.toString().toLowerCase());
            hash = hash.toLowerCase();
            // Rebuilt from the original params, so the pack carries every entry, including empty
            // values, in sorted key order.
            mapSignParams.clear();
            mapSignParams.putAll(params);
            Iterator<Map.Entry<String, String>> datas = mapSignParams.entrySet().iterator();
            JSONObject pack = new JSONObject();
            while (datas.hasNext()) {
                Map.Entry<String, String> data = datas.next();
                pack.put(data.getKey(), data.getValue());
            }
            // getBytes uses the platform default charset, so non-ASCII values are encoded in that
            // charset.
            dataPack.put("pack", Base64.encodeToString(pack.toJSONString().getBytes(), 2));
            dataPack.put("hash", hash);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dataPack;
    }

    /**
     * Performs no verification and only copies the payload through; data must be non-null, or the
     * call throws.
     */
    @Override
    public PlainDataModel decrypt(ApiSecurityModel model, CipherDataModel data) {
        PlainDataModel decryptModel = new PlainDataModel();
        decryptModel.setPlainText(data.getEncryptData());
        decryptModel.setValid(true);
        return decryptModel;
    }
}
