/*
 * Fetches a video's source description from streaming hosts and turns it into a cache entry for
 * one definition, holding play and seek data, the host list, the DRM flag, the point value and
 * video details. getCacheItem runs the main path: getSource tries each host in turn,
 * getVideoSourceCacheBean builds the entry, and the result goes into a small LRU map keyed by
 * video id and definition. getVideoDisp is a separate lookup of display info over a host list the
 * caller supplies, and it gives up after three failed hosts.
 */
package org.cyvenor.player.sources.chain

import android.util.LruCache

import com.cyvenor.hebe.core.net.BaseResponse

import org.cyvenor.player.sources.VideoSourceRepository
import org.cyvenor.player.sources.chain.bean.DispInfoBean
import org.cyvenor.player.sources.chain.bean.GetSourceBean
import org.cyvenor.player.sources.chain.bean.VideoInfo
import org.cyvenor.player.sources.chain.bean.VideoPlayCacheBean
import org.cyvenor.player.sources.chain.bean.VideoSeekCacheBean
import org.cyvenor.player.sources.chain.bean.VideoSourceCacheBean
import org.cyvenor.player.sources.chain.bean.VideoSourceInfoBean
import org.cyvenor.player.utils.findMatchDefM3u8Url
import org.cyvenor.player.utils.findMatchDefSeekUrl

/**
 * 分辨率 缓存
 */
class VideoSourceWorker(private val repo: VideoSourceRepository) {

    /**
     * Holds at most LRU_CACHE_MAX_COUNT (10) entries; putting an eleventh evicts the least
     * recently used one.
     */
    private var taskCache = LruCache<String, VideoSourceCacheBean>(LRU_CACHE_MAX_COUNT)

    companion object {
        private const val LRU_CACHE_MAX_COUNT = 10

        // The system property hebe.playerDomain, when set, replaces the streaming hosts (tests point it at the stand-in).
        private val Domains: Array<String>
            get() = System.getProperty("hebe.playerDomain")?.let { arrayOf(it) } ?: arrayOf(
                "http://mobile.api.streaming.example",
                "http://mobile2.api.streaming.example",
                "http://mobile3.api.streaming.example"
            )
    }

    /**
     * Returns null when no host answers, when the answer has no source list, or when that list is
     * empty. Otherwise it builds a fresh entry and stores it, replacing any entry under the same
     * key.
     */
    suspend fun getCacheItem(vid: String, def: Int): VideoSourceCacheBean? {
        val cacheKey = buildKey(vid, def)
        val cache = taskCache[cacheKey]
        val source = getSource(vid, def)
        val videoSources = source?.videoSources ?: return null
        if (videoSources.isNotEmpty()) {
            val item = getVideoSourceCacheBean(source, vid, def)
            taskCache.put(cacheKey, item)
            return item
        }

        return null
    }

    /**
     * 根据顺序访问不同的端点
     */
    suspend fun getSource(videoId: String, def: Int): GetSourceBean? {
        // Hosts are tried in array order and the first non-null data wins; the private overload
        // swallows request exceptions, so a failing host just moves the loop on to the next one.
        for (item in Domains) {
            val source: GetSourceBean? = getSource(item, videoId, def)
            if (source != null) {
                return source
            }
        }
        return null
    }

    /**
     * 获取视频网络数据
     */
    suspend fun getVideoDisp(domains: List<String>?, path: String?): String? {
        // An empty string means there was nothing to ask for, while a null from startDispRequest
        // means every host tried gave no usable info.
        if (domains.isNullOrEmpty() || path.isNullOrEmpty()) {
            return ""
        }
        return startDispRequest(domains, path)
    }

