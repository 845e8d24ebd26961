/*
 * Shows a bottom-sheet filter for searching actors and then opens ActorSearchResultActivity with
 * the chosen values as intent extras. The filter has a gender radio group, age, height and weight
 * min/max pickers, a single-select shorts grid and a multi-select tag grid. Listeners wired in
 * onCreate write the choices into private fields, and confirm reads those fields as they stand
 * when it is tapped. A tab strip and the scroll view follow each other: a tab tap scrolls to its
 * section title, and scrolling checks the tab for the section in view. showPop must set tagList
 * before the popup is shown, because onCreate prepends a no-limit entry to it and builds the grid
 * from it.
 */
package com.cyvenor.hebe.ui.actor

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.ActorDataSets
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.GridExpand
import com.cyvenor.hebe.data.GridShrink
import com.cyvenor.hebe.data.ISelect
import com.cyvenor.hebe.data.TagBean
import com.cyvenor.hebe.databinding.PopActorFilterBinding
import com.cyvenor.hebe.ui.search.actor.ActorSearchResultActivity
import com.cyvenor.hebe.utilities.extension.listOfRange
import com.cyvenor.hebe.view.FilterGridItem
import com.cyvenor.hebe.view.GenderRadioGroup
import com.cyvenor.hebe.view.RangeView

class ActorFilterPop(context: Context) : BottomPopupView(context) {
    private val binding by binding(PopActorFilterBinding::bind)

    /**
     * Holds ids 1 and 2 only. onCreate inserts id 0 at index 0, so `gender` stays 0 until a
     * specific option is picked.
     */
    private val genderList =
        mutableListOf(TagBean(1, "男", false), TagBean(2, "女", false))
    private var gender = 0
    /**
     * Holds TagBean items plus, once shown, the id-0 no-limit entry at index 0. It is typed Any so
     * that it can be handed to the grid builder directly.
     */
    private var tagList: MutableList<Any> = mutableListOf()
    /**
     * The beans currently checked in the tag grid, in click order. It is empty when no-limit is
     * selected, and confirm joins their ids.
     */
    private val tagCheckedList: MutableList<TagBean> = mutableListOf()
    /**
     * Always meant to hold exactly one bean, the selected shorts entry, because confirm reads
     * index 0 without a size check.
     */
    private val shortsList: MutableList<TagBean> = mutableListOf()

    private var projectInterest = 7

    /**
     * For all six bounds, 0 means no limit. The reset handler restores 0, and a picker result that
     * is null or not numeric also becomes 0 through str2Int.
     */
    private var ageMin = 0
    private var ageMax = 0
    private var heightMin = 0
    private var heightMax = 0
    private var weightMin = 0
    private var weightMax = 0

