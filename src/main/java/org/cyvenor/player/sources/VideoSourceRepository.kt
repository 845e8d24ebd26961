/*
 * Thin suspend wrappers over PlayerService that fetch a video's source by domain, definition and
 * ID, and fetch DispInfoBean data from a full URL.
 */
package org.cyvenor.player.sources

import com.cyvenor.hebe.core.net.BaseResponse
import javax.inject.Inject
import org.cyvenor.player.api.PlayerService
import org.cyvenor.player.sources.chain.bean.DispInfoBean
import org.cyvenor.player.sources.chain.bean.GetSourceBean

class VideoSourceRepository @Inject constructor(private val playService: PlayerService) {

    /**
     * For domain d the request goes to d/v8/video/getSource, so a trailing slash on d gives a
     * double slash. All arguments except def and videoId are fixed.
     */
    suspend fun getSource(domain: String, def: Int, videoId: String): BaseResponse<GetSourceBean> = playService.getSource("${domain}/v8/video/getSource", 40, 2, 2, def, "10100001", "10", videoId)

    suspend fun getDispInfo(url: String): BaseResponse<DispInfoBean> = playService.getDispInfo(url)
}
