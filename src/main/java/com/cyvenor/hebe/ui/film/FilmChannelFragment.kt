/*
 * Shows a paged, pull-to-refresh list of film recruitment entries for one type option, and opens a
 * details screen when an entry is tapped. newInstance puts the TypeOptionBean into the arguments,
 * and initData turns it into the view model's type string. initView sets up the list with film
 * rows, a no-more footer and a click handler. onVisibleFirst connects the refresh layout to the
 * view model's paged request. After each successful page, it records the last item's id and
 * recruit status on the view model.
 */
package com.cyvenor.hebe.ui.film

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.cyvenor.hebe.core.base.BaseFragment
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.core.image.loadRoundCornerImage
import com.cyvenor.hebe.core.utilities.launchAndCollect
import com.cyvenor.hebe.data.DramaType
import com.cyvenor.hebe.data.FilmInfoBean
import com.cyvenor.hebe.data.FilmType
import com.cyvenor.hebe.data.NoMoreFooter
import com.cyvenor.hebe.data.StateTag
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.FragmentFilmChannelBinding
import com.cyvenor.hebe.databinding.ItemFilmInfoBinding
import com.cyvenor.hebe.ui.me.AnnunciateDetailsActivity
import com.cyvenor.hebe.utilities.extension.hasMore
import com.cyvenor.hebe.utilities.extension.lastId
import com.cyvenor.hebe.utilities.extension.toEmpty
import com.cyvenor.hebe.utilities.extension.toError
import com.cyvenor.hebe.utilities.extension.toFailed
import com.cyvenor.hebe.viewmodels.FilmChannelViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class FilmChannelFragment : Hilt_FilmChannelFragment(R.layout.fragment_film_channel) {
    private val binding by binding(FragmentFilmChannelBinding::bind)
    /**
     * Scoped to this fragment, so the paging fields written below live as long as the fragment
     * does.
     */
    private val viewModel by viewModels<FilmChannelViewModel>()

    override fun initView() {
        binding.filmRecyclerView.setup {
            addType<FilmInfoBean>(R.layout.item_film_info)
            addType<NoMoreFooter>(R.layout.item_no_more_footer)
            onBind {
                // The footer row has no film data to bind
                if (itemViewType == R.layout.item_no_more_footer) {
                    return@onBind
                }
                val bean = getModel<FilmInfoBean>()
                val binding = getBinding<ItemFilmInfoBinding>()
                // A null or empty name hides the view, but its text is still assigned on the next
                // line.
                binding.filmName.isVisible = !bean.dramaName.isNullOrEmpty()
                binding.filmName.text = bean.dramaName
                binding.company.text = bean.getProdCompany()
                binding.filmCover.loadRoundCornerImage(
                    bean.cover,
                    context.resources.getDimension(R.dimen.dp_4).toInt()
                )
                // Only recruitStatus 1 shows the opening badge. Because rows are recycled, every
                // other value must hide the badge explicitly, or an old row's badge would stay
                // visible.
                if (bean.recruitStatus == 1) {
                    binding.filmState.isVisible = true
                    binding.filmState.setImageResource(R.drawable.state_opening)
                } else {
                    binding.filmState.isVisible = false
                }
                binding.filmType.setImageResource(DramaType.getTypeResId(bean.dramaType))
                binding.filmTag.text = FilmType.getString(bean.dramaSubject)
                // A missing address falls back to the fixed placeholder text, shown after the
                // start time and a padded bar.
                binding.timeAndLocation.text =
                    "${bean.getStartTime()}  |  ${bean.filmAddr ?: "待确定"}"
                binding.cycle.text = String.format("拍摄周期：%s天", bean.getPeriod())
                binding.endTime.text =
                    String.format(getString(R.string.film_endtime_formatter), bean.getDeadline())
            }
            onClick(R.id.container) {
                // The details screen gets the item's id and a fixed side genre of 1 as extras.
                val params = arrayOf<Pair<String, Any?>>(
                    "key_id" to getModel<FilmInfoBean>().id,
                    "key_side_genre" to 1,
                )
                // If the fragment has no context, a bare Intent with no target or extras is
                // started instead.
                val intent = this@FilmChannelFragment.context?.let {
                    Intent(it, AnnunciateDetailsActivity::class.java).apply {
                        if (params.isNotEmpty()) withArguments(*params)
                    }
                } ?: Intent()
                this@FilmChannelFragment.startActivity(intent)
            }
        }

    }

    override fun initData() {
        arguments?.getParcelable<TypeOptionBean>(ARG_TYPE)?.also {
            // An optionVal of -1 becomes an empty type string, and any other value becomes its
            // decimal text. For example, 3 becomes "3".
            viewModel.type = if (it.optionVal == -1) {
                ""
            } else {
                it.optionVal.toString()
            }

        }
    }

    override fun onVisibleFirst() {
        super.onVisibleFirst()
        // showLoading below starts the first load, so this callback handles both the initial fetch
        // and every later refresh or next-page load.
        binding.refreshLayout.onRefresh {
            launchAndCollect(
                request = {
                    viewModel.filmDataByType(isRefreshing)
                },
                listener = {
                    onSuccess { data ->
                        addData(
                            data = data,
                            hasMore = { data.hasMore() })

                        binding.filmRecyclerView.bindingAdapter.clearFooter(animation = true)

                        // Saves the cursor for the next page request: the id from lastId and the
                        // recruit status of the final item in this page.
                        viewModel.lastFilmInfoId = data.lastId()
                        data?.last()?.let { viewModel.lastRecruitStatus = it.recruitStatus }
                    }
                    onFailed { _, _ -> toFailed() }
                    onError { toError() }
                    onEmpty {
                        // An empty result shows the no-announcement tip through the list's adapter
                        // instead of leaving a blank list.
                        toEmpty(
                            tag = StateTag(stringOf(R.string.no_annunciate_tip)),
                            adapter = binding.filmRecyclerView.bindingAdapter
                        )
                    }
                }
            )
        }.showLoading()
    }

    companion object {
        private const val ARG_TYPE = "type"

        /**
         * The type travels in the arguments because initData reads it from there. A fragment built
         * any other way leaves the view model's type unset.
         */
        fun newInstance(type: TypeOptionBean): FilmChannelFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_TYPE, type)
            val fragment = FilmChannelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
