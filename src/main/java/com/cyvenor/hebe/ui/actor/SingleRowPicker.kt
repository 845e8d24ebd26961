/*
 * Shows a bottom sheet with one wheel column for choosing a single string from a list and passes
 * the choice back through a callback. showPop builds the view and displays it through XPopup.
 * onCreate can put a no-limit entry at index 0, wires the cancel and confirm buttons, and then
 * calls initWheel. The result text under the wheel is kept in step with the selected row, and
 * confirming maps the row index back into the same list the wheel shows.
 */
package com.cyvenor.hebe.ui.actor

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.wheel.OnItemSelectedListener
import com.cyvenor.hebe.databinding.PopSingleRowPickerBinding
import com.cyvenor.hebe.view.timepicker.ArrayWheelAdapter

@SuppressLint("ViewConstructor")
class SingleRowPicker(
    context: Context,
    private val title: String,
    private val label: String,
    private val dataset: MutableList<String>,
    private val addNoLimit: Boolean,
    private val onBack: (String?) -> Unit
) : BottomPopupView(context) {

    private val binding: PopSingleRowPickerBinding by binding(PopSingleRowPickerBinding::bind)

    override fun onCreate() {
        super.onCreate()
        // This inserts into the caller's own list, not a copy, so the list passed in grows by one
        // entry and every later index shifts by one.
        if (addNoLimit) {
            dataset.add(0, getContext().getString(R.string.no_limit))
        }
        binding.pickerTitle.text = title
        binding.pickerCancel.clickLimit { dismiss() }
        binding.pickerConfirm.clickLimit {
            val currentItem = binding.pickerWheel.currentItem
            // With the no-limit entry present, row 0 reports null instead of its display text, so
            // callers can tell no limit from a real value.
            if (currentItem == 0 && addNoLimit) {
                onBack(null)
            } else {
                onBack(dataset[currentItem])
            }
            dismiss()
        }
        initWheel()
    }

    private fun initWheel() {
        // Only the row labels come from dataset; the label text is also set on the wheel itself.
        binding.pickerWheel.apply {
            setTextColorOut(context.getColor(R.color.gray_999999))
            setTextColorCenter(context.getColor(R.color.black_232830))
            setDividerColor(context.getColor(R.color.color_e6e6e6))
            setLabelColor(context.getColor(R.color.red_ee483c))
            isCenterLabel(false)
            setItemsVisibleCount(3)
            val typeface =
                Typeface.createFromAsset(context.assets, "DINOT-Bold.ttf")
            setTypeface(typeface)
            setLabel(label)
            setLineSpacingMultiplier(3F)
            setAdapter(ArrayWheelAdapter(dataset))
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Row 0 is shown without the label whether or not addNoLimit is set. For
                    // example, with label "kg", row 2 holding "60" shows "60kg", while row 0 shows
                    // only its own text.
                    if (index == 0) {
                        binding.result.text = String.format("%s", dataset[index])
                    } else {
                        binding.result.text =
                            String.format("%s%s", dataset[index], label)
                    }
                }
            })
            // This sets the text before any selection event, so dataset must not be empty or this
            // index fails.
            binding.result.text = String.format("%s", dataset[0])
        }
    }

    override fun getImplLayoutId() = R.layout.pop_single_row_picker

    companion object {
        /**
         * Returns the popup so the caller can keep a handle to it; with isDestroyOnDismiss the
         * view is torn down once it is dismissed.
         */
        fun showPop(
            context: Context,
            title: String,
            label: String,
            dataset: MutableList<String>,
            addNoLimit: Boolean = true,
            onBack: (String?) -> Unit
        ): SingleRowPicker {
            val popupView =
                SingleRowPicker(context, title, label, dataset, addNoLimit, onBack)
            XPopup.Builder(context)
                .hasShadowBg(true)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(popupView).show()
            return popupView
        }
    }
}
