/*
 * Bottom popup that shows `options` on a three-row wheel and returns the chosen string through
 * `result`. A preview line shows the option with `label` appended and updates on each wheel
 * selection. `options` must be non-empty and `selected` a valid index, since both are used
 * directly as list indices.
 */
package com.cyvenor.hebe.view.popup

import android.content.Context
import android.graphics.Typeface
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.view.wheel.OnItemSelectedListener
import com.cyvenor.hebe.databinding.PopSingleOptionBinding
import com.cyvenor.hebe.view.timepicker.ArrayWheelAdapter

class SingleOptionPop(ctx: Context, private val title: String, private val options: List<String>, private val selected: Int, private val label: String = "", private val result: (String) -> Unit) : BottomPopupView(ctx) {

    private val binding by binding(PopSingleOptionBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.tvFloatTitle.setText(title)
        binding.run {
            tvCancel.clickLimit { dismiss() }
            tvComplete.clickLimit {
                // Reads the wheel's current index at tap time, so it reports whatever row is
                // centred, then closes.
                result(options[wvOption.currentItem])
                dismiss()
            }
        }
        initWheel()
        binding.tvFloatInfo.setText(options[0] + label)
    }

    private fun initWheel() {
        binding.wvOption.run {
            setTextColorOut(context.getColor(R.color.gray_999999))
            setTextColorCenter(context.getColor(R.color.black_232830))
            setDividerColor(context.getColor(R.color.color_e6e6e6))
            setLabelColor(context.getColor(R.color.red_ee483c))
            setLineSpacingMultiplier(3f)
            setLabel(this@SingleOptionPop.label)
            setItemsVisibleCount(3)
            // `createFromAsset` throws if the font file is absent from the app's assets.
            setTypeface(Typeface.createFromAsset(context.assets, "DINOT-Bold.ttf"))

            adapter = ArrayWheelAdapter(options)
            // Set after the adapter so the index refers to loaded items. The listener is attached
            // afterwards, so this initial position is not reported through it.
            currentItem = selected
            setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(index: Int) {
                    // Rebuilds the preview from the new index; for example, options ["1","2"],
                    // label "kg" and index 1 give "2kg".
                    binding.tvFloatInfo.setText(options[index] + this@SingleOptionPop.label)
                }
            })
        }
    }

    override fun getImplLayoutId() = R.layout.pop_single_option
}
