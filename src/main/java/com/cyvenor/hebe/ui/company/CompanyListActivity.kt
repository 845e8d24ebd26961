/*
 * Shows the companies the user has joined as a three-column grid that loads page by page through
 * CompanyListViewModel, and opens CompanyDetailActivity when a company is tapped. initView sets up
 * the grid, the divider and item binding. initData wires the refresh layout so that each refresh
 * or load-more calls companyList, appends the page and saves its last id on the view model for the
 * next request. Page reporting starts in onResume and stops in onPause, which share the pageEvent
 * field.
 */
package com.cyvenor.hebe.ui.company

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.CompanyIntroBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityCompanyListBinding
import com.cyvenor.hebe.databinding.ItemCompanyBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.CompanyListViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class CompanyListActivity : Hilt_CompanyListActivity() {

    private val binding by binding(ActivityCompanyListBinding::inflate)
    internal val viewModel by viewModels<CompanyListViewModel>()
    /**
     * A new event is created on every resume. It stays null until the first onResume, so a pause
     * before that reports nothing.
     */
    private var pageEvent: PageEvent? = null

    override fun initView() {
        binding.titleBar.setTitleText(stringOf(R.string.joined_company))
        binding.companyRecyclerView.layoutManager = GridLayoutManager(this, 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Footer rows take all three spans so the no-more footer spans the full width,
                    // and each company takes one. For example, seven companies fill rows of 3, 3
                    // and 1, followed by a full-width footer.
                    return if (binding.companyRecyclerView.bindingAdapter.isFooter(position)) 3 else 1
                }
            }
        }
        binding.companyRecyclerView.removeSimpleAnimator().divider {
            setDivider(10, true)
            setOrientation(DividerOrientation.GRID)
        }.setup {
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            addType<CompanyIntroBean>(R.layout.item_company)
            onBind {
                // The footer layout has no company views, so binding returns before asking for
                // ItemCompanyBinding.
                if (itemViewType == R.layout.item_no_more_footer) {
                    return@onBind
                }
                val bd = getBinding<ItemCompanyBinding>()
                val model = getModel<CompanyIntroBean>()
                // Rounds only the top corners of the cover, with a radius of 8.
                bd.companyCover.loadRoundCornerImage(model.pic, 8, ImageOptions.CornerType.TOP)
                bd.companyName.text = model.companyName
            }

            onClick(R.id.companyItemContainer) {
                val model = getModel<CompanyIntroBean>()
                val context: Context = this@CompanyListActivity
                // These extras give the detail screen the company's id, name and cover picture.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "id" to model.id,
                    "title" to model.companyName,
                    "pic" to model.pic
                )
                val intent = Intent(context, CompanyDetailActivity::class.java)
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
        // The same handler serves both pull-to-refresh and load-more. The showLoading call at the
        // end starts the first load with the loading state visible.
        binding.refreshLayout.onRefresh {
            // isRefreshing lets the view model tell a refresh apart from a load-more request.
            launchAndCollect({ viewModel.companyList(isRefreshing) }) {
                onSuccess {
                    // The hasMore result decides whether the refresh layout keeps offering
                    // load-more after this page.
                    addData(it) { it.hasMore() }
                    // Saves this page's last id on the view model so the next load-more continues
                    // after it.
                    viewModel.lastId = it.lastId()
                    // Removes footer rows from the adapter once new data has been added.
                    binding.companyRecyclerView.bindingAdapter.clearFooter(true)
                }
                onError {
                    toError()
                }
                onFailed { code, msg ->
                    toFailed()
                }
                onEmpty {
                    // Shows the empty state with the no-company tip, tied to the grid's adapter.
                    toEmpty(
                        StateTag(stringOf(R.string.no_company_tip)),
                        adapter = binding.companyRecyclerView.bindingAdapter
                    )
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        pageEvent = PageEvent().apply {
            setPageName("occupancy_company")
        }
        pageEvent?.pageStart()
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.pageStop()
    }
}
