/*
 * Keeps an in-memory map from domain key names to domain strings. configDomain adds or overwrites
 * entries, so a later pair replaces an earlier one with the same key. fetchDomain returns the
 * stored domain, or null when the key is absent or nothing is configured.
 */
package com.cyvenor.hebe.utilities

import androidx.collection.ArrayMap

/**
 * 域名管理器
 */
object DomainManager {

    const val DOMAIN_NAME = "Domain-Name"

    const val DOMAIN_BAIDU_NAME = "Domain-Name:baidu"

    // 域名数据池
    private val domainMap = ArrayMap<String, String>()

    fun configDomain(vararg domains: Pair<String, String>) {
        domains.forEach {
           val (key, domain) = it
            domainMap[key] = domain
        }
    }

    fun fetchDomain(domainName: String): String? {
        var domain: String? = null
        if (domainMap.isNotEmpty()) {
            domain = domainMap[domainName]
        }
        return domain
    }

}
