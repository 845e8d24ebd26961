/*
 * Bundles the banner, news and upcoming-works BaseResponse lists into one immutable holder.
 */
package com.cyvenor.hebe.data

import com.cyvenor.hebe.core.net.BaseResponse

class HomeCombinationResponse(
    val bannerResponse: BaseResponse<List<BannerBean>>,
    val newsResponse: BaseResponse<List<NewsItemBean>>,
    val upcomingResponse: BaseResponse<List<UpcomingWorksBean>>
)
