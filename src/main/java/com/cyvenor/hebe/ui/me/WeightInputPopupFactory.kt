/*
 * Builds the weight entry popup for a given context, prefilled from the weight row's title, text
 * and hint, and passes WeightInputCallback to receive the entered value.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.UnitInputPop

class WeightInputPopupFactory(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment,
) : (Context) -> BasePopupView {
    override fun invoke(it: Context): BasePopupView {
        // The kg suffix added by WeightInputCallback is stripped to prefill the field, so a row
        // showing 60kg opens with 60, and a null row text passes null.
        return UnitInputPop(
            it,
            binding.itvWeight.title,
            binding.itvWeight.info?.removeSuffix("kg"),
            binding.itvWeight.hint,
            arrayOf(1, 100),
            "kg",
            WeightInputCallback(binding, fragment),
        )
    }
}