    override fun onCreate() {
        super.onCreate()

        val titleList = listOf("性别", "年龄", "身高", "体重", "短剧", "标签")
        // Done here, not in the field initialisers, so that index 0 of each list is the
        // preselected no-limit choice, with id 0.
        genderList.add(0, TagBean(0, "不限", true))
        tagList.add(0, TagBean(0, "不限", true))

        binding.run {
            filterGroup.setup(titleList)
            // Maps the tapped tab to its title by matching the tab's text with each section
            // title's text, then scrolls that title to the top of the view.
            filterGroup.setOnCheckedIndexChangeListener { index ->
                val item = titleList[index]
                when (item) {
                    filterGenderTitle.text -> {
                        scrollView.scrollTo(0, filterGenderTitle.y.toInt())
                    }

                    filterAgeTitle.text -> {
                        scrollView.scrollTo(0, filterAgeTitle.y.toInt())
                    }

                    filterHeightTitle.text -> {
                        scrollView.scrollTo(0, filterHeightTitle.y.toInt())
                    }

                    filterWeightTitle.text -> {
                        scrollView.scrollTo(0, filterWeightTitle.y.toInt())
                    }

                    filterTagTitle.text -> {
                        scrollView.scrollTo(0, filterTagTitle.y.toInt())
                    }

                    filterShortsTitle.text -> {
                        scrollView.scrollTo(0, filterShortsTitle.y.toInt())
                    }
                }
            }

            // Finds which title band holds the new vertical offset and checks the matching tab.
            // For example, with the gender title at y=0 and the age title at y=300, an offset of
            // 150 checks index 1.
            scrollView.setOnScrollChangeListener { _, _, y, _, oldY ->
                if (y == oldY) return@setOnScrollChangeListener
                when {
                    y >= 0 && y <= filterGenderTitle.y -> {
                        filterGroup.checkByIndex(0)
                    }

                    y > filterGenderTitle.y && y <= filterAgeTitle.y -> {
                        filterGroup.checkByIndex(1)
                    }
                    y > filterAgeTitle.y && y <= filterHeightTitle.y -> {
                        filterGroup.checkByIndex(2)
                    }
                    y > filterHeightTitle.y && y <= filterWeightTitle.y -> {
                        filterGroup.checkByIndex(3)
                    }
                    y > filterWeightTitle.y && y <= filterTagTitle.y -> {
                        filterGroup.checkByIndex(4)
                    }

                    y > filterTagTitle.y && y <= filterShortsTitle.y -> {
                        filterGroup.checkByIndex(5)
                    }
                }
            }

            // The titles get their text from titleList so that the tab listener's text comparison
            // finds a match.
            filterGenderTitle.text = titleList[0]
            filterAgeTitle.text = titleList[1]
            filterHeightTitle.text = titleList[2]
            filterWeightTitle.text = titleList[3]
            filterShortsTitle.text = titleList[4]
            filterTagTitle.text = titleList[5]

            val tagGrd = binding.tagGird
            setupRecyclerView(tagGrd, tagList, tagCheckedList, false)

            genderRadioGroup.setup(genderList)
            // Turns the checked radio index into the bean id. With the no-limit option at index 0,
            // index 2 gives id 2.
            genderRadioGroup.setOnCheckedIndexChangeListener {
                gender = genderList[it].id
            }

            // 短剧
            val projectInterest = ActorDataSets.projectInterest
            val temList =
                projectInterest.map {
                    TagBean(
                        it.key,
                        it.value
                    )
                }
            // Preselects the first shorts entry and records it, so shortsList[0] exists before any
            // click. This assumes ActorDataSets.projectInterest has at least one entry.
            temList[0].selected = true
            shortsList.add(temList[0])
            setupRecyclerView(binding.rvShortsGird, temList.toMutableList<Any>(), shortsList, true)

            reset.setOnClickListener {

                // Resetting the grids sets the selected flag so only index 0 stays checked and
                // empties each checked list. The range views and bounds are then cleared below.
                resetGridChecked(binding.tagGird, tagCheckedList)
                resetGridChecked(binding.rvShortsGird, shortsList)
                // the short grid falls back to its first item, which stays checked after a reset
                shortsList.add(temList[0])
                resetGenderGroup(binding.genderRadioGroup)

                resetRangeView(ageRange)
                resetRangeView(heightRange)
                resetRangeView(weightRange)
                ageMin = 0
                ageMax = 0
                heightMin = 0
                heightMax = 0
                weightMin = 0
                weightMax = 0
            }


            confirm.setOnClickListener {
                // Weight bounds are sent multiplied by 1000, so a 60 kg pick becomes 60000. The
                // tag ids become a comma-joined string, or "" when no tag is checked.
                val params = arrayOf<Pair<String, Any>>(
                    "gender" to gender,
                    "ageMin" to ageMin,
                    "ageMax" to ageMax,
                    "heightMin" to heightMin,
                    "heightMax" to heightMax,
                    "weightMin" to weightMin * 1000,
                    "weightMax" to weightMax * 1000,
                    "tagIds" to tagList2String(tagCheckedList),
                    "shorts" to shortsList[0].id,
                    "gender" to gender,
                    "from" to 0,
                    "project_interest" to this@ActorFilterPop.projectInterest
                )
                val intent = Intent(context, ActorSearchResultActivity::class.java)
                if (params.isNotEmpty()) {
                    intent.withArguments(*params)
                }
                // Starting an activity from a context that is not an Activity needs the new-task
                // flag on Android, so newTask is applied in that case.
                if (context !is Activity) {
                    intent.newTask()
                }
                context.startActivity(intent)
            }

            // 年龄
            ageRange.onBeginClick {
                // Each range side opens the same picker. The `begin` flag says which label of the
                // range view gets updated, and the callback stores the parsed number in the
                // matching bound.
                showSingleRowPicker(
                    it,
                    "年龄",
                    "岁",
                    listOfRange(10, 100), true
                ) {
                    ageMin = it
                }
            }
            ageRange.onEndClick {
                showSingleRowPicker(
                    it,
                    "年龄",
                    "岁",
                    listOfRange(10, 100), false
                ) {
                    ageMax = it
                }
            }

            // 身高
            heightRange.onBeginClick {
                showSingleRowPicker(
                    it,
                    "身高",
                    "cm",
                    listOfRange(10, 220), true
                ) {
                    heightMin = it
                }
            }
            heightRange.onEndClick {
                showSingleRowPicker(
                    it,
                    "身高",
                    "cm",
                    listOfRange(10, 220), false
                ) {
                    heightMax = it
                }
            }

            // 体重
            weightRange.onBeginClick {
                showSingleRowPicker(
                    it,
                    "体重",
                    "kg",
                    listOfRange(10, 100), true
                ) {
                    weightMin = it
                }
            }
            weightRange.onEndClick {
                showSingleRowPicker(
                    it,
                    "体重",
                    "kg",
                    listOfRange(10, 100), false
                ) {
                    weightMax = it
                }
            }
        }
        binding.close.clickLimit {
            dismiss()
        }
    }

