// Stand-in for the Tencent qcloud auth classes (com.tencent.qcloud.core.auth), which no Maven registry serves: only what this app calls.
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider implements QCloudCredentialProvider {
    private QCloudLifecycleCredentials credentials;

    /**
     * Declared without the checked QCloudClientException that the qcloud SDK lets credential
     * fetching throw.
     */
    protected abstract QCloudLifecycleCredentials fetchNewCredentials();

    @Override
    public synchronized QCloudLifecycleCredentials getCredentials() {
        if (credentials == null || !credentials.isValid()) credentials = fetchNewCredentials();
        return credentials;
    }
}
