/*
 * A fragment that shows one text, the casting item's pick team. It reads that text from its
 * arguments when the view is set up and loads nothing else.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.databinding.FragmentCastingItemBinding

/**
 * The "pick team" page of an annunciate's details: shows the casting team text.
 */
class CastingItemFragment : BaseFragment(R.layout.fragment_casting_item) {

    private val binding by binding(FragmentCastingItemBinding::bind)

    /** Null when the fragment was created without a "key_item_data" argument. */
    private val data: AnnunciateDetailsBean.CastingItem? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable(AnnunciateDetailsActivity.KEY_ITEM_DATA)
    }

    override fun initView() {
        // With no argument the text is set to null, leaving the view empty.
        binding.tvCasting.text = data?.pickTeam
    }

    override fun initData() {
    }
}
