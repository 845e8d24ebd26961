/*
 * Builds app-wide web addresses by appending fixed paths to the selected Environment's h5Domain,
 * which ends in a slash, and holds other fixed settings.
 */
package com.cyvenor.hebe.common

const val BUGLY_APP_ID = "YOUR_BUGLY_APP_ID"

/**
 * Switching ENV to DEBUG or DEV changes every derived URL below.
 */
val ENV = Environment.RELEASE
val IMAGE_DOMAIN = ENV.imageDomain
val H5_DOMAIN = ENV.h5Domain
val NEWS_DETAIL_URL_PREFIX = H5_DOMAIN + "news/"
val PRIVACY_POLICY_URL = H5_DOMAIN + "privacy-policy/";
val USER_AGREEMENT = H5_DOMAIN + "user-agreement/";
val FACE_SCAN_POLICY_URL = H5_DOMAIN + "face-id-privacy/";
val DISCLAIMER_URL = H5_DOMAIN + "disclaimer"
val LICENSE_URL = H5_DOMAIN + "license"
val MANUALS_URL = H5_DOMAIN + "manuals"
val PERSONAL_INFO_COLLECT_TIPS = H5_DOMAIN + "data-collection/";
val THIRD_PARTY_INFO_SHARE_TIPS = H5_DOMAIN + "app-privacy/";

/**
 * 最大上传文件大小 200MB
 */
const val MAX_VIDEO_SIZE = 200 * 1024 * 1024L

/**
 * 数据库名称.
 */
const val DATABASE_NAME = "hebe-db"
