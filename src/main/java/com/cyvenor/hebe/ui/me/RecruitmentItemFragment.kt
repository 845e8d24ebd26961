/*
 * Shows one recruitment item's cast list. The item is read from the fragment arguments, and
 * initView hands its castList to a RecyclerView that binds each CastBean's name and biography into
 * a row.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.BaseFragment
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.AnnunciateDetailsBean
import com.cyvenor.hebe.data.CastBean
import com.cyvenor.hebe.databinding.FragmentRecruitmentItemBinding
import com.cyvenor.hebe.databinding.ItemRecruitmentItemBinding

class RecruitmentItemFragment : BaseFragment(R.layout.fragment_recruitment_item) {

    private val binding by binding(FragmentRecruitmentItemBinding::bind)

    /**
     * Unsynchronized lazy, so the arguments are read once on first use; the value is null when the
     * arguments or the key are absent.
     */
    private val data: AnnunciateDetailsBean.RecruitmentItem? by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable("key_item_data")
    }

    override fun initView() {
        // The models are assigned after setup, so onBind is ready for them; a null item yields
        // null models.
        binding.rv.divider { setDivider(12, true) }.setup {
            addType<CastBean>(R.layout.item_recruitment_item)
            onBind {
                val model = getModel<CastBean>()
                val binding = getBinding<ItemRecruitmentItemBinding>()
                // The binding here shadows the fragment's binding and refers to the row's view.
                binding.tvRole.text = model.castName
                binding.tvBiography.text = model.castBiography
            }
        }.models = data?.castList
    }

    override fun initData() {
    }

}
