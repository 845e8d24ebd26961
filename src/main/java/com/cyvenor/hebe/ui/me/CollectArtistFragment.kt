/*
 * Shows the user's collected artists as a two-column grid that loads page by page, and opens an
 * artist's detail screen when a card is tapped. initView sets up the grid, spacing, item types,
 * click handler and binding of each card. initData gives the page layout its loader: each load
 * asks the view model for a page, adds it to the list and stores the last id for the next request.
 * Empty, failed and error results switch the page to the matching state.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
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
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentCollectArtistBinding
import com.cyvenor.hebe.databinding.ItemActorInfoBinding
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.utilities.extension.toHeight
import com.cyvenor.hebe.utilities.extension.toWeight
import com.cyvenor.hebe.viewmodels.CollectArtistViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CollectArtistFragment :
    Hilt_CollectArtistFragment(R.layout.fragment_collect_artist) {

    private val binding by binding(FragmentCollectArtistBinding::bind)
    private val viewModel by viewModels<CollectArtistViewModel>()

    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(ctx, 2).apply {
            // The footer takes the full row, every other item one column
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (binding.rv.bindingAdapter.isFooter(position)) 2 else 1
                }
            }
        }
        binding.rv.divider {
            // GRID orientation spaces both rows and columns, not just one direction.
            setDivider(4, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ActorInfoBean>(R.layout.item_actor_info)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            // The detail screen receives the tapped card's actorId under the "actorId" key.
            onClick(R.id.actorInfoContainer) {
                val context = this@CollectArtistFragment.context
                val intent: Intent
                if (context != null) {
                    intent = Intent(context, ActorDetailActivity::class.java)
                    intent.withArguments("actorId" to getModel<ActorInfoBean>().actorId)
                } else {
                    intent = Intent()
                }
                this@CollectArtistFragment.startActivity(intent)
            }
            onBind {
                // Footer rows have no ItemActorInfoBinding or ActorInfoBean, so binding them as
                // artist cards would fail; they are skipped.
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                getBinding<ItemActorInfoBinding>().apply {
                    actorCover.loadImage(getModel<ActorInfoBean>().actorCover)
                    actorName.text = getModel<ActorInfoBean>().actorName
                    company.text = getModel<ActorInfoBean>().companyName
                    // Age is turned into text here, while height and weight are formatted by
                    // toHeight and toWeight before display.
                    actorInfo.setup(
                        getModel<ActorInfoBean>().sex,
                        getModel<ActorInfoBean>().age.toString(),
                        getModel<ActorInfoBean>().height.toHeight(),
                        getModel<ActorInfoBean>().weight.toWeight()
                    )
                }
            }
        }
    }

    override fun initData() {
        // This loader serves both pull-to-refresh and loading more, and the showLoading call
        // chained after it starts the first load at once.
        binding.page.onRefresh {
            launchAndCollect(
                {
                    // isRefreshing tells the view model whether this is a fresh load or a
                    // continuation.
                    viewModel.collectArtist(isRefreshing)
                },
                {
                    onSuccess {
                        // The hasMore check on the new page decides whether the list may load
                        // again.
                        addData(
                            data = it,
                            hasMore = { it.hasMore() })
                        // Clears any footer left from an earlier page once new data is in.
                        binding.rv.bindingAdapter.clearFooter(true)
                        // Stored so the next load can continue after the last artist received.
                        viewModel.lastId = it.lastId()
                    }
                    onEmpty {
                        toEmpty(adapter = binding.rv.bindingAdapter)
                    }
                    // The code and message are not used; only the failed state is shown.
                    onFailed { code: Int?, msg: String? ->
                        toFailed()
                    }
                    onError { th: Throwable ->
                        toError()
                    }
                }
            )
        }.showLoading()
    }
}
