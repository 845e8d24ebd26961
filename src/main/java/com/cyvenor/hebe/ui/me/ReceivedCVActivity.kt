/*
 * Shows a paged list of dramas with the number of résumés each has received, and opens a detail
 * screen for a drama when its row is tapped. initView sets up the list's row types and how each
 * row is bound. initData connects the page layout's refresh callback to the view model. Each
 * successful result is appended to the list, and its last id is kept for the next request. After
 * the first load completes, every resume refreshes the list, and each resume and pause pair
 * brackets a page-view report.
 */
package com.cyvenor.hebe.ui.me

import androidx.activity.viewModels
import androidx.core.view.isInvisible
import com.cyvenor.hebe.core.base.BaseActivity
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.CVBean
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.ActivityReceivedCvBinding
import com.cyvenor.hebe.databinding.ItemReceivedCvBinding
import com.cyvenor.hebe.report.event.PageEvent
import com.cyvenor.hebe.report.ktx.pageStart
import com.cyvenor.hebe.report.ktx.pageStop
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.ReceivedCVViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class ReceivedCVActivity : Hilt_ReceivedCVActivity() {
    private val binding by binding(ActivityReceivedCvBinding::inflate)
    private val viewModel by viewModels<ReceivedCVViewModel>()

    private var pageEvent : PageEvent? = null

    override fun initView() {
        binding.rv.divider{
            setDivider(8, true)
        }.setup {
            addType<CVBean>(R.layout.item_received_cv)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // the footer row has nothing to bind
                if (itemViewType == R.layout.item_no_more_footer)return@onBind
                val item = getModel<CVBean>()
                val vb = getBinding<ItemReceivedCvBinding>()
                vb.tvName.text = item.dramaName
                vb.tvCastNum.text = "角色：${item.castNum}"
                vb.tvCvNum.text = "收到简历：${item.resumeNum}"
                // The red dot is made invisible rather than gone, so it keeps its space in the
                // row, and it shows only while isRead() is false.
                vb.vRedDot.isInvisible = item.isRead()
            }
            onClick(R.id.item) {
                val item = getModel<CVBean>()
                // The detail screen receives the project id and drama name as extras under these
                // two keys.
                startActivity<ReceivedCVItemActivity>("project_id" to item.id, "dramaName" to item.dramaName)
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            launchAndCollect(
                { viewModel.receivedCv(isRefreshing) }
            ) {
                onSuccess {
                    addData(it, hasMore = { it.hasMore() })
                    binding.rv.bindingAdapter.clearFooter(true)
                    // lastId is updated only after the data is added, so the next load continues
                    // from the end of this batch.
                    viewModel.lastId = it.lastId()
                }
                onEmpty {
                    toEmpty(StateTag(stringOf(R.string.no_cv_tip)), adapter = binding.rv.bindingAdapter)
                }
                onFailed { _, _ ->
                    toFailed()
                }
                onError {
                    toError()
                }
                onComplete {
                    // Until this is set, onResume skips its refresh, so the first resume does not
                    // start a second request alongside the showLoading load.
                    isFirstLoaded = true
                }
            }
        }.showLoading()
    }

    override fun onResume() {
        super.onResume()
        if(isFirstLoaded){
            binding.page.refresh()
        }
        // A new event is created on every resume, so each visible period is reported separately,
        // and onPause stops the latest one.
        pageEvent = PageEvent("received_resume")
        pageEvent?.pageStart()
    }

    override fun onPause() {
        super.onPause()
        pageEvent?.pageStop()
    }
}
