/*
 * Builds the height entry popup for a given context, prefilled from the height row's title, text
 * and hint, and passes HeightInputCallback to receive the entered value.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.UnitInputPop

class HeightInputPopupFactory(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment,
) : (Context) -> BasePopupView {
    override fun invoke(it: Context): BasePopupView {
        // The cm suffix added by HeightInputCallback is stripped to prefill the field, so a row
        // showing 175cm opens with 175, and a null row text passes null.
        return UnitInputPop(
            it,
            binding.itvHeight.title,
            binding.itvHeight.info?.removeSuffix("cm"),
            binding.itvHeight.hint,
            arrayOf(1, 220),
            "cm",
            HeightInputCallback(binding, fragment),
        )
    }
}
