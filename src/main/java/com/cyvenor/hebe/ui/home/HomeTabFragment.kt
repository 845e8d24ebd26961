/*
 * Home tab screen: a search entry, a role-dependent right button, and one refreshable list holding
 * the header, recommended actors and projects, news and upcoming works. Each model class in the
 * list has its own layout, and separate handler objects bind rows and handle clicks, calling back
 * into the public build and replace methods here. Report tracking runs per visible period:
 * onVisible starts a show event and a page event, collectExposed adds items seen on screen to the
 * show event, and onInvisible reports the show event and stops the page event. Loading starts from
 * initData through the refresh layout.
 */
package com.cyvenor.hebe.ui.home

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.Preference
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.HomeHeader
import com.cyvenor.hebe.data.HomeTabNewsTitleBean
import com.cyvenor.hebe.data.HomeTabUpcomingTitleBean
import com.cyvenor.hebe.data.NewsItemBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.PerformersTitleBean
import com.cyvenor.hebe.data.RecommendActor
import com.cyvenor.hebe.data.RecommendProjectTitleBean
import com.cyvenor.hebe.data.UpcomingWorksBean
import com.cyvenor.hebe.data.bindToRecyclerView
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding
import com.cyvenor.hebe.databinding.ItemPerformersListTabBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.event.ShowEvent
import com.cyvenor.hebe.report.ktx.collectExposed
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.search.combination.CombinationSearchActivity
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.viewmodels.HomeTabViewModel
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页 Tab: banner header, recommended actors and projects, news and upcoming works in one list.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeTabFragment : Hilt_HomeTabFragment(R.layout.fragment_tab_home) {

    companion object {
        /** Preference flag: the red dot on the right button shows until the button is tapped once. */
        private const val KEY_RIGHT_RED_DOT = "home_right_red_dot"

        fun newInstance() = HomeTabFragment()
    }

    /**
     * Binds the layout through FragmentTabHomeBinder.
     */
    internal val binding by binding(FragmentTabHomeBinder)

    /**
     * Created lazily on first access through homeTabViewModel.
     */
    internal val viewModel: HomeTabViewModel by homeTabViewModel()

    /** Show event of the current visible period; items seen on screen are added to it. */
    internal var showEvent: ShowEvent? = null

    /**
     * Started in onVisible and stopped in onInvisible.
     */
    private var pageEvent: PageEvent? = null

    private fun homeTabViewModel(): Lazy<HomeTabViewModel> {
        // The owner is resolved once and shared by the store and extras producers, so both use the
        // same owner; nothing is created until viewModel is first read.
        val owner = lazy(LazyThreadSafetyMode.NONE, ViewModelOwnerProducer(HomeTabViewModelOwner(this)))
        return createViewModelLazy(
            HomeTabViewModel::class, ViewModelStoreProducer(owner),
            ViewModelExtrasProducer(null, owner), HomeTabFragmentViewModelFactory(this, owner)
        )
    }

    override fun initView() {
        binding.searchEntrance.setOnClickListener {
            // The click is reported before the search screen opens.
            ClickEvent().setElementId("search_box").report()
            startActivity(context?.let { Intent(it, CombinationSearchActivity::class.java) } ?: Intent())
        }
        // Producers publish crews from here; everyone else opens their artists.
        binding.rightBtn.setText(if (UserInfoManager.isProducer) R.string.publish_annunciate else R.string.my_artist)
        binding.rightRedDot.visibility =
            if (Preference.getValue(KEY_RIGHT_RED_DOT, true)) View.VISIBLE else View.GONE
        // The listener is chosen once, here, from the role when the view is set up, matching the
        // button text above.
        binding.rightBtn.setOnClickListener(
            if (UserInfoManager.isProducer) PublishCrewClickListener(KEY_RIGHT_RED_DOT, this)
            else MyActorClickListener(KEY_RIGHT_RED_DOT, this)
        )

        // Each addType maps one model class to its row layout, and each onClick ties a view id in
        // those rows to its handler.
        binding.homeRecyclerView.linear().divider(HomeTabDivider).setup {
            addType<HomeHeader>(LayoutType1(R.layout.view_home_list_header))
            addType<PerformersTitleBean>(LayoutType2(R.layout.performers_enter_title))
            // Any model that is itself a List, such as the list of recommended actors, is shown as
            // one performers row.
            addType<List<*>>(LayoutType3(R.layout.item_performers_list_tab))
            addType<RecommendProjectTitleBean>(LayoutType4(R.layout.projects_enter_title))
            addType<FilmInfoBean>(LayoutType5(R.layout.item_film_info))
            addType<HomeTabNewsTitleBean>(LayoutType6(R.layout.item_enter_title))
            addType<NewsItemBean>(LayoutType7(R.layout.item_news_tab))
            addType<HomeTabUpcomingTitleBean>(LayoutType8(R.layout.item_selector_title))
            addType<UpcomingWorksBean>(LayoutType9(R.layout.item_upcoming_works_info))
            addType<NoMoreFooter>(LayoutType10(R.layout.item_no_more_footer))
            onCreate(HomeTabHeaderBinder(this@HomeTabFragment))
            onBind(BindHomeTabItem(this@HomeTabFragment))
            onClick(R.id.joinedCompany, HomeTabCompanyClickHandler(this@HomeTabFragment))
            onClick(R.id.notice, HomeTabNoticeClickHandler(this@HomeTabFragment))
            onClick(R.id.performers_enter, SelectMainTab1(this@HomeTabFragment))
            onClick(R.id.projects_enter, SelectMainTab0(this@HomeTabFragment))
            onClick(R.id.title_container, SelectMainTab3(this@HomeTabFragment))
            onClick(R.id.container, OpenAnnunciateDetailsClick(this@HomeTabFragment))
            onClick(R.id.item, ClickNewsItem(this@HomeTabFragment))
            onClick(R.id.upcoming_works_container, ClickUpcomingWorks(this@HomeTabFragment))
            onClick(R.id.movieButton, HomeTabUpcomingClickHandler(this@HomeTabFragment))
            onClick(R.id.tvSeriesButton, ReplaceUpcomingWorksClick(this@HomeTabFragment))
        }
        // Items that come to rest on screen are counted as shown.
        binding.homeRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) collectExposed()
            }
        })
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            // The same loader and collector run on every refresh, so a pull to refresh reloads the
            // whole list.
            launchAndCollect(HomeTabListLoader(this@HomeTabFragment, this), HomeTabListCollector(this, this@HomeTabFragment))
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, so the dark status bar text and the status bar spacer view are
        // set again after returning from another screen.
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .statusBarView(binding.statusBarView)
            .init()
    }

    override fun onVisible() {
        super.onVisible()
        // Each visible period gets a new show event and a new page event.
        showEvent = ShowEvent().setPageType("home")
        pageEvent = PageEvent("home").also { it.pageStart() }
        // Counts the items already on screen, which no scroll would report.
        collectExposed()
    }

    override fun onInvisible() {
        super.onInvisible()
        // The show event is reported once per visible period and then cleared, so collectExposed
        // does nothing while the tab is hidden.
        showEvent?.report()
        showEvent = null
        pageEvent?.pageStop()
    }

    /** Adds the items now on screen to the show event of this visible period. */
    fun collectExposed() {
        val event = showEvent ?: return
        // Every exposed item found in this pass is added to the current event.
        binding.homeRecyclerView.collectExposed().forEach { event.addShowContent(it) }
    }

    /** Fills the horizontal row of recommended actors. */
    fun buildRecommendActors(itemBinding: ItemPerformersListTabBinding, actors: List<RecommendActor>) {
        // The layout manager is set on every bind, so a recycled row is always horizontal.
        itemBinding.item.layoutManager = LinearLayoutManager(itemBinding.item.context, RecyclerView.HORIZONTAL, false)
        // The given actors become the models of this inner list.
        itemBinding.item.divider(RecommendActorsDivider).setup {
            addType<RecommendActor>(ActorLayoutTypeOne(R.layout.item_performers_tab))
            onCreate(PerformerItemCreator)
            onBind(PerformerItemBinder(this@HomeTabFragment))
            onClick(R.id.item, PerformerItemClicker(this@HomeTabFragment))
        }.models = actors
    }

    /** Binds one recommended project card. */
    fun buildRecommendProjects(itemBinding: ItemFilmInfoBinding, bean: FilmInfoBean) {
        bean.bindToRecyclerView(itemBinding)
    }

    /** Shows the actor's corner label (text and colour), hidden when it has none. */
    fun buildActorLabel(label: TextView, actor: RecommendActor) {
        // The text is set even when empty, so a recycled label never keeps an old title.
        label.visibility = if (actor.cornerTitle.isEmpty()) View.GONE else View.VISIBLE
        label.text = actor.cornerTitle
        // Color.parseColor throws on an empty or unknown colour string; the failure is swallowed
        // and the label keeps its previous background.
        runCatching { label.setBackgroundColor(Color.parseColor(actor.cornerColor)) }
    }

    /**
     * Replaces the upcoming works under the selector title at [titlePosition] with [works], used
     * when the user switches between TV series and movies.
     */
    fun replaceUpcomingWorks(titlePosition: Int, works: List<UpcomingWorksBean>) {
        // Without a BindingAdapter on the list, nothing is replaced.
        val adapter = binding.homeRecyclerView.adapter as? BindingAdapter ?: return
        val list = adapter.mutable
        val start = titlePosition + 1
        var end = start
        // Counts the run of upcoming works right after the title: with the title at 5 and works at
        // 6, 7 and 8, start is 6, end stops at 9 and oldCount is 3.
        while (end < list.size && list[end] is UpcomingWorksBean) end++
        val oldCount = end - start
        // Removing at the same index each time works because the later items shift down into it.
        repeat(oldCount) { list.removeAt(start) }
        list.addAll(start, works)
        // Removal is reported before insertion, in the same order as the list changes, with both
        // ranges starting at start.
        adapter.notifyItemRangeRemoved(start, oldCount)
        adapter.notifyItemRangeInserted(start, works.size)
    }
}
