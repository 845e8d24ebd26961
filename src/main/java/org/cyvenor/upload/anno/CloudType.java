/*
 * Int codes for three cloud storage providers, numbered 21 to 23; lint checks their uses at
 * compile time only.
 */
package org.cyvenor.upload.anno;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@IntDef({
        CloudType.OSS,
        CloudType.COS,
        CloudType.OBS
})
public @interface CloudType {
    /** 阿里云 */
    int OSS = 21;

    /** 腾讯云 */
    int COS = 22;

    /** 华为云 */
    int OBS = 23;
}
