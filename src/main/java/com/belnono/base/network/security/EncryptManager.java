/*
 * A lazy singleton that looks up the security rule for an API's RequestProperty and hands the
 * parameters or response to the algorithm SecurityRuleFactory picks for that rule. When the flag
 * is off, data passes through unchanged.
 */
package com.belnono.base.network.security;

import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.CipherDataModel;
import com.belnono.base.network.security.model.PlainDataModel;
import com.belnono.base.network.security.model.RequestProperty;

import java.util.Map;

/** Encrypts request parameters and decrypts responses by the rule that matches the API. */
public class EncryptManager {

    private static volatile EncryptManager sInstance;

    /**
     * Double-checked locking; volatile makes the published instance visible to other threads.
     */
    public static EncryptManager getInstance() {
        if (sInstance == null) {
            synchronized (EncryptManager.class) {
                if (sInstance == null) sInstance = new EncryptManager();
            }
        }
        return sInstance;
    }

    public Map<String, String> encrypt(RequestProperty property, Map<String, String> params) {
        if (property == null || !property.isEncrypt()) return params;
        ApiSecurityModel rule = SecurityRuleFactory.getSecurityRule(property);
        IEncryptInterface algorithm = SecurityRuleFactory.getEncryptAlgor(rule);
        // With no algorithm, the parameters go out unchanged.
        return algorithm == null ? params : algorithm.encrypt(rule, params);
    }

    public PlainDataModel decrypt(RequestProperty property, CipherDataModel data) {
        if (property == null || !property.isDecrypt()) {
            PlainDataModel plain = new PlainDataModel();
            // data must not be null; its text is taken as already plain and marked valid.
            plain.setPlainText(data.getEncryptData());
            plain.setValid(true);
            return plain;
        }
        ApiSecurityModel rule = SecurityRuleFactory.getSecurityRule(property);
        IEncryptInterface algorithm = SecurityRuleFactory.getDecryptAlgor(rule);
        // With no algorithm, a new PlainDataModel with its fields left at their defaults is
        // returned.
        return algorithm == null ? new PlainDataModel() : algorithm.decrypt(rule, data);
    }
}
