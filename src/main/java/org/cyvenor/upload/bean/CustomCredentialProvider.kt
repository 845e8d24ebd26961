/*
 * Gives the Tencent COS SDK session credentials built from a fixed StsToken. Whenever the base
 * lifecycle provider asks for new credentials, it gets the same key id, secret, token, start time
 * and expiry time.
 */
package org.cyvenor.upload.bean

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class CustomCredentialProvider(private val bean: StsToken) :
    BasicLifecycleCredentialProvider() {

    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        val credentialBean = bean
        return SessionQCloudCredentials(
            credentialBean.accessKeyId,
            credentialBean.accessKeySecret,
            credentialBean.securityToken,
            credentialBean.startTime,
            credentialBean.expiredTime
        )
    }
}
