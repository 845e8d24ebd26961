/*
 * Each interceptor reads the chain's request and returns a Response, usually by calling proceed.
 */
package org.cyvenor.player.sources.chain

/**
 * 拦截器按照责任链模式组织，前一个拦截器完成后会将结果传递给下一个拦截器继续处理，最后一个拦截器产生的结果就是最终结果
 */
interface Interceptor {
    suspend fun intercept(chain: Chain): Response

    interface Chain {
        fun request(): Request
        suspend fun proceed(request: Request): Response
    }

}
