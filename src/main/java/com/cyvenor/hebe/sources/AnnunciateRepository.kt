package com.cyvenor.hebe.sources

/**
 * Storage key for announcement info.
 */
internal const val ANNUNCIATE_INFO_KEY = "annunciate_info_key"
