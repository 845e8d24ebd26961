/*
 * Chooses the seek position in milliseconds from the cached point list, the requested position and
 * the card's high-energy point, then proceeds.
 */
package org.cyvenor.player.sources.chain

import org.cyvenor.player.sources.chain.bean.PointBean
import org.cyvenor.player.sources.chain.bean.VideoHighEnergyPointInfoBean

class SeekPositionInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val (CDRPoint, ENDPoint) = assignPoint(request.cacheItem?.point)
        // Point starts are multiplied by 1000; for example, pointStart 12 gives 12000. With no
        // type-1 point, the value is 0.
        val firstStart = (CDRPoint?.pointStart ?: 0) * 1000
        val highEnergyPoint = findHighEnergyPoint(request)
        val position = when {
            // A positive requested position is raised to at least the type-1 point start, so 5000
            // with a start of 12000 becomes 12000. A zero or negative position uses the
            // high-energy point instead, or 0 if there is none.
            request.position > 0 -> firstStart.coerceAtLeast(request.position)
            highEnergyPoint != null -> (highEnergyPoint.pointStart * 1000).toInt()
            else -> 0
        }
        request.position = position
        return chain.proceed(request)
    }

    private fun assignPoint(points: List<PointBean>?): Pair<PointBean?, PointBean?> {
        var CDRPoint: PointBean? = null
        var endPoint: PointBean? = null
        // When several points share a type, the last matching one in the list wins.
        points?.forEach {
            if (it.pointType == 1) CDRPoint = it
            if (it.pointType == 2) endPoint = it
        }
        return Pair(CDRPoint, endPoint)
    }

    private fun findHighEnergyPoint(request: Request): VideoHighEnergyPointInfoBean? {
        // The high-energy point is used only when its vid equals the request's vid; two empty vids
        // also count as equal.
        if (request.highEnergyPoint?.vid == request.vid) {
            return request.highEnergyPoint
        }
        return null
    }

}
