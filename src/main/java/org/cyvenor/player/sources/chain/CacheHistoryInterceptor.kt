/*
 * Overwrites the request's seek position with a fixed start position, then passes the request
 * onward.
 */
package org.cyvenor.player.sources.chain

class CacheHistoryInterceptor(private val startPosition: Int) : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.position = startPosition
        return chain.proceed(request)
    }
}
