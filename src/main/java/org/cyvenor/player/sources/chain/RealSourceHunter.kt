/*
 * Puts together the full interceptor order for one lookup and runs it from index 0.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.VideoSourceRepository

/**
 * 真正的拦截器执行者
 *
 * 它负责将请求交给第一个拦截器，并等待执行结果。
 */
open class RealSourceHunter(private val client: PlaySourceClient) {
    suspend fun huntSource(videoCache: VideoSourceRepository): Response {
        // Order matters: pre-interceptors run before SourceCacheInterceptor and client
        // interceptors run after it. ResultResponseInterceptor goes last because it builds the
        // Response itself instead of proceeding.
        val interceptors = mutableListOf<Interceptor>()
        interceptors.addAll(client.preInterceptors)
        interceptors.add(SourceCacheInterceptor(videoCache))
        interceptors.addAll(client.interceptors)
        interceptors.add(ResultResponseInterceptor())
        val request = Request(client.seqId, client.isPreload).apply { obtainCard(client.video) }
        return SourceInterceptorChain(interceptors, 0, request).proceed(request)
    }
}
