/*
 * Shows a paged list of announcement records for one tab and lets a manager pass, reject or take
 * entries offline, or open their details. initView builds the list adapter with a record row and a
 * footer row, and wires each row's click handlers to view model requests. initData ties the page's
 * refresh and load-more to projectManage and keeps the returned lastId on the view model for
 * paging. The tab value is read once and decides which action area each row shows. A successful
 * action removes that row from the adapter's list in place instead of reloading the page.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.annunciateStatus
import com.cyvenor.hebe.common.anno.isPreview
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.core.utilities.launchWithLoadingAndCollect
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentCollectAnnunciateBinding
import com.cyvenor.hebe.databinding.ItemManageAnnunciateBinding
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.view.popup.OfflineAnnunciatePop
import com.cyvenor.hebe.view.popup.RejectPop
import com.cyvenor.hebe.viewmodels.AnnunciateStatusViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class AnnunciateStatusFragment : Hilt_AnnunciateStatusFragment(R.layout.fragment_collect_annunciate) {
    private val binding by binding(FragmentCollectAnnunciateBinding::bind)
    private val viewModel by viewModels<AnnunciateStatusViewModel>()
    /**
     * If arguments is null the tab is 1. If arguments exist but lack the key, getInt gives 0, so
     * rows show neither action area.
     */
    private val tab by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt(TAB_TYPE) ?: 1 }

    override fun initView() {
        binding.rv.divider { setDivider(12, true) }.setup {
            addType<AnnunciateBean>(R.layout.item_manage_annunciate)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // Footer rows carry a NoMoreFooter rather than an AnnunciateBean, so they skip all
                // record binding.
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                val model = getModel<AnnunciateBean>()
                with(getBinding<ItemManageAnnunciateBinding>()) {
                    // Tab 1 shows the audit controls (pass and reject), tab 2 shows the offline
                    // control, and any other value hides both.
                    clAudit.isVisible = 1 == tab
                    flOffline.isVisible = 2 == tab
                    tvName.text = model.dramaName
                    tvCompany.text = "制作公司：" + model.productCompany
                    tvDeadline.text = "截止时间：" + model.recruitDeadline
                    tvTag.text = FilmType.getString(model.dramaSubject)
                    tvTimeLocation.text = model.getStartTime() + "  |  " + model.filmAddr
                    tvCreator.text = "创建人：" + model.publisherUser
                    // The status icon is derived from all three status fields together, not from
                    // any single one.
                    ivStatus.setImageResource(
                        annunciateStatus(
                            model.auditStatus, model.recruitStatus,
                            model.publishStatus
                        )
                    )
                    ivCover.loadRoundCornerImage(model.cover, 4.dp)
                    ivType.loadImage(DramaType.getTypeResId(model.dramaType))
                }
            }
            onClick(R.id.fl_pass) {
                launchWithLoadingAndCollect({
                    viewModel.projectPass(getModel<AnnunciateBean>().id)
                }) {
                    onSuccess {
                        // layoutPosition is read when the request succeeds, and the row is dropped
                        // from the backing list and from the view together.
                        mutable.removeAt(layoutPosition)
                        notifyItemRemoved(layoutPosition)
                    }
                }
            }
            onClick(R.id.fl_reject) {
                ctx.customPop {
                    // The pop returns the entered reason and its own window. The window is
                    // dismissed only on success, so it stays open after a failed request.
                    RejectPop(this) { reason, popUpWindow ->
                        launchWithLoadingAndCollect({
                            viewModel.projectReject(getModel<AnnunciateBean>().id, reason)
                        }) {
                            onSuccess {
                                mutable.removeAt(layoutPosition)
                                notifyItemRemoved(layoutPosition)
                                popUpWindow.dismiss()
                            }
                        }
                    }
                }
            }
            onClick(R.id.fl_offline) {
                ctx.customPop {
                    // The pop names the record, and the offline request is sent only from its
                    // confirm callback.
                    OfflineAnnunciatePop(this, getModel<AnnunciateBean>().dramaName) {
                        launchWithLoadingAndCollect({
                            viewModel.managerOffline(getModel<AnnunciateBean>().id)
                        }) {
                            onSuccess {
                                mutable.removeAt(layoutPosition)
                                notifyItemRemoved(layoutPosition)
                            }
                        }
                    }
                }
            }
            onClick(R.id.container) {
                val model = getModel<AnnunciateBean>()
                val fragmentContext = this@AnnunciateStatusFragment.context
                // Without a context only an empty intent can be built
                val intent = if (fragmentContext != null) {
                    Intent(fragmentContext, AnnunciateDetailsActivity::class.java).apply {
                        // The detail screen gets the record id, a preview flag from publishStatus,
                        // and a fixed side genre of 2.
                        withArguments(
                            "key_id" to model.id,
                            "key_is_preview" to model.publishStatus.isPreview(),
                            "key_side_genre" to 2
                        )
                    }
                } else {
                    Intent()
                }
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        // This block runs for both refresh and load-more. The first load starts from showLoading,
        // which is chained after onRefresh.
        binding.page.onRefresh {
            launchAndCollect({
                // isRefreshing lets the view model tell a first-page request from a next-page one.
                viewModel.projectManage(tab, isRefreshing)
            }) {
                onSuccess {
                    // hasMore on the result decides whether the page keeps offering more loads.
                    this@onRefresh.addData(it) { it.hasMore() }
                    // Footers are removed from the adapter after each successful load.
                    binding.rv.bindingAdapter.clearFooter(true)
                    // The last id of this result is stored for the next page request.
                    viewModel.lastId = it.lastId()
                }
                onEmpty {
                    // The empty state is shown with the list's adapter passed in.
                    this@onRefresh.toEmpty(adapter = binding.rv.bindingAdapter)
                }
                // Code and message are not used here, and the page only switches to its failed
                // state.
                onFailed { code, message ->
                    this@onRefresh.toFailed()
                }
                onError {
                    this@onRefresh.toError()
                }
            }
        }.showLoading()
    }

    companion object {
        /**
         * This is the argument key that tab is read from.
         */
        const val TAB_TYPE = "key_tab_type"
    }
}
