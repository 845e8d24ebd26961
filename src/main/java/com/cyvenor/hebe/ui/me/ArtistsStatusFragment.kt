package com.cyvenor.hebe.ui.me

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentCollectArtistBinding
import com.cyvenor.hebe.databinding.ItemMyArtistsBinding
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.OfflineArtistPop
import com.cyvenor.hebe.view.popup.RejectPop
import com.cyvenor.hebe.viewmodels.ArtistsStatusViewModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of artist management: tab 1 lists artists waiting for audit (pass / reject), tab 2 the
 * published ones (check / offline).
 */
@AndroidEntryPoint(BaseFragment::class)
class ArtistsStatusFragment : Hilt_ArtistsStatusFragment(R.layout.fragment_collect_artist) {
    private val binding by binding(FragmentCollectArtistBinding::bind)
    private val viewModel by viewModels<ArtistsStatusViewModel>()

    /** Without the argument the page is the pending tab. */
    private val tab by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(TAB_TYPE) ?: 1 }

    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(ctx, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (binding.rv.bindingAdapter.isFooter(position)) 2 else 1
            }
        }
        binding.rv.divider(ArtistsDividerConfig).setup {
            addType<ActorInfoBean>(R.layout.item_my_artists)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                val model = getModel<ActorInfoBean>()
                with(getBinding<ItemMyArtistsBinding>()) {
                    ivCover.loadRoundCornerImage(model.actorCover, 4.dp)
                    tvName.text = model.actorName
                    tvCoverNum.text = "${model.getPhotoNum()}"
                    tvVideoNum.text = "${model.getVideoNum()}"
                    tvAuditStatus.text = stringOf(if (1 == tab) R.string.audit_ing else R.string.audit_pass)
                    tvLook.text = stringOf(if (1 == tab) R.string.pass else R.string.check)
                    tvAmend.text = stringOf(if (1 == tab) R.string.reject else R.string.offline)
                }
            }
            // Every successful action takes the artist off this page.
            onClick(R.id.tv_look) {
                val model = getModel<ActorInfoBean>()
                if (1 == tab) {
                    launchWithLoadingAndCollect({ viewModel.actorPass(model.id) }) {
                        onSuccess {
                            mutable.removeAt(layoutPosition)
                            notifyItemRemoved(layoutPosition)
                        }
                    }
                } else {
                    openDetail(model)
                }
            }
            onClick(R.id.tv_amend) {
                val model = getModel<ActorInfoBean>()
                if (1 == tab) {
                    ctx.customPop {
                        RejectPop(it) { reason, pop ->
                            launchWithLoadingAndCollect({ viewModel.actorReject(model.id, reason) }) {
                                onSuccess {
                                    mutable.removeAt(layoutPosition)
                                    notifyItemRemoved(layoutPosition)
                                    pop.dismiss()
                                }
                            }
                        }
                    }
                } else {
                    ctx.customPop {
                        OfflineArtistPop(it, model) { pop ->
                            launchWithLoadingAndCollect({ viewModel.actorOffline(model.id) }) {
                                onSuccess {
                                    mutable.removeAt(layoutPosition)
                                    notifyItemRemoved(layoutPosition)
                                    pop.dismiss()
                                }
                            }
                        }
                    }
                }
            }
            onClick(R.id.actorInfoContainer) { openDetail(getModel()) }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            launchAndCollect({ viewModel.actorManage(tab, isRefreshing) }) {
                onSuccess {
                    addData(it) { it.hasMore() }
                    binding.rv.bindingAdapter.clearFooter(true)
                    viewModel.lastId = it.lastId()
                }
                onEmpty { toEmpty(adapter = binding.rv.bindingAdapter) }
                onFailed { _, _ -> toFailed() }
                onError { toError() }
            }
        }.showLoading()
    }

    /** Detail in audit mode; only the pending tab may still audit it. */
    private fun openDetail(model: ActorInfoBean) {
        val context = context ?: return
        startActivity(Intent(context, ActorDetailActivity::class.java).apply {
            withArguments(
                "actorId" to model.id,
                ActorDetailActivity.KEY_IS_AUDIT to true,
                ActorDetailActivity.KEY_CAN_AUDIT to (1 == tab)
            )
        })
    }

    companion object {
        const val TAB_TYPE = "key_tab_type"
    }
}