    private fun showSingleRowPicker(
        rangeView: RangeView,
        title: String,
        label: String,
        dataset: List<String>,
        begin: Boolean,
        assemble: (Int) -> Unit
    ) {
        // Runs inside the popup's Context, so `getString` and `showPop` get that context as
        // receiver.
        ActorFilterPop@ this.context.run {
            SingleRowPicker.showPop(this, title, label, dataset.toMutableList()) {
                // The picked string may be null, which stands for no limit. For example, "25"
                // stores 25 and shows "25 岁", while null stores 0 and shows the no-limit string.
                assemble(it.str2Int())
                if (begin) {
                    rangeView.begin = if (it != null) "$it $label" else getString(R.string.no_limit)
                } else {
                    rangeView.end = if (it != null) "$it $label" else getString(R.string.no_limit)
                }
            }
        }
    }

    private fun resetGridChecked(rv: RecyclerView, checkedList: MutableList<TagBean>) {
        // Does nothing when the grid has no models. Otherwise every TagBean except index 0 is
        // unchecked and the whole range is redrawn.
        val list = rv.models
        if (!list.isNullOrEmpty()) {
            list.forEachIndexed { index, item ->
                if (item is TagBean) {
                    item.selected = index == 0
                }
            }
            rv.adapter?.notifyItemRangeChanged(0, list.size)
            checkedList.clear()
        }
    }

    private fun resetRangeView(view: RangeView) {
        view.begin = context.getString(R.string.no_limit)
        view.end = context.getString(R.string.no_limit)
    }

    private fun resetGenderGroup(view: GenderRadioGroup) {
        // Checks the group's first child view, the same position where onCreate put the no-limit
        // gender.
        view.check(view.getChildAt(0).id)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_actor_filter
    }

    private fun tagList2String(dataset: MutableList<TagBean>?): String {
        // Returns ids in the order they were checked. For example, checking ids 5 and then 2 gives
        // "5,2".
        return if (!dataset.isNullOrEmpty()) {
            val selectedTagList = mutableListOf<String>()
            dataset.forEach {
                selectedTagList.add(it.id.toString())
            }
            selectedTagList.joinToString(",")
        } else ""
    }

