/*
 * Shows a bottom sheet with a grid of tag options, lets the user toggle them and returns the
 * selected ones when the complete button is pressed. onCreate builds the list through initRv, then
 * wires cancel to dismiss and complete to report the selection. Selection state lives in the
 * selected flag of each TypeOptionBean held by the adapter, not in the views. Clicks redraw only
 * the checkbox state through a payload instead of rebinding whole rows.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.text.TextUtils
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.getModels
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.ItemPopInfoLabelBinding
import com.cyvenor.hebe.databinding.PopInfoLabelBinding
import com.cyvenor.hebe.utilities.extension.enabled

/**
 * @description : 信息标签选择弹框 默认单选
 * @param ctx 上下文
 * @param title 标题
 * @param list 标签数据
 * @param isRadio 是否为单选模式
 *
 */
class InfoLabelPop(ctx: Context, private val title: String, private val list: List<TypeOptionBean>?, private val isRadio: Boolean = true, private val resultCallback: (result: List<TypeOptionBean>?) -> Unit) :
    BottomPopupView(ctx) {

    private val binding: PopInfoLabelBinding by binding(PopInfoLabelBinding::bind)

    override fun onCreate() {
        super.onCreate()
        initRv()
        binding.apply {
            tvFloatTitle.text = title
            tvCancel.clickLimit { dismiss() }
            tvComplete.clickLimit {
                // If the adapter has no models, the callback receives null; if nothing is
                // selected, it receives an empty list.
                val data = rvLabel.models?.map {
                    it as TypeOptionBean
                }?.filter { it.selected }
                resultCallback(data)
                dismiss()
            }
        }
    }

    private fun initRv() {
        binding.apply {
            rvLabel.divider {
                orientation = DividerOrientation.GRID
                setDivider(13, true)
            }.setup {
                addType<TypeOptionBean>(R.layout.item_pop_info_label)
                onBind {
                    val itemBing = getBinding<ItemPopInfoLabelBinding>()
                    itemBing.cbLabel.apply {
                        text = (getModel<TypeOptionBean>()).optionText
                        isSelected = (getModel<TypeOptionBean>()).selected
                    }
                }
                // Only the first payload is checked, and only the checkbox's selected state is
                // refreshed; any other payload leaves the row unchanged.
                onPayload { if (TextUtils.equals(it[0].toString(), PAYLOAD_SELECTED)) getBinding<ItemPopInfoLabelBinding>().cbLabel.isSelected = getModel<TypeOptionBean>().selected }
                onClick(R.id.cb_label) {
                    getModel<TypeOptionBean>().also {
                        if (isRadio) {
                            // The clicked row flips and every other row is cleared, so clicking
                            // the selected row leaves none selected. With A selected, clicking B
                            // gives A false and B true.
                            models?.forEachIndexed { index, any ->
                                (any as TypeOptionBean).selected = if (index == layoutPosition) it.selected.not() else false
                            }
                            notifyItemRangeChanged(0, modelCount, PAYLOAD_SELECTED)
                            // The complete button's state is recomputed after each click.
                            binding.tvComplete.isEnabled = enabled<TypeOptionBean>()
                        } else {
                            // 多选模式逻辑
                            when {
                                // Row 0 acts as an exclusive option in multi mode. If row 0 is
                                // selected and another unselected row is clicked, row 0 is cleared
                                // and the clicked row becomes selected.
                                layoutPosition != 0 && (getModel(0) as TypeOptionBean).selected && !it.selected -> {
                                    (getModel(0) as TypeOptionBean).selected = false
                                    it.selected = it.selected.not()
                                    notifyItemChanged(0, PAYLOAD_SELECTED)
                                    notifyItemChanged(layoutPosition, PAYLOAD_SELECTED)
                                }

                                // Clicking an unselected row 0 selects it and clears all others.
                                // Clicking a selected row 0 falls through to the plain toggle
                                // below.
                                layoutPosition == 0 && it.selected.not() -> {
                                    models?.forEachIndexed { index, any ->
                                        (any as TypeOptionBean).selected = if (index == 0) true else false
                                    }
                                    notifyItemRangeChanged(0, modelCount, PAYLOAD_SELECTED)
                                }

                                else -> {
                                    it.selected = it.selected.not()
                                    notifyItemChanged(layoutPosition, PAYLOAD_SELECTED)
                                }
                            }
                            binding.tvComplete.isEnabled = enabled<TypeOptionBean>()
                        }
                    }
                }
            }.models = list
            // Complete starts enabled whatever the initial selection is; the first click
            // recomputes it.
            tvComplete.isEnabled = true
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_info_label
    }

    companion object {
        /**
         * The key that onPayload compares against, through toString, to tell selection-only
         * refreshes.
         */
        private const val PAYLOAD_SELECTED = "selected"
    }
}
