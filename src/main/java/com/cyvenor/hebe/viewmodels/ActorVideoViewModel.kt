/*
 * Finds a playable source for one video and publishes it as a flow. getVideoSource builds a
 * PlaySourceClient for videoId with a cache-history pre-interceptor and a seek-position
 * interceptor. It hands the client to RealSourceHunter and stores the hunted Response in a state
 * flow, which observers read through sourceState.
 */
package com.cyvenor.hebe.viewmodels

import androidx.lifecycle.viewModelScope
import com.cyvenor.hebe.core.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.cyvenor.player.sources.VideoSourceRepository
import org.cyvenor.player.sources.chain.CacheHistoryInterceptor
import org.cyvenor.player.sources.chain.PlaySourceClient
import org.cyvenor.player.sources.chain.RealSourceHunter
import org.cyvenor.player.sources.chain.Response
import org.cyvenor.player.sources.chain.SeekPositionInterceptor
import org.cyvenor.player.sources.chain.bean.VideoBean

class ActorVideoViewModel @Inject constructor(private val videoSourceRepo: VideoSourceRepository) :
    BaseViewModel() {
        /**
         * Must be set before getVideoSource runs, because it is passed to VideoBean in its string
         * form.
         */
        var videoId:Long = 0L
        var videoCover = ""
    /**
     * Starts as an empty Response, so a collector receives that value before any hunt finishes.
     */
    private val _sourceState = MutableStateFlow(Response())
    val sourceState=_sourceState.asSharedFlow()

    fun getVideoSource(){
        viewModelScope.launch {
            with(PlaySourceClient.Builder()){
                configCard(VideoBean(vid = videoId.toString()), 0L, false)
                addPreInterceptor(CacheHistoryInterceptor(0))
                addInterceptor(SeekPositionInterceptor())
            }.build()
                .let {
                    RealSourceHunter(it)
                }.huntSource(videoSourceRepo)
                .let {
                    _sourceState.value = it
                }
        }
    }
}
