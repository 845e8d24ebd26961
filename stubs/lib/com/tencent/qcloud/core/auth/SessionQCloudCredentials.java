// Stand-in for the Tencent qcloud auth classes (com.tencent.qcloud.core.auth), which no Maven registry serves: only what this app calls.
// Requests are not signed by this stand-in, so only the session token and the expiry are kept.
package com.tencent.qcloud.core.auth;

public class SessionQCloudCredentials implements QCloudLifecycleCredentials {
    private final String token;
    private final long expiredTime;

    // Times are in seconds since the epoch.
    public SessionQCloudCredentials(String secretId, String secretKey, String token, long beginTime, long expiredTime) {
        this.token = token;
        this.expiredTime = expiredTime;
    }

    @Override public String getToken() { return token; }

    @Override
    public boolean isValid() {
        return System.currentTimeMillis() / 1000 < expiredTime;
    }
}
