/*
 * Takes the height typed in the popup, shows it on the height row with a cm suffix, stores the
 * bare value on the view model and rechecks the Next button.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding

class HeightInputCallback(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment,
) : (String) -> Unit {
    override fun invoke(h: String) {
        binding.itvHeight.info = "${h}cm"
        fragment.viewModel.height = h
        fragment.enableNext()
    }
}
