/*
 * Runs interceptors in order: each proceed call copies the chain at the next index with the given
 * request, then calls the interceptor at the current index.
 */
package org.cyvenor.player.sources.chain

class SourceInterceptorChain(
    private val interceptors: List<Interceptor>,
    private val index: Int,
    private val request: Request,
) : Interceptor.Chain {

    internal fun copy(
        index: Int = this.index,
        request: Request = this.request,
    ) = SourceInterceptorChain(interceptors, index, request)

    override fun request(): Request = request

    override suspend fun proceed(request: Request): Response {
        // Proceeding past the last interceptor throws IllegalStateException.
        check(index < interceptors.size)
        val chain = copy(index = index + 1, request = request)
        return interceptors[index].intercept(chain)
    }
}
