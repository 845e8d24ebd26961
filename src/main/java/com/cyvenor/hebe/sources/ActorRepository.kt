package com.cyvenor.hebe.sources

/**
 * Storage key for actor info.
 */
internal  const val ACTOR_INFO_KEY = "actor_info_key"