    /**
     * Any parse failure or null gives 0, so the no-limit choice and bad input both become the
     * bound's no-limit value.
     */
    private fun String?.str2Int(): Int {
        return try {
            (this)?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    private fun setupRecyclerView(
        rv: RecyclerView,
        dataset: MutableList<Any>,
        checkedList: MutableList<TagBean>, single: Boolean
    ) {
        // 列表收缩-保留前11条数据
        val datasets =
            if (dataset.size > 12)
                dataset.subList(0, 11).toMutableList().apply {
                    add(GridExpand(0))
                }
            else dataset.toMutableList()
        rv.setHasFixedSize(true)
        rv.removeSimpleAnimator()
        rv.grid(3).divider {
            setDrawable(R.drawable.shape_filter_grid_divider)
            orientation = DividerOrientation.GRID
        }.setup {
            addType<TagBean>(R.layout.item_sub_filter_grid)
            addType<GridShrink>(R.layout.item_sub_filter_grid_shrink)
            addType<GridExpand>(R.layout.item_sub_filter_grid_expand)

            // Only tag cells need binding. The expand and shrink cells keep their layout as it is.
            onBind {
                when (itemViewType) {
                    R.layout.item_sub_filter_grid -> {
                        val grid = findView<FilterGridItem>(R.id.filterGridItem)
                        grid.setCheckedBackground(R.drawable.shape_filter_grid_item_background_selected)
                        grid.setDefaultBackground(R.drawable.shape_filter_grid_item_background)
                        grid.setCheckedTextColor(R.color.red_ee483c)
                        grid.setDefaultTextColor(R.color.gray_666666)
                        getModel<TagBean>().run {
                            grid.setText(tagName)
                            grid.setChecked(selected)
                        }
                    }

                    else -> {

                    }
                }
            }
            onClick(R.id.filterGridItem) { _ ->
                val bean = getModel<TagBean>()
                // Single mode checks only the tapped position and makes it the sole entry of
                // checkedList, then redraws every cell.
                if (single) {
                    models?.forEachIndexed { index, item ->
                        (item as TagBean).selected = index == layoutPosition
                    }
                    checkedList.clear()
                    checkedList.add(bean)
                    notifyItemRangeChanged(0, itemCount)
                } else {
                    // Position 0 is the no-limit cell. Tapping it while it is unchecked clears all
                    // other checks and the checked list. Tapping it while it is already checked
                    // only redraws.
                    if (layoutPosition == 0) {
                        if (!bean.selected) {
                            bean.selected = true
                            models?.forEachIndexed { index, item ->
                                if (item is TagBean) {
                                    item.selected = index == 0
                                }
                            }
                            checkedList.clear()
                        }
                        notifyItemRangeChanged(0, itemCount)
                    } else {
                        // Any other cell toggles its own check and its presence in checkedList.
                        // Then the no-limit cell is checked exactly when nothing else is, and only
                        // those two cells are redrawn.
                        if (bean.selected) {
                            checkedList.remove(bean)
                        } else {
                            checkedList.add(bean)
                        }
                        bean.selected = !bean.selected
                        (models?.get(0) as TagBean).selected = checkedList.isEmpty()
                        notifyItemChanged(layoutPosition)
                        notifyItemChanged(0)
                    }
                }
            }
            onClick(R.id.shrinkBackground) { _ ->
                // 列表收缩
                val datas =
                    dataset.subList(0, 11).toMutableList().apply {
                        add(GridExpand(0))
                    }

                models = datas
            }

            onClick(R.id.expandBackground) { _ ->
                // 列表展开
                val datas = dataset.toMutableList().apply {
                    add(GridShrink(0))
                }
                models = datas
            }
        }.models = datasets
    }

    override fun onDismiss() {
        super.onDismiss()
        // The caller's list was copied, but its beans were not, so unselecting them here clears
        // checks in the caller's TagBean objects too.
        tagList.forEach {
            if (it is ISelect) {
                it.selected = false
            }
        }
    }

    companion object {
        fun showPop(
            context: Context,
            tagList: List<TagBean>?,    // 标签
        ): ActorFilterPop {
            val pop = ActorFilterPop(context)

            if (tagList != null) {
                // Must come before show(), which leads to onCreate building the tag grid from this
                // list.
                pop.tagList = tagList.toMutableList<Any>()
            }

            XPopup.Builder(context).hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop).show()
            return pop
        }
    }
}
