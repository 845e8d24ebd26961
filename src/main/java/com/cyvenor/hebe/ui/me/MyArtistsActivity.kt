/*
 * Shows artists in a paged, two-column grid, where each item has its own action overlay, and
 * provides an add button below the list. initData registers the refresh callback and routes its
 * outcomes to the Artists*Handler classes. Several of those handlers receive this activity and use
 * its binding, viewModel or isFirstLoaded. Taps and long presses are handled by separate listener
 * classes, and currentLayer tracks which row's overlay is open so that scrolling can close it.
 * Page-view reporting starts in onResume and stops in onPause.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.ActivityMyArtistsBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.UserInfoManager
import com.cyvenor.hebe.viewmodels.MyArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * desc   : 我的艺人页
 */
@AndroidEntryPoint(BaseActivity::class)
class MyArtistsActivity : Hilt_MyArtistsActivity()
{
    internal val binding: ActivityMyArtistsBinding by binding(ActivityMyArtistsBinding::inflate)
    internal val viewModel: MyArtistsViewModel by viewModels()

    private var pageEvent: PageEvent? = null

    // 当前显示操作浮层的条目位置, -1 表示没有
    internal var currentLayer = -1

    override fun initView()
    {
        baseView()

        binding.rvArtists.run {
            // The grid has two spans per row; the lookup makes any footer row fill both columns,
            // while each artist takes one.
            layoutManager = GridLayoutManager(this@MyArtistsActivity, 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int
                    {
                        return if (binding.rvArtists.bindingAdapter.isFooter(position)) 2 else 1
                    }
                }
            }
            divider(ArtistsDividerConfig)
            setup {
                addType<ActorInfoBean>(R.layout.item_my_artists)
                addType<NoMoreFooter>(R.layout.item_no_more_footer)

                onPayload(LayerPayloadListener)

                // 绑定
                onBind(ActorBindListener)

                // 点击事件
                onClick(R.id.tv_look, LookClickListener(this@MyArtistsActivity))
                onClick(R.id.tv_amend, AmendClickListener(this@MyArtistsActivity))
                onClick(R.id.actorInfoContainer, ActorContainerClickListener(this@MyArtistsActivity))

                // 长按事件
                onLongClick(R.id.actorInfoContainer, ActorContainerLongClickListener(this@MyArtistsActivity, this))

                onClick(R.id.cl_option_layer, LayerOptionClickListener(this@MyArtistsActivity, this))
                onClick(R.id.cl_option, OptionClickListener(this@MyArtistsActivity, this))
            }
            // Any change of scroll state closes the open overlay: the tracked artist's showLayer
            // is cleared, and only that row is notified with PAYLOAD_LAYER, which goes to the
            // onPayload listener registered above.
            addOnScrollListener(object : RecyclerView.OnScrollListener()
            {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int)
                {
                    // The bounds and type checks cover a list that shrank or changed after a
                    // refresh. For example, currentLayer 5 with only 3 items left is skipped and
                    // stays 5.
                    if (currentLayer != -1 && currentLayer < binding.rvArtists.mutable.size &&
                        binding.rvArtists.mutable[currentLayer] is ActorInfoBean
                    )
                    {
                        (binding.rvArtists.mutable[currentLayer] as ActorInfoBean).apply {
                            showLayer = false
                        }

                        binding.rvArtists.bindingAdapter
                            .notifyItemChanged(currentLayer, PAYLOAD_LAYER)
                        // This reset means later scrolls do nothing until another overlay is
                        // opened.
                        currentLayer = -1
                    }
                }
            })
        }

        binding.tvAdd.clickLimit {
            ClickEvent().setElementId("add_actor").report()

            startActivity<AddingArtistsActivity>()
        }
    }

    private fun baseView()
    {
        // For userType 0 the toolbar title is replaced with the my_resume string; for other types
        // the title is left unchanged.
        if (UserInfoManager.userInfo?.userType == 0)
        {
            binding.toolbar.setTitleText(stringOf(R.string.my_resume))
        }
    }


    override fun initData()
    {
        // The same block serves both pull-to-refresh and load-more; isRefreshing tells the view
        // model which one is running. showLoading starts the first load.
        binding.page.onRefresh {
            launchAndCollect({ viewModel.myArtists(isRefreshing) }) {
                onSuccess(ArtistsLoadedHandler(this@onRefresh, this@MyArtistsActivity))
                onEmpty(ArtistsEmptyHandler(this@onRefresh, this@MyArtistsActivity))
                onFailed(ArtistsFailedHandler(this@onRefresh))
                onError(ArtistsErrorHandler(this@onRefresh))
                // Sets isFirstLoaded, which gates the refresh in onResume.
                onComplete(ArtistsCompleteHandler(this@MyArtistsActivity))
            }
        }.showLoading()
    }

    override fun onResume()
    {
        super.onResume()
        // Refreshes only after a load has completed, so the first resume does not repeat the load
        // started by showLoading. Later resumes, such as returning from AddingArtistsActivity,
        // reload the list.
        if (isFirstLoaded) binding.page.refresh()

        // A new PageEvent is created on each resume, so the pageStop in onPause always pairs with
        // the start made here.
        pageEvent = PageEvent("my_actor")
        pageEvent?.run { pageStart() }
    }

    override fun onPause()
    {
        super.onPause()
        pageEvent?.run { pageStop() }
    }

    companion object
    {
        // Payload passed to notifyItemChanged when the scroll listener closes an overlay.
        private const val PAYLOAD_LAYER = "payload_layer"
    }
}
