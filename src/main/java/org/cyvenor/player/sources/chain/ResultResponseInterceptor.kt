/*
 * Last interceptor in the chain: it raises a negative seek position to 0 and returns a Response
 * copied from the request without proceeding.
 */
package org.cyvenor.player.sources.chain

class ResultResponseInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        request.position = if (request.position > 0) request.position else 0
        return Response.copy(request)
    }
}
