/*
 * Shows actors as a two-column grid of cards that loads page by page through
 * ActorChannelViewModel, opens a detail screen when a card is tapped, and reloads when filter
 * events arrive. initView sets up the grid, its divider and the item binding. initData copies the
 * layout argument into the view model, listens for filter events and registers the refresh
 * handler, then shows the loading state to start the first fetch. The age and gender filters and
 * the paging offset are kept on the view model, so each refresh reads the latest filter values
 * from it.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.getBindingAdapter
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.channel.ChannelScope
import com.cyvenor.hebe.core.channel.channelFlow
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.ImageOptions
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.data.event.UpdateActorFilterIndexEvent
import com.cyvenor.hebe.databinding.FragmentActorChannelBinding
import com.cyvenor.hebe.databinding.ItemActorInfoBinding
import com.cyvenor.hebe.utilities.extension.checkFooter
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.ActorChannelViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ActorChannelFragment : Hilt_ActorChannelFragment(R.layout.fragment_actor_channel) {
    private val binding by binding(FragmentActorChannelBinding::bind)

    private val viewModel by viewModels<ActorChannelViewModel>()

    /**
     * Key for the arguments string that initData copies into viewModel.layout.
     */
    companion object {
        @Suppress("HardCodedStringLiteral")
        const val LAYOUT = "layout_key"
    }

    override fun initView() {
        binding.actorList.layoutManager =
            GridLayoutManager(ctx, 2).apply {
                // The footer takes both spans so the no-more row fills a whole line; every actor
                // card takes one of the two columns.
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int =
                            if (binding.actorList.getBindingAdapter().isFooter(position)) {
                                2
                            } else {
                                1
                            }
                    }
            }
        binding.actorList
            .divider {
                // Four units of spacing between cells; the true flag is passed unchanged to the
                // library's setDivider.
                setDivider(4, true)
                setOrientation(DividerOrientation.GRID)
            }
            .setup {
                addType<ActorInfoBean>(R.layout.item_actor_info)
                addType<NoMoreFooter>(R.layout.item_no_more_footer)
                onBind {
                    // The footer's model is a NoMoreFooter, so returning here keeps
                    // getModel<ActorInfoBean> from being called on it.
                    if (itemViewType == R.layout.item_no_more_footer) return@onBind

                    getModel<ActorInfoBean>().run model@{
                        getBinding<ItemActorInfoBinding>().run {
                            actorCover.loadRoundCornerImage(
                                url = this@model.actorCover,
                                roundRadius =
                                    context.resources
                                        .getDimension(R.dimen.dp_8)
                                        .toInt(),
                                cornerType = ImageOptions.CornerType.TOP,
                            )

                            actorName.text = this@model.actorName
                            company.text = companyName
                            // Weight is divided by 1000 before the kg unit is added, and height is
                            // shown as is with cm.
                            actorInfo.setup(
                                gender = sex,
                                age = age.toString(),
                                height = "${height}cm",
                                weight = "${weight / 1000}kg",
                            )
                        }
                    }
                }

                onClick(R.id.actorInfoContainer) {
                    // The actor id goes to ActorDetailActivity as an "actorId" extra through
                    // withArguments.
                    val pair = "actorId" to getModel<ActorInfoBean>().id
                    // If the fragment has no context, a plain Intent with no target is started.
                    val intent =
                        this@ActorChannelFragment.context?.let { context ->
                            Intent(context, ActorDetailActivity::class.java).apply {
                                withArguments(pair)
                            }
                        } ?: Intent()
                    startActivity(intent)
                }
            }
    }

    override fun initData() {
        arguments?.let { args ->
            viewModel.layout = args.getString(LAYOUT, "")
        }

        // 接收UpdateActorFilterIndexEvent更新person filter
        ChannelScope(this, Lifecycle.Event.ON_DESTROY).launch {
            channelFlow.collect { channelEvent ->
                val event = channelEvent.event
                if (event is UpdateActorFilterIndexEvent) {
                    // Both tag arrays are empty, so the first check is true and events with any
                    // tag pass.
                    if (arrayOf<String>().isEmpty() || channelEvent.tag in arrayOf<String>()) {
                        run {
                            // Type 1 updates the age filter and type 2 the gender filter; each is
                            // followed by a refresh so the list reloads with the new filter. Other
                            // types are ignored.
                            when (event.type) {
                                1 -> {
                                    viewModel.updateCurrentAgeFilter(event.index)
                                    binding.refreshLayout.refresh()
                                }

                                2 -> {
                                    viewModel.updateCurrentGenderFilter(event.index)
                                    binding.refreshLayout.refresh()
                                }

                                else -> {}
                            }
                        }
                    }
                }
            }
        }

        binding.refreshLayout.onRefresh {
            // The same handler serves refresh and load-more; isRefreshing is passed so the view
            // model can tell which one it is serving.
            launchAndCollect({ viewModel.actorListByRandom(isRefreshing) }) {
                // A null payload on success changes nothing in the list or the footer.
                onSuccess { data ->
                    if (data != null) {
                        // addData appends or replaces the list depending on the page, and the
                        // lambda tells the layout whether more pages remain.
                        addData(data.list) {
                            data.hasMore
                        }
                        // The offset returned with this page is kept on the view model.
                        viewModel.offset = data.offset

                        // Adds or removes the no-more footer row to match hasMore.
                        binding.actorList.getBindingAdapter().checkFooter(data.hasMore)
                    }
                }

                onFailed { _, _ ->
                    toFailed()
                }

                // The empty state uses the no-artists message and is given the list adapter.
                onEmpty {
                    toEmpty(
                        tag = StateTag(stringOf(R.string.no_artists_tip)),
                        adapter = binding.actorList.getBindingAdapter(),
                    )
                }

                onError {
                    toError()
                }
            }
        }.showLoading()
    }
}
