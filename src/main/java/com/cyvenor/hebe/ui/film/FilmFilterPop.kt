/*
 * A bottom-sheet popup for film filters: type options and subject options each appear as a
 * three-column grid, with a begin/end date range for start time below them. The option lists
 * arrive through showPop, and onCreate puts a header option at index 0 of each, which means
 * "nothing chosen". Grid taps, the reset button and the date picker all write into shared state:
 * the per-grid checked lists and the startTimeBegin/startTimeEnd strings. Confirm reads that state
 * and packs it into extras for FilmSearchResultActivity. Dismissal clears the selected flags on
 * the option lists.
 */
package com.cyvenor.hebe.ui.film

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
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.removeSimpleAnimator
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.extension.withArguments
import com.cyvenor.hebe.data.GridExpand
import com.cyvenor.hebe.data.GridShrink
import com.cyvenor.hebe.data.ISelect
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.PopFilmFilterBinding
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.ui.search.film.FilmSearchResultActivity
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.view.DateRangeView
import com.cyvenor.hebe.view.FilterGridItem
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.popup.InfoTimePop

class FilmFilterPop(context: Context) : BottomPopupView(context) {
    /**
     * The full option lists, header included, that back the grids; showPop replaces these before
     * onCreate runs.
     */
    private var filmTypeList = mutableListOf<Any>()
    private var filmSubjectList = mutableListOf<Any>()

    /**
     * The non-header options currently selected in each grid, held by reference; the tap handler
     * and the reset button both change them, and confirm reads them.
     */
    private val typeCheckedList = mutableListOf<TypeOptionBean>()
    private val subjectCheckedList = mutableListOf<TypeOptionBean>()

    private val binding: PopFilmFilterBinding by binding(PopFilmFilterBinding::bind)