    /**
     * 获取视频源的相关信息，最多失败3次
     */
    private suspend fun startDispRequest(domains: List<String>, path: String?): String? {
        // Both thrown requests and answers without usable info raise errorCount, so at most three
        // hosts are tried; with five failing hosts the loop breaks before the fourth.
        var errorCount = 0

        for (item in domains) {
            if (errorCount >= 3) {
                break
            }
            var resData: BaseResponse<DispInfoBean>?
            try {
                resData = repo.getDispInfo(item + path)
            } catch (e: Exception) {
                e.printStackTrace()
                errorCount++
                continue
            }

            try {
                val result = resData?.data
                // Only data whose isOk() is true and whose info is non-empty ends the search; any
                // other answer counts as a failure below.
                if (result != null && result.isOk()) {
                    val info: String? = result.info
                    if (!info.isNullOrEmpty()) {
                        return info
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            errorCount++
        }

        return null
    }

    /**
     * 将网络数据转换为缓存对象
     */
    fun getVideoSourceCacheBean(data: GetSourceBean?, vid: String, def: Int): VideoSourceCacheBean? {
        val videoSourced = data ?: return null
        val videoSources = videoSourced.videoSources ?: return null

        val playCacheItem = VideoPlayCacheBean()
        val seekCacheItem = VideoSeekCacheBean()
        var videoInfo: VideoInfo? = null
        val item = VideoSourceCacheBean(vid, def)
        // Every entry writes into the same play and seek items, so a later entry overwrites the
        // fields an earlier one set. For videoInfo, a type 2 entry always replaces the value, and
        // a type 1 entry is used only while nothing is set yet. For example, both [1, 2] and [2,
        // 1] end with the type 2 details, and [1, 1] keeps the first type 1 entry.
        for (video in videoSources) {
            assignPlayContent(playCacheItem, video)

            assignKeyInfoData(seekCacheItem, video)
            if (2 == video.fileSourceType) {
                videoInfo = assignVideoInfo(video)
            }
            if (1 == video.fileSourceType && videoInfo == null) {
                videoInfo = assignVideoInfo(video)
            }
        }
        // These definition-matched URLs are filled in after the loop, once every entry has been
        // seen.
        playCacheItem.m3u8DoUrl = findMatchDefM3u8Url(def, videoSources)
        seekCacheItem.seekDoUrl = findMatchDefSeekUrl(def, videoSources)
        item.playCacheItem = playCacheItem
        item.seekCacheItem = seekCacheItem
        item.domains = videoSourced.videoDomains
        item.drmFlag = videoSourced.drmFlag
        item.point = videoSourced.point
        item.videoInfo = videoInfo
        return item
    }

    /**
     * 音视频内容
     */
    private fun assignPlayContent(playCacheItem: VideoPlayCacheBean, videoSource: VideoSourceInfoBean) {

        // Type 2 sources carry inline m3u8 text as well as a URL, and type 1 sources carry only
        // the URL. Any other type leaves the play item unchanged.
        if (2 == videoSource.fileSourceType) {
            playCacheItem.m3u8Content = videoSource.m3u8
            playCacheItem.m3u8Url = videoSource.disp?.info
        }
        if (1 == videoSource.fileSourceType) {
            playCacheItem.m3u8Url = videoSource.disp?.info
        }
    }

    private fun assignKeyInfoData(seekCacheItem: VideoSeekCacheBean, videoSource: VideoSourceInfoBean) {
        // Seek type 2 stores inline content and type 1 stores a URL; other types leave the seek
        // item unchanged.
        if (2 == videoSource.seekSourceType) {
            seekCacheItem.seekContent = videoSource.seekContent
        } else if (1 == videoSource.seekSourceType) {
            seekCacheItem.seekUrl = videoSource.seekDisp?.info
        }
    }

    private fun assignVideoInfo(videoSource: VideoSourceInfoBean): VideoInfo {
        return VideoInfo(
            videoSource.definition,
            videoSource.videoFormat,
            videoSource.audioFormat,
            videoSource.fileFormat,
            videoSource.filebitrate,
            videoSource.videoHeight,
            videoSource.videoWidth
        )
    }

    private suspend fun getSource(domain: String, videoId: String, def: Int): GetSourceBean? {
        return try {
            // The repository takes the definition before the video id. Any exception is printed
            // and becomes null, so the caller can try the next host.
            val response = repo.getSource(domain, def, videoId)
            response.data
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The key is the id followed by the definition, so "abc" with definition 12 gives "abc12".
     */
    private fun buildKey(vid: String, def: Int) =
        vid + def

}
