/*
 * Keeps a process-wide list of per-API security rules and decides, for each outgoing request,
 * which rule applies and which algorithm encrypts the request and decrypts the response. A static
 * block seeds the list with a "/config/frontend" rule fixed to mode 2. init() then appends
 * server-supplied key models to the shared key pool and appends server-supplied rules, each given
 * a randomly chosen mode and key-group index. getSecurityRule and both generateRequestProperty
 * overloads walk sApiEncryptList in insertion order to match a request path and apiType.
 * getEncryptAlgor and getDecryptAlgor map a rule's chosen mode number to a singleton algorithm;
 * init must run before lookups can see server rules.
 */
package com.belnono.base.network.security;

import android.text.TextUtils;

import com.belnono.base.lib.utils.StringUtils;
import com.belnono.base.network.security.algorithm.DataSign;
import com.belnono.base.network.security.algorithm.RsaWithAes;
import com.belnono.base.network.security.algorithm.RsaWithSha;
import com.belnono.base.network.security.model.ApiSecurityModel;
import com.belnono.base.network.security.model.EncryptInfoModel;
import com.belnono.base.network.security.model.RequestProperty;
import com.belnono.base.network.security.model.SecretKeyModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.HttpUrl;
import okhttp3.Request;

public final class SecurityRuleFactory {

    /**
     * Aliases RsaKeyPairs.SECRET_KEYS, so init() appends to that same list; its size is the upper
     * bound filterValidGroup uses when accepting key-group indexes.
     */
    public static final List<SecretKeyModel> sSecretKeyPools = RsaKeyPairs.SECRET_KEYS;

    /**
     * Copy-on-write lets lookups iterate while init appends, without
     * ConcurrentModificationException. Iteration follows insertion order, so the seeded
     * "/config/frontend" rule is visited first.
     */
    static final CopyOnWriteArrayList<ApiSecurityModel> sApiEncryptList = new CopyOnWriteArrayList<>();

    private static final String DEFAULT_VALID_GROUP = "00,01,02,03,04,05,06,07,08,09";

    /**
     * Volatile so that a thread calling isInitSuccess sees the write made by init on another
     * thread.
     */
    private static volatile boolean initSuccess = false;

    static {
        // Both mode strings hold a single choice "2", so getRandomMode always returns 2 here and
        // both directions resolve to RsaWithAes. The encrypt and decrypt indexes are fixed rather
        // than drawn from a valid group.
        Random random = new Random();
        ApiSecurityModel rsaConfig = new ApiSecurityModel();
        rsaConfig.setApiName("/config/frontend");
        rsaConfig.setApiType("/config/frontend");
        rsaConfig.setRequestEncryptMode("2");
        rsaConfig.setRequestUseMode(getRandomMode(random, "2"));
        rsaConfig.setResponseEncryptMode("2");
        rsaConfig.setResponseUseMode(getRandomMode(random, "2"));
        String[] groupArray = DEFAULT_VALID_GROUP.split(",");
        rsaConfig.setEncryptIndex("2");
        rsaConfig.setDecryptIndex("3");
        rsaConfig.setSignDataLength(10);
        sApiEncryptList.add(rsaConfig);
    }