    override fun onCreate() {
        super.onCreate()

        // The same strings label both the section titles and the tab group, and the tab listener
        // depends on that equality to find which title to scroll to.
        val titles = listOf("组讯类型", "题材", "开机时间")

        filmTypeList.add(0, TypeOptionBean("不限", 0, true))
        filmSubjectList.add(0, TypeOptionBean("不限", 0, true))

        binding.filterTypeTitle.text = titles[0]
        binding.filterSubjectTitle.text = titles[1]
        binding.filterStartTimeTitle.text = titles[2]
        binding.filterGroup.setup(titles)
        binding.filterGroup.setOnCheckedIndexChangeListener { index ->
            val title = titles[index]
            if (title == binding.filterTypeTitle.text) {
                binding.scrollView.scrollTo(0, binding.filterTypeTitle.getY().toInt())
            } else if (title == binding.filterSubjectTitle.text) {
                binding.scrollView.scrollTo(0, binding.filterSubjectTitle.getY().toInt())
            } else if (title == binding.filterStartTimeTitle.text) {
                binding.scrollView.scrollTo(0, binding.filterStartTimeTitle.getY().toInt())
            }
        }
        // Keeps the tab in step with manual scrolling: the tab is picked by which title's y
        // position scrollY has not yet passed, so while scrollY is at or above the type title, tab
        // 0 stays checked.
        binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY == oldScrollY) return@setOnScrollChangeListener
            if (scrollY >= 0 && scrollY <= binding.filterTypeTitle.y) {
                binding.filterGroup.checkByIndex(0)
            } else if (scrollY > binding.filterTypeTitle.y && scrollY <= binding.filterSubjectTitle.y) {
                binding.filterGroup.checkByIndex(1)
            } else if (scrollY > binding.filterSubjectTitle.y && scrollY <= binding.filterStartTimeTitle.y) {
                binding.filterGroup.checkByIndex(2)
            }
        }
        binding.reset.setOnClickListener {
            resetGridChecked(binding.filmTypeGrid, typeCheckedList)
            resetGridChecked(binding.filmSubjectGrid, subjectCheckedList)
            resetStartTimePicker()
        }

        binding.confirm.setOnClickListener {
            ClickEvent().setElementId("confirm_selection").report()
            // The extras hold comma-joined option values and the two raw date strings, so with
            // nothing chosen, types and subjects are sent as empty strings.
            val intent = Intent(context, FilmSearchResultActivity::class.java)
                .withArguments(
                    "types" to typeOptList2String(typeCheckedList),
                    "subjects" to typeOptList2String(subjectCheckedList),
                    "startTimeBegin" to startTimeBegin,
                    "startTimeEnd" to startTimeEnd,
                    "from" to 0,
                )
            // Android needs a new task to start an activity from a non-Activity context, so the
            // intent is passed through newTask first.
            if (context !is Activity) intent.newTask()
            context.startActivity(intent)

        }

        binding.startTimeRange.onEndClick {
           showTimePicker(it, false)
        }
        binding.startTimeRange.onBeginClick {
            showTimePicker(it, true)
        }

        setupRecyclerView(binding.filmTypeGrid, filmTypeList, typeCheckedList)
        setupRecyclerView(binding.filmSubjectGrid, filmSubjectList, subjectCheckedList)
        binding.close.clickLimit { dismiss() }
    }

    /**
     * Public and shared between the picker callback, reset and confirm; reset puts back this same
     * initial value.
     */
    var startTimeBegin = "0001-01-01"
    var startTimeEnd = "0001-01-01"

    /**
     * The picker gives a display string for the range view and a full date string that is kept for
     * the query; isBegin chooses which end of the range is updated.
     */
    private fun showTimePicker(view: DateRangeView, isBegin: Boolean) {
        context.customPop {
            InfoTimePop(
                this,
                context.getString(R.string.start_time),
                TimePickerFormat.YMDStrFormat(),
                true,
                stringOf(R.string.no_limit),
                timeBack = { fullDateStr, _, dateStr ->
                    if (isBegin) {
                        view.begin = dateStr
                        startTimeBegin = fullDateStr
                    } else {
                        view.end = dateStr
                        startTimeEnd = fullDateStr
                    }
                }
            )
        }
    }

    /**
     * Selects only the header among the models currently shown. It also clears the flags through
     * checkedList, because a selected item may sit in the part of the dataset hidden by the
     * collapsed grid.
     */
    private fun resetGridChecked(
        rv: RecyclerView,
        checkedList: MutableList<TypeOptionBean>
    ) {
        val models = rv.models
        if (models.isNullOrEmpty()) return
        models.forEachIndexed { index, any ->
            if (any is TypeOptionBean) any.selected = index == 0
        }
        rv.adapter?.notifyItemRangeChanged(0, models.size)
        checkedList.forEach { it.selected = false }
        checkedList.clear()
    }

    private fun resetStartTimePicker() {
        binding.startTimeRange.begin = context.getString(R.string.no_limit)
        binding.startTimeRange.end = context.getString(R.string.no_limit)
        startTimeBegin = "0001-01-01"
        startTimeEnd = "0001-01-01"
    }

    /**
     * Joins option values with commas, for example selected values 3 and 7 give "3,7"; an empty
     * list gives an empty string.
     */
    private fun typeOptList2String(dataset: List<TypeOptionBean>): String {
        if (dataset.isEmpty()) {
            return ""
        } else {
            val arr = arrayListOf<String>()
            for (data in dataset) {
                arr.add(data.optionVal.toString())
            }
            return arr.joinToString(",")
        }
    }

    /**
     * 初始化 RecyclerView
     */
    private fun setupRecyclerView(
        rv: RecyclerView,
        dataset: List<Any>,
        checkedList: MutableList<TypeOptionBean>
    ) {
        // A list with more than 12 entries is collapsed to its first 11 plus an expand tile, so 20
        // options show 11 option cells and the tile, filling four rows of three.
        val list = if (dataset.size > 12) dataset.subList(0, 11).toMutableList().apply {
            add(GridExpand(0))
        } else dataset.toMutableList()

        rv.setHasFixedSize(true)
        rv.removeSimpleAnimator()
        rv.grid(3).divider {
            setDrawable(R.drawable.shape_filter_grid_divider)
            setOrientation(DividerOrientation.GRID)
        }.setup {
            addType<TypeOptionBean>(R.layout.item_sub_filter_grid)
            addType<GridShrink>(R.layout.item_sub_filter_grid_shrink)
            addType<GridExpand>(R.layout.item_sub_filter_grid_expand)
            onBind {
                // Only option cells are bound here; the expand and shrink tiles keep their static
                // layouts.
                if (itemViewType == R.layout.item_sub_filter_grid) {
                    findView<FilterGridItem>(R.id.filterGridItem).apply {
                        setCheckedBackground(R.drawable.shape_filter_grid_item_background_selected)
                        setDefaultBackground(R.drawable.shape_filter_grid_item_background)
                        setCheckedTextColor(R.color.red_ee483c)
                        setDefaultTextColor(R.color.gray_666666)
                        getModel<TypeOptionBean>().apply {
                            setText(optionText)
                            setChecked(selected)
                        }
                    }
                }
            }
            onClick(R.id.filterGridItem) {
                val data = getModel<TypeOptionBean>()
                // Tapping the header selects it and clears every other selection. Tapping it again
                // when it is already selected changes nothing, but still refreshes the grid.
                if (layoutPosition == 0) {
                    if (!data.selected) {
                        data.selected = true
                        models?.forEachIndexed { index, any ->
                            if (any is TypeOptionBean) any.selected = index == 0
                        }
                        checkedList.forEach { it.selected = false }
                        checkedList.clear()
                    }
                    return@onClick notifyItemRangeChanged(0, itemCount)
                }

                // Any other tap toggles that option, and the header is selected exactly when the
                // checked list is empty: choose two subjects and drop one, the header stays off;
                // drop the last, it turns back on.
                if (data.selected) {
                    checkedList.remove(data)
                } else {
                    checkedList.add(data)
                }
                data.selected = !data.selected
                (models?.get(0) as TypeOptionBean).selected = checkedList.isEmpty()
                notifyItemChanged(layoutPosition)
                notifyItemChanged(0)
            }

            // Collapsing rebuilds the first 11 plus the expand tile from the full dataset; the
            // shrink tile only shows after expanding, so the dataset here has more than 12
            // entries.
            onClick(R.id.shrinkBackground) {
                val list = dataset.subList(0, 11).toMutableList().apply {
                    add(GridExpand(0))
                }
                setModels(list)
            }

            // Expanding shows every option with a shrink tile at the end; the items are the same
            // objects, so their selected flags carry over.
            onClick(R.id.expandBackground) {
                val list = dataset.toMutableList().apply {
                    add(GridShrink(0))
                }
                setModels(list)
            }
        }.setModels(list)
    }

    /**
     * Clears the selected flags on the option objects, which came in through showPop and may be
     * reused for a later popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        filmTypeList.forEach {
            if (it is TypeOptionBean) it.selected = false
        }
        filmSubjectList.forEach {
            if (it is ISelect) it.selected = false
        }
    }

    companion object {
        fun showPop(context: Context, typeList: List<TypeOptionBean>?, subjectList: List<TypeOptionBean>?): FilmFilterPop {
            val pop = FilmFilterPop(context)

            // The lists have to be assigned before show(), because onCreate runs after it and adds
            // the header to whatever list is in place; a null argument keeps the empty default,
            // leaving only the header.
            subjectList?.let { pop.filmSubjectList = it.toMutableList() }
            typeList?.let { pop.filmTypeList = it.toMutableList() }

            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show()

            return pop
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_film_filter
    }
}
