/*
 * Runs one step of adding an artist: the step fills the activity-wide view model's work and award
 * lists and shows each list in its own RecyclerView with a header row, item rows and an add footer
 * row. When an actor bean arrives in the arguments, initView seeds the lists from it first. Footer
 * taps and row binding go to helper objects that are given this fragment and the adapter. The two
 * launchers take results back, then either replace or append an item and refresh the matching
 * list. The next and previous buttons report a click event and ask the host activity to change
 * progress.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity.RESULT_OK
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.addType
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.addOnlyOneFooter
import com.cyvenor.hebe.core.extension.addOnlyOneHeader
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.AddWorkAward
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.data.SocialAccountBean
import com.cyvenor.hebe.databinding.FragmentStepArtiseExpeBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.viewmodels.AddingArtistsViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class StepArtistExpeFragment :
    Hilt_StepArtistExpeFragment(R.layout.fragment_step_artise_expe) {

    private val binding by binding(FragmentStepArtiseExpeBinding::bind)
    /**
     * The view model is scoped to the host activity, so these lists outlive this fragment's view;
     * the launchers and WorkDeleteConfirm change the same instances.
     */
    internal val viewModel: AddingArtistsViewModel by activityViewModels()
    /**
     * This is null when there are no arguments or the key is absent; the view model lists then
     * keep whatever they already held.
     */
    private val actorBean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getParcelable<ActorInfoBean>("key_actor_bean")
    }

    override fun initData() {
    }

    override fun initView() {
        // The bean's lists are copied into new mutable lists, so later edits never touch the bean,
        // and null lists become empty.
        actorBean?.run {
            viewModel.worksExpList = worksExpList?.toMutableList() ?: mutableListOf()
            viewModel.awardList = awardList?.toMutableList() ?: mutableListOf()
            viewModel.socialAccount = SocialAccountBean.createBy(socialAccount)
        }

        binding.rvAddWork.run {
            divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(12, true)
            }
            setup {
                addType<Header>(R.layout.add_work_item_header)
                addType<AddWorkBean>(R.layout.add_work_item_layout)
                addType<Footer>(R.layout.add_work_item_footer)
                onBind(OnBindWorkItem(this@StepArtistExpeFragment, this))
                onClick(R.id.add_work_item_footer, block = OnClickAddWork(this@StepArtistExpeFragment))
                // Item rows come from the view model list, and the header is added on top, so
                // adapter positions are one ahead of list indexes.
                models = viewModel.worksExpList
                addOnlyOneHeader(Header())
                // The add footer shows only while there are fewer than 40 works, so with 39 works
                // it shows and with 40 it does not.
                if (viewModel.worksExpList.size < 40) addOnlyOneFooter(Footer())
            }
        }

        binding.rvAddAwards.run {
            divider {
                orientation = DividerOrientation.VERTICAL
                setDivider(12, true)
            }
            setup {
                addType<Header>(R.layout.add_work_item_header)
                addType<AddWorkAward>(R.layout.add_award_item_layout)
                addType<Footer>(R.layout.add_work_item_footer)
                onBind(AddItemBinder(this@StepArtistExpeFragment, this))
                onClick(R.id.add_work_item_footer, block = AddAwardLaunch(this@StepArtistExpeFragment))
                models = viewModel.awardList
                addOnlyOneHeader(Header())
                if (viewModel.awardList.size < 40) addOnlyOneFooter(Footer())
            }
        }

        binding.tvNext.clickLimit {
            ClickEvent().setElementId("next_step").report()
            (activity as? AddingArtistsActivity)?.progress(2, 1)
        }

        binding.tvPre.clickLimit {
            ClickEvent().setElementId("previous_step").report()
            (activity as? AddingArtistsActivity)?.progress(0, 1)
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens while the
     * fragment is being constructed, before it is created.
     */
    val addWorkLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    // A result with missing extras or an extra of another type gives null, and the
                    // result is ignored.
                    val itemBean = data?.getSerializableExtra("work_item_bean_key") as? AddWorkBean
                    itemBean?.let {
                        // Here data is non-null because itemBean was read from it. The default of
                        // -1 marks a new item, and any other value is an index into worksExpList
                        // that is replaced in place.
                        val posInt = data!!.getIntExtra("work_item_bean_pos_key", -1)
                        if (posInt >= 0) {
                            viewModel.worksExpList[posInt] = itemBean
                            binding.rvAddWork.bindingAdapter.notifyDataSetChanged()
                        } else {
                            viewModel.worksExpList.add(itemBean)
                            // After the append, the footer is added again only below 40, so
                            // appending the 40th work skips it.
                            if (viewModel.worksExpList.size < 40) binding.rvAddWork.bindingAdapter.addOnlyOneFooter(
                                Footer()
                            )
                            binding.rvAddWork.models = viewModel.worksExpList
                        }
                    }
                }
            })

    /**
     * This mirrors addWorkLauncher for awards, using the award extra keys and rvAddAwards.
     */
    val addAwardLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback {
                if (it.resultCode == RESULT_OK) {
                    val data = it.data
                    val itemBean = data?.getSerializableExtra("award_item_bean_key") as? AddWorkAward
                    itemBean?.let {
                        val posInt = data!!.getIntExtra("award_item_bean_pos_key", -1)
                        if (posInt >= 0) {
                            viewModel.awardList[posInt] = itemBean
                            binding.rvAddAwards.bindingAdapter.notifyDataSetChanged()
                        } else {
                            viewModel.awardList.add(itemBean)
                            if (viewModel.awardList.size < 40) binding.rvAddAwards.bindingAdapter.addOnlyOneFooter(
                                Footer()
                            )
                            binding.rvAddAwards.models = viewModel.awardList
                        }
                    }
                }
            })

    /**
     * Header and Footer are marker row types that addType maps to the header and footer layouts.
     */
    class Header
    class Footer
}