    /**
     * A null info returns early and leaves initSuccess unchanged. Every call appends, so calling
     * init twice adds the same keys and rules a second time.
     */
    public static void init(EncryptInfoModel info) {
        if (null == info) {
            return;
        }
        List<SecretKeyModel> secretKeyModels = info.getSecretKeys();
        if (secretKeyModels != null) {
            for (int i = 0; i < secretKeyModels.size(); i++) {
                SecretKeyModel model = secretKeyModels.get(i);
                if (null != model) {
                    String newRequestEncryptKey = model.getRequestEncryptKey();
                    String newResponsetEncryptKey = model.getResponseEncryptKey();
                    model.setRequestEncryptKey(newRequestEncryptKey);
                    model.setResponseEncryptKey(newResponsetEncryptKey);
                    sSecretKeyPools.add(model);
                }
            }
        }
        // Runs after the new keys are appended, so indexes that point at freshly added keys pass
        // the range check.
        List<String> validGroup = filterValidGroup(info);
        Random random = new Random();
        List<ApiSecurityModel> mRequestSecurityModel = info.getApiEncrypt();
        final int validGroupSize = validGroup.size();
        // If no group survives filtering, no server rule is added at all, but initSuccess is still
        // set to true below.
        if (mRequestSecurityModel != null && validGroupSize > 0) {
            final int mSecurityModeSize = mRequestSecurityModel.size();
            for (int i = 0; i < mSecurityModeSize; i++) {
                ApiSecurityModel model = mRequestSecurityModel.get(i);
                if (null == model) {
                    continue;
                }
                // A mode string such as "1,3" yields 1 or 3 at random. The choice is made once per
                // init, so every request matched by this rule uses the same algorithm afterwards.
                int requestMode = getRandomMode(random, model.getRequestEncryptMode());
                int responseMode = getRandomMode(random, model.getResponseEncryptMode());
                model.setRequestUseMode(requestMode);
                model.setResponseUseMode(responseMode);
                // The encrypt and decrypt indexes are drawn independently and may differ or
                // coincide; with groups ["00","03"] encrypt could get "03" and decrypt "00". An
                // index the server already supplied is kept, and the draw only fills a blank one.
                String group = validGroup.get(random.nextInt(validGroupSize));
                if (TextUtils.isEmpty(model.getEncryptIndex())) {
                    model.setEncryptIndex(group);
                }
                group = validGroup.get(random.nextInt(validGroupSize));
                if (TextUtils.isEmpty(model.getDecryptIndex())) {
                    model.setDecryptIndex(group);
                }
                // The top-level sign length overrides whatever each rule carried.
                model.setSignDataLength(info.getSignDataLength());
                sApiEncryptList.add(model);
            }
        }
        initSuccess = true;
    }

    /**
     * Returns true only when init has run, the key pool holds more than 10 keys, and the rule list
     * holds more than the seeded rule. For example, 11 keys and 2 rules gives true, while 10 keys
     * gives false even after init.
     */
    public static boolean isInitSuccess() {
        if (initSuccess) {
            if (sSecretKeyPools.size() > 10) {
                if (sApiEncryptList.size() <= 1) {
                    return false;
                }else{
                    initSuccess = true;
                }
            }else{
                return false;
            }
        }
        return initSuccess;
    }

    /**
     * Accepts entries that are non-empty, digit-only and below the pool size, and zero-pads single
     * digits. With 12 pooled keys, "3,12,x" yields ["03"]: 12 fails the index < size check and "x"
     * is not a digit.
     */
    private static List<String> filterValidGroup(EncryptInfoModel info) {
        List<String> validGroup = new ArrayList<>(12);
        if (!StringUtils.isStringEmpty(info.getValidGroup())) {
            String[] groups = info.getValidGroup().split(",");
            final int keyGroupLength = groups.length;
            String formatString;
            for (int i = 0; i < keyGroupLength; i++) {
                if (StringUtils.isStringEmpty(groups[i])) {
                    continue;
                }
                if (!StringUtils.isDigit(groups[i])) {
                    continue;
                }
                Integer keyIndex = Integer.valueOf(groups[i]);
                if (keyIndex < 0 || keyIndex >= sSecretKeyPools.size()) {
                    continue;
                }
                formatString = groups[i];
                if (keyIndex <= 0x09) {
                    formatString = "0" + keyIndex.toString();
                }
                validGroup.add(formatString);
            }
        }
        return validGroup;
    }

