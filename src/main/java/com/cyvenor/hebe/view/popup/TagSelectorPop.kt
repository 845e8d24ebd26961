/*
 * Bottom sheet that lets the user pick tags grouped by type, with at most 10 selected in total. On
 * construction each tag's selected flag is set by matching ids against selectedTags, and the tags
 * are grouped into one section per tagType. The outer list shows one section per group, each with
 * its own inner grid, and the index picked in filterGroup scrolls that section to the top.
 * Selection lives on the TagBean objects themselves, so Complete only gathers the flagged ones and
 * passes them to result before dismissing.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.toast
import com.cyvenor.hebe.data.GridExpand
import com.cyvenor.hebe.data.GridShrink
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.databinding.ItemSubFilterGridBinding
import com.cyvenor.hebe.databinding.PopTagCateItemBinding
import com.cyvenor.hebe.databinding.PopTagSelectorBinding

class TagSelectorPop(context: Context, tags: List<TagBean>, selectedTags: List<TagBean>, private val result: (List<TagBean>) ->Unit) : BottomPopupView(context){

    private val viewBinding by binding(PopTagSelectorBinding::bind)
    /**
     * onEach changes the caller's own TagBean objects rather than copies. groupBy keeps the order
     * in which each tagType first appears, so section positions match the filterGroup indexes
     * built from them.
     */
    private val cateTags =  tags.onEach {
        it.selected = selectedTags.any { item -> item.id == it.id }
    }.groupBy { it.tagType }.map { AdapterTagBean(it.key , it.value) }

    override fun getImplLayoutId() = R.layout.pop_tag_selector

    override fun onCreate() {
        super.onCreate()
        viewBinding.tvCancel.clickLimit {
            dismiss()
        }
        viewBinding.tvComplete.clickLimit {
            result.invoke(getSelectedTags())
            dismiss()
        }
        updateView()
    }

    private fun updateView(){
        val cates = cateTags.map { it.title }
        viewBinding.filterGroup.setup(cates.toList())
        // The checked index maps straight to an outer adapter position because cates and the
        // models both come from cateTags in the same order.
        viewBinding.filterGroup.setOnCheckedIndexChangeListener {
            (viewBinding.rvTags.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(it, 0)
        }
        viewBinding.rvTags.setup {
            addType<AdapterTagBean>(R.layout.pop_tag_cate_item)

            // This runs once per created holder, so each inner grid is set up once and only gets
            // new models on bind.
            onCreate {
                val binding = getBinding<PopTagCateItemBinding>()
                initTagsView(binding.typeGrid)
            }
            onBind {
                val data = getModel<AdapterTagBean>()
                val binding = getBinding<PopTagCateItemBinding>()

                binding.typeTitle.text = data.title
                val list = data.datas
                // More than 12 tags shows 11 tags plus an expand cell, keeping the grid at 12
                // cells. For example, 15 tags give 11 tags plus expand, while exactly 12 tags are
                // all shown with no expand cell.
                val showList = if (list.size > 12) list.subList(
                    0, 11
                ).toMutableList<Any>().apply { add(GridExpand(0)) } else list.toMutableList()
                binding.typeGrid.setModels(showList)
                // full tag list is kept on the grid so expand/shrink can rebuild it
                binding.typeGrid.setTag(R.id.typeGrid, list)
            }
        }.models = cateTags
    }

    private fun initTagsView(innerRv: RecyclerView) {
        innerRv.divider {
            setDrawable(R.drawable.shape_filter_grid_divider)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<TagBean>(R.layout.item_sub_filter_grid)
            addType<GridShrink>(R.layout.item_sub_filter_grid_shrink)
            addType<GridExpand>(R.layout.item_sub_filter_grid_expand)
            onBind {
                // Only tag cells carry data; the expand and shrink cells need no binding.
                if (itemViewType == R.layout.item_sub_filter_grid) {
                    val binding = getBinding<ItemSubFilterGridBinding>()
                    binding.filterGridItem.setCheckedBackground(R.drawable.shape_filter_grid_item_background_selected)
                    binding.filterGridItem.setDefaultBackground(R.drawable.shape_filter_grid_item_background)

                    binding.filterGridItem.setCheckedTextColor(R.color.red_ee483c)
                    binding.filterGridItem.setDefaultTextColor(R.color.gray_666666)

                    val model = getModel<TagBean>()
                    binding.filterGridItem.setText(model.tagName)
                    binding.filterGridItem.setChecked(model.selected)
                }
            }
            onClick(R.id.filterGridItem) {
                val model = getModel<TagBean>()
                // The limit is checked only when selecting, so deselecting always works. The count
                // spans all sections: with 9 selected a tenth is allowed, and with 10 selected the
                // click is refused.
                if (!model.selected && !checkSelectedTagNum()){
                    "最多选择10项".toast()
                    return@onClick
                }
                model.selected = !(model.selected)
                notifyItemChanged(layoutPosition)
            }
            // Shrink rebuilds the first 11 tags plus an expand cell from the full list stored on
            // the grid.
            onClick(R.id.shrinkBackground) {
                ((innerRv.getTag(R.id.typeGrid) as? List<*>) ?: emptyList<Any>()).run {
                    subList(0, 11).toMutableList<Any?>().apply {add(GridExpand(0))}
                }.let { models = it }
            }
            // Expand shows every stored tag and adds a shrink cell at the end.
            onClick(R.id.expandBackground) {
                ((innerRv.getTag(R.id.typeGrid) as? List<*>) ?: emptyList<Any>()).run {
                    toMutableList<Any?>().apply {add(GridShrink(0))}
                }.let { models = it }
            }
        }
    }

    /**
     * True only while fewer than 10 tags are selected.
     */
    private fun checkSelectedTagNum() =  getSelectedTags().size < 10

    /**
     * Flattens every section in order, so the result keeps section order and then tag order within
     * each section.
     */
    private fun getSelectedTags() = cateTags.flatMap { it.datas }.filter { it.selected }

    companion object {
        fun showTagSelectorPop(
            context: Context,
            tags: List<TagBean>,
            selectedTags: List<TagBean>,
            result: (List<TagBean>) -> Unit
        ): TagSelectorPop {
            // The popup is built first and then shown through XPopup with a shadow, in view mode,
            // and destroyed on dismiss, so each showing needs a new instance.
            return TagSelectorPop(context, tags, selectedTags, result).apply {
                XPopup.Builder(context)
                    .hasShadowBg(true)
                    .isViewMode(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(this)
                    .show()
            }
        }
    }
}
