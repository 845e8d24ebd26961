/*
 * Sends a request to another server chosen by its Domain-Name header. The header is stripped, and
 * DomainManager maps its first value to a base URL whose scheme, host and port replace the
 * request's, while path and query stay the same.
 */
package com.cyvenor.hebe.api.interceptors

import com.cyvenor.hebe.utilities.DomainManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 动态域名设置拦截器, 代理拦截, 动态替换域名
 */
class DynamicDomainInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        val originUrl = origin.url
        val builder = origin.newBuilder()
        val domainNames = origin.headers("Domain-Name")
        if (domainNames.isNotEmpty()) {
            builder.removeHeader("Domain-Name")
            // Only the first Domain-Name value is looked up, and any further values are ignored.
            val domain = DomainManager.fetchDomain(domainNames[0]);
            if (domain != null) {
                val httpUrl = domain.toHttpUrlOrNull()
                if (httpUrl != null) {
                    return chain.proceed(
                        builder.url(
                            originUrl.newBuilder().scheme(httpUrl.scheme).host(httpUrl.host)
                                .port(httpUrl.port).build()
                        ).build()
                    )
                }
            }
        }
        // Reached when there is no Domain-Name header, or when the mapped domain is null or can't
        // be parsed as a URL; the original request is sent.
        return chain.proceed(origin)
    }
}
