package com.cyvenor.hebe.ui.browse

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.account.SignInActivity
import com.cyvenor.hebe.ui.home.HomeTabFragment
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.ui.news.NewsDetailActivity
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity
import com.cyvenor.hebe.ui.search.combination.CombinationSearchActivity
import com.cyvenor.hebe.ui.search.combination.CombinationSearchResultActivity
import com.cyvenor.hebe.ui.search.film.FilmSearchActivity
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity
import com.cyvenor.hebe.ui.web.HebeWebView
import com.cyvenor.hebe.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.concurrent.thread

/** H: browsing casting calls and actors, their filters, details, searches and CV submission. */
@RunWith(RobolectricTestRunner::class)
class BrowseJobsTest {

    /** Taps the shown view whose text is [text] (or its nearest clickable ancestor), which must lie inside the window. */
    private fun tap(activity: Activity, text: String) = tap(activity.window.decorView, text)

    private fun tap(root: View, text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var v: View? = find(root) ?: error("no \"$text\"")
        assertTrue("\"$text\" lies outside the window", AppDriver.inWindow(v!!))
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        AppDriver.settle()
    }

    private fun shows(activity: Activity, text: String) = AppDriver.texts(activity).any { it.contains(text) }

    private fun search(activity: Activity, keyword: String) {
        activity.findViewById<EditText>(R.id.searchInput).apply { setText(keyword); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        AppDriver.settle()
    }

    @Test
    fun filmFilterNarrowsTheList() {
        val main = AppDriver.mainTab("13800000003", 0)
        assertTrue(AppDriver.tree(main), shows(main, "城南旧事新编") && shows(main, "边关烽火"))
        main.findViewById<View>(R.id.filmFiltering).performClick()
        AppDriver.settle()
        val pop = main.window.decorView.findViewById<View>(R.id.filmTypeGrid).parent as View
        tap(pop, "网剧")
        pop.findViewById<View>(R.id.confirm).performClick()
        val result = AppDriver.follow()!!
        AppDriver.settle()
        assertTrue(result is FilmSearchResultActivity)
        assertTrue(AppDriver.tree(result), shows(result, "边关烽火"))
        assertFalse(shows(result, "城南旧事新编"))
    }

    @Test
    fun castingCallDetailShowsTheCallAndCollectToggles() {
        val main = AppDriver.mainTab("13800000003", 0)
        tap(main, "城南旧事新编")
        val detail = AppDriver.follow()!!
        assertTrue(AppDriver.tree(detail), shows(detail, "城南旧事新编") && shows(detail, "星河影业") && shows(detail, "北京"))
        val collect = detail.findViewById<View>(R.id.iv_collect)
        assertTrue(AppDriver.inWindow(collect))
        assertFalse(collect.isSelected)
        collect.performClick()
        AppDriver.settle()
        assertTrue(collect.isSelected)
        tap(detail, detail.getString(R.string.role_recruit) + "(2)")
        assertEquals(1, detail.findViewById<ViewPager2>(R.id.vp).currentItem)
        val again = AppDriver.start(Intent(detail, AnnunciateDetailsActivity::class.java).putExtra("key_id", 201L))
        assertTrue(again.findViewById<View>(R.id.iv_collect).isSelected)
    }

    @Test
    fun filmSearchShowsResultsAndKeepsHistoryNewestFirst() {
        val main = AppDriver.mainTab("13800000003", 0)
        main.findViewById<View>(R.id.searchEntrance).performClick()
        val page = AppDriver.follow() as FilmSearchActivity
        search(page, "城南")
        val result = AppDriver.follow()!!
        assertTrue(AppDriver.tree(result), shows(result, "城南旧事新编"))
        assertFalse(shows(result, "边关烽火"))
        search(page, "边关")
        val chips = page.findViewById<ViewGroup>(R.id.searchHistory)
        val history = (0 until chips.childCount).map { (chips.getChildAt(it).findViewById<TextView>(R.id.searchHistoryItem)).text.toString() }
        assertEquals(listOf("边关", "城南"), history)
    }

    @Test
    fun cvSubmittedToACastingCallReachesIt() {
        val main = AppDriver.mainTab("13800000002", 0)
        tap(main, "城南旧事新编")
        val detail = AppDriver.follow()!!
        tap(detail, "投递简历")
        val ensure = detail.window.decorView.findViewById<View>(R.id.tv_ensure)
        ensure.performClick(); AppDriver.settle()
        // page 2's wheel of the agent's artists: the one in the centre slot is chosen
        val wheel = ((ensure.parent as View).findViewById<ViewGroup>(R.id.vp).getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.rv)
        fun centre() = AppDriver.texts(wheel.findChildViewUnder(wheel.width / 2f, wheel.height / 2f)!!).single()
        assertTrue(AppDriver.inWindow(wheel))
        assertEquals("高远", centre())
        wheel.smoothScrollBy(wheel.width / 3, 0); AppDriver.settle()
        assertEquals("陈默", centre())
        ensure.performClick(); AppDriver.settle()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.send_cv_success), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(102L), AppDriver.backend.cvsFor(201))
    }

    @Test
    fun actorFilterNarrowsTheList() {
        val main = AppDriver.mainTab("13800000003", 1)
        assertTrue(AppDriver.tree(main), shows(main, "林晓") && shows(main, "陈默"))
        main.findViewById<View>(R.id.actorFiltering).performClick()
        AppDriver.settle()
        val pop = main.window.decorView.findViewById<View>(R.id.genderRadioGroup).parent as View
        tap(pop, "女")
        pop.findViewById<View>(R.id.confirm).performClick()
        val result = AppDriver.follow()!!
        AppDriver.settle()
        assertTrue(result is ActorSearchResultActivity)
        assertTrue(AppDriver.tree(result), shows(result, "林晓"))
        assertFalse(shows(result, "陈默"))
    }

    @Test
    fun actorDetailShowsTheActorAndFavouriteToggles() {
        val main = AppDriver.mainTab("13800000003", 1)
        tap(main, "林晓")
        val detail = AppDriver.follow()!!
        assertTrue(AppDriver.tree(detail), shows(detail, "林晓") && shows(detail, "中央戏剧学院") && shows(detail, "晚风") && shows(detail, "新人演员奖"))
        val collect = detail.findViewById<View>(R.id.iv_collect)
        assertTrue(AppDriver.inWindow(collect))
        assertFalse(collect.isSelected)
        collect.performClick()
        AppDriver.settle()
        assertTrue(collect.isSelected)
        val again = AppDriver.start(Intent(detail, ActorDetailActivity::class.java).putExtra("actorId", 101L))
        assertTrue(again.findViewById<View>(R.id.iv_collect).isSelected)
        tap(again, "晚风  饰演：苏晴")
        val stills = AppDriver.follow()!!
        assertTrue(AppDriver.tree(stills), shows(stills, "苏晴") && shows(stills, "某视频"))
    }

    @Test
    fun newsTabListsNewsAndAnItemOpensItsWebPage() {
        val main = AppDriver.mainTab("13800000003", 3)
        // the 资讯 channel's page (the pager keeps its neighbour laid out beside it)
        val page = (main.findViewById<ViewPager2>(R.id.newsViewPager).getChildAt(0) as ViewGroup)
            .let { pages -> (0 until pages.childCount).map { pages.getChildAt(it) }.first { it.left == 0 } }
        fun onPage(text: String) = AppDriver.texts(page).any { it.contains(text) }
        assertTrue(AppDriver.tree(main), shows(main, "暑期档剧集备案数据发布") && shows(main, "短剧市场持续升温"))
        assertFalse(onPage("评：好剧本从何而来"))
        tap(main, "短剧市场持续升温")
        val detail = AppDriver.follow() as NewsDetailActivity
        val web = detail.findViewById<WebView>(R.id.webView)
        assertEquals(AppDriver.backend.h5Domain() + "news/402", shadowOf(web).lastLoadedUrl)
        assertTrue(AppDriver.tree(detail), shows(detail, detail.getString(R.string.news_detail)))
    }

    @Test
    fun companyListOpensACompanyWithItsActors() {
        val main = AppDriver.mainTab("13800000003", 4)
        main.findViewById<View>(R.id.joinedCompany).performClick()
        val list = AppDriver.follow()!!
        assertTrue(AppDriver.tree(list), shows(list, "星河影业") && shows(list, "青禾经纪") && shows(list, "山海短剧工作室"))
        tap(list, "青禾经纪")
        val detail = AppDriver.follow()!!
        AppDriver.settle()
        assertTrue(AppDriver.tree(detail), shows(detail, "新人演员经纪与培养") && shows(detail, "林晓") && shows(detail, "陈默"))
        assertFalse(shows(detail, "周一诺"))
    }

    @Test
    fun combinedSearchFromHomeAndSchemeShowsResultsAndKeepsHistory() {
        val main = AppDriver.mainTab("13800000003", 2)
        main.supportFragmentManager.fragments.first { it is HomeTabFragment }.requireView().findViewById<View>(R.id.searchEntrance).performClick()
        val page = AppDriver.follow() as CombinationSearchActivity
        search(page, "城南")
        val result = AppDriver.follow()!!
        AppDriver.settle()
        assertTrue(AppDriver.tree(result), shows(result, "城南旧事新编"))
        assertFalse(shows(result, "边关烽火"))
        search(page, "林晓")
        val chips = page.findViewById<ViewGroup>(R.id.searchHistory)
        val history = (0 until chips.childCount).map { (chips.getChildAt(it).findViewById<TextView>(R.id.searchHistoryItem)).text.toString() }
        assertEquals(listOf("林晓", "城南"), history)
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        AppDriver.start(Intent(main, MainActivity::class.java).putExtra("fromScheme", true).putExtra("uri", "eehebe://search?keyword=边关"))
        val fromScheme = AppDriver.follow() as CombinationSearchResultActivity
        AppDriver.settle()
        assertTrue(AppDriver.tree(fromScheme), shows(fromScheme, "边关烽火"))
    }

    @Test
    fun webPageBridgeSetsTitleGivesUserInfoAndAsksForLogin() {
        val main = AppDriver.mainTab("13800000001", 2)
        val url = AppDriver.backend.h5Domain() + "activity"
        val web = AppDriver.start(Intent(main, WebActivity::class.java).putExtra(WebActivity.KEY_URL, url).putExtra(WebActivity.KEY_TITLE, "活动"))
        val view = web.findViewById<HebeWebView>(R.id.webView)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertTrue(AppDriver.tree(web), shows(web, "活动"))
        view.setTitle("暑期招募")
        AppDriver.settle(300)
        assertTrue(AppDriver.tree(web), shows(web, "暑期招募"))
        // pages load with the client's callbacks, as on a device; the bridge answers the app's own page only
        shadowOf(view).performSuccessfulPageLoadClientCallbacks()
        view.loadUrl(url)
        AppDriver.settle(300)
        assertTrue(view.getUserInfo(), view.getUserInfo().contains("13800000001"))
        view.loadUrl("https://elsewhere.example/")
        AppDriver.settle(300)
        assertEquals("{}", view.getUserInfo())
        // a page calls the bridge on WebView's own thread
        thread { view.doShare("暑期招募", "活动", url) }.join()
        AppDriver.settle(500)
        assertTrue(AppDriver.tree(web), shows(web, "微信好友"))
        view.doLogin()
        assertTrue(AppDriver.follow() is SignInActivity)
    }
}