    /**
     * An empty mode gives 0, as does a non-numeric pick after its stack trace is printed. Mode 0
     * maps to no algorithm in getEncryptAlgor or getDecryptAlgor. Otherwise one comma-separated
     * entry is picked uniformly, so "1,2,3" yields each value a third of the time.
     */
    private static int getRandomMode(Random random, String mode) {
        if (StringUtils.isStringEmpty(mode)) {
            return 0;
        }
        String[] values = mode.split(",");
        int result = 0;
        try {
            result = Integer.valueOf(values[random.nextInt(values.length)]);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns the first rule that matches by name, or else by both type and name. Failing both, it
     * returns the last "/config/frontend" rule seen, normally the seeded one. proper must be
     * non-null, because its getters are called for every rule.
     */
    public static ApiSecurityModel getSecurityRule(RequestProperty proper) {
        ApiSecurityModel matchedRule = null;
        boolean rule;
        for (ApiSecurityModel model : sApiEncryptList) {
            if (null == model) {
                continue;
            }
            rule = false;
            String apiName = model.getApiName();
            if (!TextUtils.isEmpty(apiName)) {
                String[] apiNameArray = apiName.split(",");
                for (String url : apiNameArray) {
                    String apiType = model.getApiType();
                    // For "mgpay_remote" rules, a substring match is enough, so the rule url
                    // "/pay" matches the path "/api/pay/order". Every other type needs the path to
                    // equal one listed url exactly.
                    if (!TextUtils.isEmpty(apiType) && "mgpay_remote".equals(apiType)) {
                        rule = !TextUtils.isEmpty(proper.getApiName())
                                && proper.getApiName().contains(url);
                    } else {
                        rule = !TextUtils.isEmpty(proper.getApiName()) && proper.getApiName().equals(url);
                    }
                    if (rule) {
                        return model;
                    }
                }
            }
            // Compares the whole apiName string without splitting, so a rule listing several
            // comma-separated names can only match through the loop above.
            rule = !StringUtils.isStringEmpty(model.getApiType()) && model.getApiType().equals(proper.getApiType())
                    && !StringUtils.equalsNull(model.getApiName()) && model.getApiName().equals(proper.getApiName());
            if (rule) {
                return model;
            }
            // Kept as a fallback instead of returned, so a later rule with a real match still
            // wins.
            if ("/config/frontend".equals(model.getApiName())
                    && "/config/frontend".equals(model.getApiType())) {
                matchedRule = model;
            }
        }
        return matchedRule;
    }

    /**
     * Request use mode 1 maps to RsaWithSha, 2 to RsaWithAes and 3 to DataSign. Any other value,
     * including 0 from an empty mode, returns null, which callers treat as no encryption.
     */
    static IEncryptInterface getEncryptAlgor(ApiSecurityModel model) {
        if (null == model) {
            return null;
        }
        int algorithm = model.getRequestUseMode();
        IEncryptInterface algorithmInstance = null;
        switch (algorithm) {
            case RsaWithSha.ENCRYPT_RAS_SHA:
                algorithmInstance = RsaWithSha.getInstance();
                break;
            case RsaWithAes.ENCRYPT_DATA_SIGN:
                algorithmInstance = RsaWithAes.getInstance();
                break;
            case DataSign.ENCRYPT_DATA_SIGN:
                algorithmInstance = DataSign.getInstance();
                break;
            default:
                break;
        }
        return algorithmInstance;
    }

    /**
     * Uses the same mapping as getEncryptAlgor, but reads the response use mode.
     */
    static IEncryptInterface getDecryptAlgor(ApiSecurityModel model) {
        if (null == model) {
            return null;
        }
        int algorithm = model.getResponseUseMode();
        IEncryptInterface algorithmInstance = null;
        switch (algorithm) {
            case RsaWithSha.ENCRYPT_RAS_SHA:
                algorithmInstance = RsaWithSha.getInstance();
                break;
            case RsaWithAes.ENCRYPT_DATA_SIGN:
                algorithmInstance = RsaWithAes.getInstance();
                break;
            case DataSign.ENCRYPT_DATA_SIGN:
                algorithmInstance = DataSign.getInstance();
                break;
            default:
                break;
        }
        return algorithmInstance;
    }

    /**
     * The path comes from encodedPath and the apiType from the "apiType" header, which is null
     * when the header is absent. Every matching rule overwrites the encrypt and decrypt flags, so
     * the last match in list order decides them.
     */
    public static RequestProperty generateRequestProperty(Request request) {
        if (null == request) {
            return null;
        }
        RequestProperty property = new RequestProperty();
        HttpUrl httpUrl = request.url();
        if (null == httpUrl) {
            return null;
        }
        property.setApiName(httpUrl.encodedPath());
        property.setApiType(request.header("apiType"));
        property.setDefaultEncrypt(false);
        property.setEncrypt(false);
        boolean rule;
        for (ApiSecurityModel model : sApiEncryptList) {
            if (null == model) {
                continue;
            }
            String apiName = model.getApiName();
            String apiType = model.getApiType();
            // TextUtils.equals treats two nulls as equal, so a request without the header is
            // compared only against rules that have no apiType. The seeded rule is considered only
            // when the header is "/config/frontend".
            if (TextUtils.equals(apiType, property.getApiType()) && !TextUtils.isEmpty(apiName)) {
                String[] apiNameArray = apiName.split(",");
                for (String url : apiNameArray) {
                    if (!TextUtils.isEmpty(apiType) && "mgpay_remote".equals(apiType)) {
                        rule = !TextUtils.isEmpty(property.getApiName()) && property.getApiName().contains(url);
                    } else {
                        rule = !TextUtils.isEmpty(property.getApiName()) && property.getApiName().equals(url);
                    }
                    if (rule) {
                        IEncryptInterface encryptAlgorithm = getEncryptAlgor(model);
                        if (encryptAlgorithm != null) {
                            property.setEncrypt(true);
                        } else {
                            property.setEncrypt(false);
                        }
                        IEncryptInterface decryptAlgorithm = getDecryptAlgor(model);
                        if (decryptAlgorithm != null) {
                            property.setDecrypt(true);
                        } else {
                            property.setDecrypt(false);
                        }
                    }
                }
            }
            // Runs once per non-null rule, so the "/config/frontend" path ends with every flag
            // true whenever the list holds at least one rule, overriding any earlier match.
            if ("/config/frontend".equals(property.getApiName())) {
                property.setDefaultEncrypt(true);
                property.setEncrypt(true);
                property.setDecrypt(true);
            }
        }
        return property;
    }

    /**
     * A null or empty apiType is stored as "". Unlike the Request overload, apiType is not used to
     * filter rules here; any rule whose name matches sets the flags, and the last match wins.
     */
    public static RequestProperty generateRequestProperty(String apiName, String apiType) {
        if (TextUtils.isEmpty(apiName)) {
            return null;
        }
        RequestProperty property = new RequestProperty();
        property.setApiName(apiName);
        if(TextUtils.isEmpty(apiType)){
            property.setApiType("");
        }else{
            property.setApiType(apiType);
        }
        property.setDefaultEncrypt(false);
        property.setEncrypt(false);
        boolean rule;
        for (ApiSecurityModel model : sApiEncryptList) {
            if (null == model) {
                continue;
            }
            String apiNameTmp = model.getApiName();
            if (!TextUtils.isEmpty(apiNameTmp)) {
                String[] apiNameArray = apiNameTmp.split(",");
                for (String url : apiNameArray) {
                    String apiNameTmpType = model.getApiType();
                    if (!TextUtils.isEmpty(apiNameTmpType) && "mgpay_remote".equals(apiNameTmpType)) {
                        rule = !TextUtils.isEmpty(property.getApiName()) && property.getApiName().contains(url);
                    } else {
                        rule = !TextUtils.isEmpty(property.getApiName()) && property.getApiName().equals(url);
                    }
                    if (rule) {
                        IEncryptInterface encryptAlgorithm = getEncryptAlgor(model);
                        if (encryptAlgorithm != null) {
                            property.setEncrypt(true);
                        } else {
                            property.setEncrypt(false);
                        }
                        IEncryptInterface decryptAlgorithm = getDecryptAlgor(model);
                        if (decryptAlgorithm != null) {
                            property.setDecrypt(true);
                        } else {
                            property.setDecrypt(false);
                        }
                    }
                }
            }
            // Forces every flag true for the "/config/frontend" path, after whatever the name
            // matching set.
            if ("/config/frontend".equals(property.getApiName())) {
                property.setDefaultEncrypt(true);
                property.setEncrypt(true);
                property.setDecrypt(true);
            }
        }
        return property;
    }
}
