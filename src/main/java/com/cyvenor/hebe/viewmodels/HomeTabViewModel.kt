/*
 * Assembles the home tab's feed as one mixed list of header, section titles, section items and a
 * closing footer, fetched from HomeRepository on every call to list. A section goes into the list
 * only when its data is non-empty. The upcoming TV and movie entries are also kept in two fields
 * next to the feed.
 */
package com.cyvenor.hebe.viewmodels

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseViewModel
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.net.BaseResponse
import com.cyvenor.hebe.core.net.SuccessResponse
import com.cyvenor.hebe.data.HomeHeader
import com.cyvenor.hebe.data.HomeTabNewsTitleBean
import com.cyvenor.hebe.data.HomeTabUpcomingTitleBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.PerformersTitleBean
import com.cyvenor.hebe.data.RecommendProjectTitleBean
import com.cyvenor.hebe.data.UpcomingWorksBean
import com.cyvenor.hebe.sources.HomeRepository
import javax.inject.Inject

/**
 * name：HomeTabViewModel
 * description： 首页 Tab viewModel
 */
class HomeTabViewModel @Inject constructor(
    private val homeRepository: HomeRepository
) : BaseViewModel() {

    //电影类型的即将上映作品
    var upcomingMovies: MutableList<UpcomingWorksBean> = mutableListOf()
    //电视剧类型的即将上映作品
    var upcomingTvs: MutableList<UpcomingWorksBean> = mutableListOf()

    /**
     * Sections are appended in a fixed order: header, recommended performers, recommended
     * projects, industry news, upcoming works, footer.
     */
    suspend fun list(refreshing: Boolean): BaseResponse<List<Any>> {
        // A refresh empties both upcoming lists before the fetch. Without a refresh, the previous
        // contents stay until a both-types response replaces them.
        if (refreshing) {
            upcomingTvs.clear()
            upcomingMovies.clear()
        }

        val bannerResponse = homeRepository.banner()

        val homeResponse = homeRepository.index()
        val items = mutableListOf<Any>()

        val indexBean = homeResponse.data
        // The header is always first, even when the banner data or the publication is null.
        items.add(HomeHeader(banner = bannerResponse.data, noticeBean = indexBean?.publication))

        //推荐艺人
        homeRepository.recommendActors()
            .getOrDefault(emptyList())
            .takeIf { it.isNotEmpty() }
            ?.let { performerBean ->
                items.add(PerformersTitleBean()) //推荐艺人标题
                // The whole performer list is added as a single element, so the adapter receives
                // one row for all performers.
                items.add(performerBean)
            }

        //适合你的推荐作品
        homeRepository.recommendProjects().getOrDefault(emptyList()).takeIf { it.isNotEmpty() }
            ?.let { recommendWorks ->
                items.add(RecommendProjectTitleBean()) //适合你的推荐作品标题
                // Projects are added one element each, unlike performers.
                items.addAll(recommendWorks)
            }

        indexBean?.news?.takeIf { it.isNotEmpty() }?.let {
            //行业资讯
            items.add(HomeTabNewsTitleBean(title = stringOf(R.string.industry_news)))
            items.addAll(it)
        }

        val tvWorksBeans = indexBean?.worksTv
        val movieWorksBeans = indexBean?.worksFilm

        // Only when both TV and movie entries exist does the title show a selector and both fields
        // get replaced.
        if (!tvWorksBeans.isNullOrEmpty() && !movieWorksBeans.isNullOrEmpty()) {
            //即将上映作品
            items.add(
                HomeTabUpcomingTitleBean(
                    title = stringOf(R.string.upcoming_works),
                    showSelector = true
                )
            )
            // Only TV entries enter the feed here; the movie entries are reachable only through
            // upcomingMovies.
            items.addAll(tvWorksBeans)

            upcomingTvs = tvWorksBeans.toMutableList()
            upcomingMovies = movieWorksBeans.toMutableList()
        } else if (!tvWorksBeans.isNullOrEmpty() && movieWorksBeans.isNullOrEmpty()) {
            // With just one type present, there is no selector and the fields are left as they
            // were.
            items.add(
                HomeTabUpcomingTitleBean(
                    title = stringOf(R.string.upcoming_works),
                    showSelector = false
                )
            )
            items.addAll(tvWorksBeans)
        } else if (tvWorksBeans.isNullOrEmpty() && !movieWorksBeans.isNullOrEmpty()) {
            items.add(
                HomeTabUpcomingTitleBean(
                    title = stringOf(R.string.upcoming_works),
                    showSelector = false
                )
            )
            items.addAll(movieWorksBeans)
        }

        // The footer is always last. If every source is empty, the result is just [HomeHeader,
        // NoMoreFooter].
        items.add(NoMoreFooter())

        // The result is always wrapped as success, whatever the individual responses held.
        return SuccessResponse(items)
    }

}
