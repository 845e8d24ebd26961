/*
 * Shows the user's collected announcements as a paged list and opens a details screen when one is
 * tapped. initView sets up the list with two row types, announcement cards and a no-more footer,
 * and fills each card from an AnnunciateBean. initData registers one callback on the page layout
 * for both refresh and load-more. That callback asks the view model for a page, appends the
 * results and keeps the view model's lastId equal to the id of the last item received.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import androidx.fragment.app.viewModels
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.annunciateStatus
import com.cyvenor.hebe.common.anno.isPreview
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.AnnunciateBean
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.databinding.FragmentCollectAnnunciateBinding
import com.cyvenor.hebe.databinding.ItemCollectAnnunciateBinding
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.CollectAnnunciateViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * [CollectAnnunciateFragment]
 * 收藏的通告
 */
@AndroidEntryPoint(BaseFragment::class)
class CollectAnnunciateFragment :
    Hilt_CollectAnnunciateFragment(R.layout.fragment_collect_annunciate) {

    /**
     * Binds to the view inflated from the layout passed to the constructor, so it is only valid
     * while that view exists.
     */
    private val binding: FragmentCollectAnnunciateBinding by binding(FragmentCollectAnnunciateBinding::bind)
    private val viewModel: CollectAnnunciateViewModel by viewModels()

    override fun initView() {
        // The true flag makes the 12 a dp value rather than pixels.
        binding.rv.divider {
            setDivider(12, true)
        }.setup {
            addType<AnnunciateBean>(R.layout.item_collect_annunciate)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // Footer rows carry no AnnunciateBean, so binding them as cards would fail on
                // getModel.
                if (itemViewType == R.layout.item_no_more_footer) return@onBind
                val bean = getModel<AnnunciateBean>()
                val viewBinding = getBinding<ItemCollectAnnunciateBinding>()
                viewBinding.tvName.text = bean.dramaName
                viewBinding.tvCompany.text = "制作公司：${bean.productCompany}"
                viewBinding.tvDeadline.text = "截止时间：${bean.recruitDeadline}"
                viewBinding.tvTag.text = FilmType.getString(bean.dramaSubject)
                viewBinding.tvTimeLocation.text = "${bean.getStartTime()}  |  ${bean.filmAddr}"
                viewBinding.tvPeriod.text = "拍摄周期：${bean.filmPeriod}天"
                // The status icon depends on the audit, recruit and publish statuses together, not
                // on any one of them.
                viewBinding.ivStatus.setImageResource(
                    annunciateStatus(
                        bean.auditStatus,
                        bean.recruitStatus,
                        bean.publishStatus
                    )
                )
                viewBinding.ivCover.loadRoundCornerImage(bean.cover, 4.dp)
                viewBinding.ivType.loadImage(DramaType.getTypeResId(bean.dramaType))
            }
            onClick(R.id.container) {
                val bean = getModel<AnnunciateBean>()
                // These extras tell the details screen which project to open and whether it is a
                // preview.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "key_id" to bean.projectId,
                    "key_is_preview" to bean.publishStatus.isPreview(),
                    "key_side_genre" to 2
                )
                val ctx = this@CollectAnnunciateFragment.context
                // 无 context 时启动空 Intent
                val intent = if (ctx != null) {
                    Intent(ctx, AnnunciateDetailsActivity::class.java).apply {
                        if (pairs.isNotEmpty()) withArguments(*pairs)
                    }
                } else {
                    Intent()
                }
                this@CollectAnnunciateFragment.startActivity(intent)
            }
        }
    }

    override fun initData() {
        // The same block runs for pull-to-refresh and for load-more, and isRefreshing tells the
        // view model which one it is.
        val request = binding.page.onRefresh {
            launchAndCollect({ viewModel.collectAnnunciate(isRefreshing) }) {
                onSuccess { list ->
                    addData(list) { list.hasMore() }
                    binding.rv.bindingAdapter.clearFooter(true)
                    // Stored on the view model, which is scoped to this fragment.
                    viewModel.lastId = list.lastId()
                }
                onEmpty { toEmpty(adapter = binding.rv.bindingAdapter) }
                onFailed { _, _ -> toFailed() }
                onError { toError() }
            }
        }
        // Shows the loading state, which also triggers the first refresh through the block above.
        request.showLoading()
    }

}
