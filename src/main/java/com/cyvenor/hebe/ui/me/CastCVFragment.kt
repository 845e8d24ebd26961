/*
 * Shows a two-column grid of actor entries for one project and cast, taken from the
 * activity-scoped CastCVViewModel and filtered by the tab argument. The page layout's refresh
 * callback loads the list, appends results and switches to empty, failed or error states. Tapping
 * an entry opens ActorDetailActivity with the ids it needs. After the first load, a state flow
 * matching the tab triggers further reloads.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.core.utilities.collectSourceIn
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.ActorInfoBean
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.databinding.FragmentCastCvBinding
import com.cyvenor.hebe.databinding.ItemActorInfoBinding
import com.cyvenor.hebe.ui.actor.ActorDetailActivity
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.utilities.extension.toHeight
import com.cyvenor.hebe.utilities.extension.toWeight
import com.cyvenor.hebe.viewmodels.CastCVViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CastCVFragment : Hilt_CastCVFragment(R.layout.fragment_collect_artist) {
    private val binding by binding(FragmentCastCvBinding::bind)
    /**
     * Scoped to the host activity, so every tab's fragment shares one view model and its state
     * flows.
     */
    private val viewModel by activityViewModels<CastCVViewModel>()

    /**
     * A missing argument falls back to 0L, which is then sent unchanged in the list query and the
     * detail extras.
     */
    private val projectId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong("project_id") ?: 0L }
    private val castId by lazy(LazyThreadSafetyMode.NONE) { arguments?.getLong("cast_id") ?: 0L }
    /**
     * An absent tab defaults to "read", which picks both the list query and the state flow
     * collected in initData.
     */
    private val tab by lazy(LazyThreadSafetyMode.NONE) { arguments?.getString(TAB) ?: "read" }

    override fun initView() {
        binding.rv.layoutManager = GridLayoutManager(ctx, 2).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Footer rows span both columns so they stretch across the grid, while item rows
                // take one column each.
                override fun getSpanSize(position: Int): Int {
                    return if (binding.rv.bindingAdapter.isFooter(position)) 2 else 1
                }
            }
        }

        binding.rv.divider {
            setDivider(4, true)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<ActorInfoBean>(R.layout.item_actor_info)

            onBind {
                val bean = getModel<ActorInfoBean>()
                val binding = getBinding<ItemActorInfoBinding>()
                binding.actorCover.loadImage(bean.actorCover)
                binding.actorName.text = bean.actorName
                binding.company.text = bean.companyName
                // The info view receives four strings in this order: sex, age as text, and height
                // and weight formatted by the toHeight and toWeight extensions.
                binding.actorInfo.setup(
                    bean.sex, bean.age.toString(), bean.height.toHeight(), bean.weight.toWeight()
                )
            }

            onClick(R.id.actorInfoContainer) {
                val bean = getModel<ActorInfoBean>()
                // Besides the actor and cv ids, the detail screen gets this fragment's project and
                // cast ids and a fixed key_is_operates value of true.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "actorId" to bean.actorId,
                    "key_cv_id" to bean.id,
                    "key_project_id" to projectId,
                    "key_cast_id" to castId,
                    "key_is_operates" to true
                )
                val context = this@CastCVFragment.context
                val intent = if (context != null) {
                    Intent(context, ActorDetailActivity::class.java).apply {
                        if (pairs.isNotEmpty()) withArguments(*pairs)
                    }
                } else {
                    Intent()
                }
                startActivity(intent)
            }
        }
    }

    override fun initData() {
        binding.page.onRefresh {
            // The query sends projectId, castId and tab, so each tab's fragment asks for its own
            // slice of the list.
            launchAndCollect({ viewModel.castCVList(projectId, castId, tab) }) {
                onSuccess { addData(it) }
                // An empty result shows the no-CV tip through a StateTag instead of a blank list.
                onEmpty { this@onRefresh.toEmpty(StateTag(stringOf(R.string.no_cv_tip))) }
                onFailed { _, _ -> this@onRefresh.toFailed() }
                onError { this@onRefresh.toError() }
            }
        }.showLoading()

        // Each tab reloads the list when its own state flow signals a change
        when (tab) {
            "read" -> viewModel.readState.collectSourceIn(this) {
                // Only true emissions trigger a reload; false values are ignored. A tab value
                // outside these three collects no flow.
                if (it) binding.page.refresh()
            }
            "unread" -> viewModel.unreadState.collectSourceIn(this) {
                if (it) binding.page.refresh()
            }
            "select" -> viewModel.selectState.collectSourceIn(this) {
                if (it) binding.page.refresh()
            }
        }
    }

    companion object {
        /**
         * Argument key that the tab lazy property reads.
         */
        const val TAB = "tab"
    }
}
