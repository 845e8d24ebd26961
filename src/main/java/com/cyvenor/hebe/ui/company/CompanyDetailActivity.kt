/*
 * Shows a company's detail page as one vertical list whose rows are a header, section titles, a
 * nested three-column actor grid and a nested film list. onIntentParams copies the intent extras
 * into the view model. initView reads the title and picture stored there and builds the adapters.
 * initData asks the view model for the company detail and appends the returned row models on
 * success. Title rows open actor or film search screens filtered by the company id, nested items
 * open detail screens, and onResume and onPause start and stop a page event tagged with that id.
 */
package com.cyvenor.hebe.ui.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.CompanyActorsBean
import com.cyvenor.hebe.data.CompanyFilmsBean
import com.cyvenor.hebe.data.CompanyHeaderBean
import com.cyvenor.hebe.data.CompanyTitleBean
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.bindToRecyclerView
import com.cyvenor.hebe.databinding.ActivityCompanyDetailBinding
import com.cyvenor.hebe.databinding.ItemCompanyActorBinding
import com.cyvenor.hebe.databinding.ItemCompanyActorsBinding
import com.cyvenor.hebe.databinding.ItemCompanyDetailHeaderBinding
import com.cyvenor.hebe.databinding.ItemCompanyFilmsBinding
import com.cyvenor.hebe.databinding.ItemEnterTitleBinding
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity
import com.cyvenor.hebe.viewmodels.CompanyDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CompanyDetailActivity : Hilt_CompanyDetailActivity() {
    private val binding by binding(ActivityCompanyDetailBinding::inflate)
    private val viewModel by viewModels<CompanyDetailViewModel>()
    /**
     * Holds the event started in the latest onResume so onPause stops that same instance; it stays
     * null until the first resume.
     */
    private var pageEvent: PageEvent? = null

    override fun initView() {
        // The null check only skips a title that was never assigned; an empty string stored by
        // onIntentParams is still set on the title bar.
        viewModel.title?.let {
            binding.titleBar.setTitleText(it)
        }
        binding.detailRecyclerView.linear().divider { setDivider(10, true) }.setup {
            // Each model class is registered with a layout, and that layout id is the item view
            // type, which is why onCreate and onBind switch on layout ids.
            addType<CompanyHeaderBean>(R.layout.item_company_detail_header)
            addType<CompanyTitleBean>(R.layout.item_enter_title)
            addType<CompanyActorsBean>(R.layout.item_company_actors)
            addType<CompanyFilmsBean>(R.layout.item_company_films)
            // Runs once per created view holder, so nested adapters and side margins are set up
            // once and reused when the holder is rebound; the header row gets no side margin here.
            onCreate {
                when (it) {
                    R.layout.item_enter_title -> {
                        getBinding<ItemEnterTitleBinding>().apply {
                            setMargin(root)
                        }
                    }

                    R.layout.item_company_films -> {
                        getBinding<ItemCompanyFilmsBinding>().apply {
                            setupFilms(filmsRecyclerView)
                            setMargin(root)
                        }
                    }

                    R.layout.item_company_actors -> {
                        getBinding<ItemCompanyActorsBinding>().apply {
                            setupActors(actorsRecyclerView)
                            setMargin(root)
                        }
                    }
                }
            }

            // Runs on every bind; the header shows the title from its model but takes the cover
            // picture from the view model, not from the row.
            onBind {
                when (itemViewType) {
                    R.layout.item_company_detail_header -> {
                        getBinding<ItemCompanyDetailHeaderBinding>().apply {
                            companyIntro.text = getModel<CompanyHeaderBean>().title
                            companyCover.loadImage(viewModel.pic)
                        }
                    }

                    R.layout.item_enter_title -> {
                        getBinding<ItemEnterTitleBinding>().apply {
                            enterTitle.text = getModel<CompanyTitleBean>().title
                        }
                    }

                    R.layout.item_company_actors -> {
                        getBinding<ItemCompanyActorsBinding>().apply {
                            // getModel infers CompanyActorsBean from the bindActors parameter
                            // type; the films branch below works the same way.
                            bindActors(actorsRecyclerView, getModel())
                        }
                    }

                    R.layout.item_company_films -> {
                        getBinding<ItemCompanyFilmsBinding>().apply {
                            bindFilms(filmsRecyclerView, getModel())
                        }
                    }
                }
            }

            // Title rows carry an id that picks the target: 1 opens actor search and 2 opens film
            // search, both with from = 0 and the current company id; any other id does nothing.
            onClick(R.id.title_container) {
                when (getModel<CompanyTitleBean>().id) {
                    1 -> {
                        val context: Context = this@CompanyDetailActivity
                        val pairs = arrayOf(
                            "from" to 0,
                            "companyId" to viewModel.companyId
                        )
                        val intent = Intent(context, ActorSearchResultActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.withArguments(*pairs)
                        }
                        if (context !is Activity) {
                            intent.newTask()
                        }
                        context.startActivity(intent)
                    }

                    2 -> {
                        val context: Context = this@CompanyDetailActivity
                        val pairs = arrayOf(
                            "from" to 0,
                            "companyId" to viewModel.companyId
                        )
                        val intent = Intent(context, FilmSearchResultActivity::class.java)
                        if (pairs.isNotEmpty()) {
                            intent.withArguments(*pairs)
                        }
                        if (context !is Activity) {
                            intent.newTask()
                        }
                        context.startActivity(intent)
                    }
                }
            }
        }
    }

    /**
     * Adds a 14 dp side margin on both left and right, converted by getDp. Views whose params are
     * not RecyclerView.LayoutParams are left unchanged. Assigning layoutParams back makes the view
     * pick up the new margins.
     */
    private fun setMargin(view: View) {
        val layoutParams = view.layoutParams
        if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.leftMargin = getDp(14)
            layoutParams.rightMargin = getDp(14)
            view.layoutParams = layoutParams
        }
    }

    private fun bindFilms(
        rv: RecyclerView,
        model: CompanyFilmsBean
    ) {
        // Replaces the nested list's data with this row's films, so a recycled holder never keeps
        // the previous row's items.
        rv.setModels(model.films)
    }

    private fun bindActors(
        rv: RecyclerView,
        model: CompanyActorsBean
    ) {
        rv.setModels(model.actors)
    }

    private fun setupActors(rv: RecyclerView) {
        // Three columns with scrolling turned off, so the grid grows to full height inside the
        // outer list instead of scrolling on its own. For example, 7 actors give rows of 3, 3 and
        // 1. GRID orientation spaces items both between rows and between columns.
        rv.grid(3, scrollEnabled = false).divider {
            setDivider(10, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ActorInfoBean>(R.layout.item_company_actor)
            onBind {
                getBinding<ItemCompanyActorBinding>().apply {
                    val model = getModel<ActorInfoBean>()
                    // Rounds only the top corners with radius 8, matching a card whose name sits
                    // below the image.
                    actorCover.loadRoundCornerImage(
                        model.actorCover,
                        8,
                        ImageOptions.CornerType.TOP
                    )
                    actorName.text = model.actorName
                }
            }
            // Opens the actor detail screen for the tapped actor, passing its id under actorId.
            onClick(R.id.companyActorContainer) {
                val model = getModel<ActorInfoBean>()
                val context: Context = this@CompanyDetailActivity
                val pairs = arrayOf("actorId" to model.id)
                val intent = Intent(context, ActorDetailActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }

    private fun setupFilms(rv: RecyclerView) {
        // Linear and non-scrolling for the same reason as the actor grid; each FilmInfoBean fills
        // the shared film item layout through bindToRecyclerView.
        rv.linear(scrollEnabled = false).setup {
            addType<FilmInfoBean>(R.layout.item_film_info)
            onBind {
                getBinding<ItemFilmInfoBinding>().apply {
                    getModel<FilmInfoBean>().bindToRecyclerView(this)
                }
            }
            onClick(R.id.container) {
                val model = getModel<FilmInfoBean>()
                val context: Context = this@CompanyDetailActivity
                // Opens the detail screen for the tapped film with its id under key_id and
                // key_side_genre set to 1.
                val pairs = arrayOf("key_id" to model.id, "key_side_genre" to 1)
                val intent = Intent(context, AnnunciateDetailsActivity::class.java)
                if (pairs.isNotEmpty()) {
                    intent.withArguments(*pairs)
                }
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // Runs companyDetail with a loading indicator and collects its result. addModels appends
        // rather than replaces, so running this again would add the rows a second time below the
        // existing ones.
        launchWithLoadingAndCollect({
            viewModel.companyDetail()
        }) {
            onSuccess {
                binding.detailRecyclerView.addModels(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A fresh event is built on each resume. The company id is sent as text, so a missing
        // extra is reported as "0".
        val event = PageEvent().apply {
            setPageName("company_detail")
            setCompanyId(viewModel.companyId.toString())
        }
        pageEvent = event
        event.pageStart()
    }

    override fun onPause() {
        super.onPause()
        // Stops only the event saved by the last onResume; if the screen never resumed, nothing is
        // sent.
        pageEvent?.let {
            it.pageStop()
        }
    }

    companion object {
        /**
         * Intent extra keys that callers set and onIntentParams reads back.
         */
        const val KEY_TITLE = "title"
        const val KEY_ID = "id"
        const val KEY_PIC = "pic"
    }

    override fun onIntentParams(params: Bundle) {
        super.onIntentParams(params)
        // Missing extras fall back to an empty title and picture and to company id 0, and that 0
        // is then passed on to the search screens and the page event.
        viewModel.title = params.getString(KEY_TITLE, "")
        viewModel.companyId = params.getLong(KEY_ID, 0)
        viewModel.pic = params.getString(KEY_PIC, "")
    }
}
