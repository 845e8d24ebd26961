/*
 * Three fixed storage-provider variants, each pairing a numeric upload type with the metadata
 * header key that its comment calls the callback data key.
 */
package org.cyvenor.upload.anno

/**
 * 云类型
 */
sealed class Cloud {
    /**
     * 回调数据key
     */
    abstract val meta: String

    /**
     * 上传类型
     */
    abstract val type: Int

    /**
     * OSS
     */
    class Oss : Cloud() {
        /**
         * These codes match those noted beside BucketInfo.cloud.
         */
        override val type: Int = 21
        override val meta: String = "x-oss-meta-fileinfo"
    }

    /**
     * COS
     */
    class Cos : Cloud() {
        override val type: Int = 22
        override val meta: String = "x-cos-meta-fileinfo"
    }

    /**
     * OBS
     */
    class Obs : Cloud() {
        override val type: Int = 23
        override val meta: String = "x-obs-meta-fileinfo"
    }
}
