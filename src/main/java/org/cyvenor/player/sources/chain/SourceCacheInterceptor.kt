/*
 * Attaches a source to each request. It reads the cached entry for vid and def, refetches when
 * needed and, lacking m3u8 content, tries to resolve an m3u8 URL. Failures only set
 * request.isSuccess to false, and the request still proceeds.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.VideoSourceRepository

class SourceCacheInterceptor(repository: VideoSourceRepository) : Interceptor {

    private val sourceRepo = VideoSourceWorker(repository)

    override suspend fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 先取本地缓存
        // 缓存不存在、已过期或没有播放信息时，重新请求播放源
        var cache = sourceRepo.getCacheItem(request.vid, request.def)
        // Refetches when the entry is missing, expired or has no play info.
        if (cache == null || cache.isExpires || cache.playCacheItem == null) {
            val source = sourceRepo.getSource(request.vid, request.def)
            cache = sourceRepo.getVideoSourceCacheBean(source, request.vid, request.def)
        }
        // Present m3u8 content skips every URL check.
        if (cache?.playCacheItem?.m3u8Content.isNullOrEmpty()) {
            if (cache?.playCacheItem?.m3u8Url.isNullOrEmpty()) {
                //没有m3u8Doc地址的，请求失败
                if (!cache?.playCacheItem?.m3u8DoUrl.isNullOrEmpty()) {
                    // The URL is resolved from the cached domains and m3u8DoUrl, and an empty
                    // result marks failure.
                    cache?.playCacheItem?.m3u8Url = sourceRepo.getVideoDisp(
                        cache?.domains, cache?.playCacheItem?.m3u8DoUrl
                    )
                    if (cache?.playCacheItem?.m3u8Url.isNullOrEmpty()) {
                        request.isSuccess = false
                    }
                } else {
                    request.isSuccess = false
                }
            } else {
                //没有m3u8Doc内容的，请求失败
                request.isSuccess = false
            }
        }
        request.cacheItem = cache
        return chain.proceed(request)
    }
}
