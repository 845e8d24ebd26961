/*
 * Shows one detail item passed in the fragment arguments: overview and synopsis text, crew recruit
 * text and a rounded poster. The item is read lazily from the arguments. initView makes a poster
 * tap open a large preview of the same poster. initData fills the views and shows a fallback
 * string for empty text.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.dp
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.databinding.FragmentAnnunciateItemBinding
import com.cyvenor.hebe.utilities.extension.previewSingleBigImage

/**
 * Describe：征招项
 */
class AnnunciateItemFragment : BaseFragment(R.layout.fragment_annunciate_item) {

    private val binding by binding(FragmentAnnunciateItemBinding::bind)

    /**
     * Read once on first access with no locking, so touch it only from the main thread. It is null
     * when arguments or the "key_item_data" entry are missing, and then initData changes nothing
     * and the poster preview gets a null URL.
     */
    private val data by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<AnnunciateDetailsBean.DetailsItem>("key_item_data")
    }

    override fun initView() {
        binding.ivPoster.clickLimit { ctx.previewSingleBigImage(binding.ivPoster, data?.poster) }
    }

    override fun initData() {
        data?.let {
            binding.tvOverviewContent.text = it.overview.ifEmpty { stringOf(R.string.no_detail_tip) }
            binding.tvSynopsisContent.text = it.storySynopsis.ifEmpty { stringOf(R.string.no_detail_tip) }
            // An empty recruit text hides both the heading and the content view instead of showing
            // the no-detail fallback used for the other two fields.
            if (it.staffRecruit.isEmpty()) {
                binding.tvCrewRecruit.visibility = View.GONE
                binding.tvCrewRecruitContent.visibility = View.GONE
            } else {
                binding.tvCrewRecruitContent.text = it.staffRecruit
            }
            // Corner radius is 6 dp converted to pixels.
            binding.ivPoster.loadRoundCornerImage(it.poster, 6.dp)
        }
    }
}
