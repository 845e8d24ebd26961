/*
 * Shows actor search results in a two-column grid, loaded either by keyword or by a set of filter
 * values passed in through the fragment's arguments. initView sets up the refresh layout and the
 * grid adapter, and initData registers search as the refresh callback before calling showLoading.
 * search copies the arguments into the view model and starts one of two requests. The matching
 * result builder appends the returned page to the refresh layout and stores a paging cursor back
 * on the view model for the next load: offset for filters, lastId for keywords.
 */
package com.cyvenor.hebe.ui.search.actor

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.ActorInfos
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentSearchResultBinding
import com.cyvenor.hebe.databinding.ItemActorInfoBinding
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.utilities.extension.checkFooter
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.ActorSearchResultViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ActorSearchResultFragment : Hilt_ActorSearchResultFragment(R.layout.fragment_search_result) {

    private val binding: FragmentSearchResultBinding by binding(FragmentSearchResultBinding::bind)

    private val viewModel: ActorSearchResultViewModel by viewModels()

    companion object {
        // The bundle becomes the arguments that search reads: "from", "keyword", and the filter
        // keys such as "gender", "ageMin" or "shorts".
        fun newInstance(extras: Bundle): ActorSearchResultFragment {
            val fragment = ActorSearchResultFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    override fun initView() {
        binding.refreshLayout.apply {
            // Pull-to-refresh is off, so loads come only from the refresh callback registered in
            // initData.
            setEnableRefresh(false)
            setEmptyLayout(R.layout.layout_search_result_empty)
        }

        binding.resultRecyclerView.apply {
            layoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // The footer spans both columns and fills its own row, while each actor
                        // card takes one of the 2 spans.
                        return if (binding.resultRecyclerView.bindingAdapter.isFooter(position)) 2 else 1
                    }
                }
            }

            divider {
                setDivider(4, true)
                orientation = DividerOrientation.GRID
            }

            setup {
                addType<ActorInfoBean>(R.layout.item_actor_info)
                addType<NoMoreFooter>(R.layout.item_no_more_footer)

                onBind {
                    // The footer row has no ActorInfoBean model, so it returns early before
                    // getModel would try to cast it.
                    if (itemViewType == R.layout.item_no_more_footer) return@onBind
                    val actorInfo: ActorInfoBean = getModel()
                    val binding: ItemActorInfoBinding = getBinding()
                    binding.actorCover.loadRoundCornerImage(
                        actorInfo.actorCover,
                        context.resources.getDimension(R.dimen.dp_8).toInt(),
                        ImageOptions.CornerType.TOP
                    )
                    binding.actorName.text = actorInfo.actorName
                    binding.company.text = actorInfo.companyName
                    // The weight is divided by 1000 with integer division, so 65500 shows as
                    // "65kg" and any fraction is dropped; the height is shown unchanged.
                    binding.actorInfo.setup(
                        actorInfo.sex,
                        actorInfo.age.toString(),
                        String.format("%dcm", actorInfo.height),
                        String.format("%dkg", actorInfo.weight / 1000)
                    )
                }
                onClick(R.id.actorInfoContainer) {
                    val fragment = this@ActorSearchResultFragment
                    val context = fragment.context
                    // When the fragment has no context, an empty Intent is passed to startActivity
                    // instead of the detail screen.
                    val intent = if (context != null) {
                        Intent(context, ActorDetailActivity::class.java).apply {
                            withArguments("actorId" to getModel<ActorInfoBean>().id)
                        }
                    } else {
                        Intent()
                    }
                    fragment.startActivity(intent)
                }
            }
        }
    }

    override fun initData() {
        binding.refreshLayout.onRefresh {
            search()
        }.showLoading()
    }

    private fun search() {
        val extras = arguments
        // "from": 1 = keyword search, 0 = filter
        when (extras?.getInt("from", 1)) {
            1 -> {
                viewModel.keyword = extras?.getString("keyword")
                doSearch()
            }
            0 -> {
                // Filter keys absent from the bundle read as 0 through getInt and getLong, and
                // tagIds reads as null.
                if (extras != null) {
                    viewModel.gender = extras.getInt("gender")
                    viewModel.ageMin = extras.getInt("ageMin")
                    viewModel.ageMax = extras.getInt("ageMax")
                    viewModel.heightMin = extras.getInt("heightMin")
                    viewModel.heightMax = extras.getInt("heightMax")
                    viewModel.weightMin = extras.getInt("weightMin")
                    viewModel.weightMax = extras.getInt("weightMax")
                    viewModel.tagIds = extras.getString("tagIds")
                    viewModel.companyId = extras.getLong("companyId")
                    viewModel.projectInterest = extras.getInt("shorts")
                }
                doFilter()
            }
        }
    }

    private fun doSearch() {
        launchAndCollect({ viewModel.searchActor() }, resultBuilder1())
    }

    private fun doFilter() {
        launchAndCollect({ viewModel.filterActor() }, resultBuilder())
    }

    /**
     * Handles the paged filter response (ActorInfos), whose offset and hasMore drive paging.
     */
    private fun resultBuilder(): (ResultBuilder<ActorInfos>) -> Unit {
        return {
            it.onSuccess { data ->
                data ?: return@onSuccess
                binding.refreshLayout.addData(data.list) { data.hasMore }
                // The offset is saved so the next filterActor call continues after this page.
                viewModel.offset = data.offset
                binding.resultRecyclerView.bindingAdapter.checkFooter(data.hasMore)
            }
            // Each non-success outcome switches the refresh layout into its matching failed, error
            // or empty state.
            it.onFailed { _, _ -> binding.refreshLayout.toFailed() }
            it.onError { binding.refreshLayout.toError() }
            it.onEmpty { binding.refreshLayout.toEmpty() }
        }
    }

    /**
     * Handles the keyword response, which is a plain list; hasMore and lastId are derived from the
     * list itself.
     */
    private fun resultBuilder1(): (ResultBuilder<List<ActorInfoBean>>) -> Unit {
        return {
            it.onSuccess { data ->
                binding.refreshLayout.addData(data) { data.hasMore() }
                // Unlike the filter path, this path always clears the footer instead of checking
                // hasMore.
                binding.resultRecyclerView.bindingAdapter.clearFooter(true)
                // The last item's id becomes the cursor for the next searchActor call.
                viewModel.lastId = data.lastId()
            }
            it.onFailed { _, _ -> binding.refreshLayout.toFailed() }
            it.onError { binding.refreshLayout.toError() }
            it.onEmpty { binding.refreshLayout.toEmpty() }
        }
    }

}
