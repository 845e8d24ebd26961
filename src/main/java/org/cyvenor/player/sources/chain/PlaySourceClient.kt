/*
 * Holds the settings for one source lookup, built from a Builder: pre-interceptors, interceptors,
 * the video card, a sequence id and a preload flag. Builder methods change the same Builder and
 * return it, so calls can be chained. The client copies both lists with toList, so interceptors
 * added to the Builder after build() do not reach a client that already exists.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.chain.bean.VideoBean

/**
 * 保存各种数据
 */
open class PlaySourceClient(builder: Builder) {
    @get:JvmName("interceptors")
    val interceptors: List<Interceptor> = builder.interceptors.toList()
    @get:JvmName("preInterceptors")
    val preInterceptors: List<Interceptor> = builder.preInterceptors.toList()
    @get:JvmName("video")
    val video: VideoBean? = builder.video
    @get:JvmName("seqId")
    val seqId: Long = builder.seqId
    val isPreload = builder.isPreload

    class Builder {
        internal val interceptors: MutableList<Interceptor> = ArrayList()
        internal val preInterceptors: MutableList<Interceptor> = ArrayList()
        internal var video: VideoBean? = null
        internal var seqId: Long = 0L
        internal var isPreload: Boolean = false

        fun interceptors(): List<Interceptor> = interceptors
        fun preInterceptors(): List<Interceptor> = preInterceptors

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun addPreInterceptor(interceptor: Interceptor): Builder {
            preInterceptors.add(interceptor)
            return this
        }

        /**
         * Sets all three card fields together. A null videoBean is stored as it is, and the
         * Request later keeps its defaults.
         */
        fun configCard(videoBean: VideoBean?, seqId: Long, isPreload: Boolean): Builder {
            this.video = videoBean
            this.seqId = seqId
            this.isPreload = isPreload
            return this
        }

        fun build(): PlaySourceClient {
            return PlaySourceClient(this)
        }
    }
}
