// Stand-in for the Tencent COS Android SDK (com.tencent.cos.xml), which no Maven registry serves: only what this app calls.
// Objects are addressed as the real service does, https://<bucket>.cos.<region>.myqcloud.com/<key>; the system
// property hebe.cos.endpoint (e.g. http://127.0.0.1:8080) replaces scheme and host so a local backend can answer.
package com.tencent.cos.xml;

import android.content.Context;
import com.tencent.qcloud.core.auth.QCloudCredentialProvider;
import okhttp3.OkHttpClient;

public class CosXmlSimpleService {
    private final CosXmlServiceConfig config;
    private final QCloudCredentialProvider credentialProvider;
    private final OkHttpClient client = new OkHttpClient();

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, QCloudCredentialProvider credentialProvider) {
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public String getObjectUrl(String bucket, String key) {
        String endpoint = System.getProperty("hebe.cos.endpoint");
        String host = endpoint != null && !endpoint.isEmpty() ? endpoint.replaceAll("/+$", "")
                : (config.https ? "https://" : "http://") + bucket + ".cos." + config.region + ".myqcloud.com";
        return host + "/" + key.replaceAll("^/+", "");
    }

    public CosXmlServiceConfig getConfig() { return config; }
    public QCloudCredentialProvider getCredentialProvider() { return credentialProvider; }
    public OkHttpClient getClient() { return client; }
}
