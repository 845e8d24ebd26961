// Stand-in for the Tencent qcloud auth classes (com.tencent.qcloud.core.auth), which no Maven registry serves: only what this app calls.
package com.tencent.qcloud.core.auth;

public interface QCloudCredentialProvider {
    QCloudLifecycleCredentials getCredentials();
}
