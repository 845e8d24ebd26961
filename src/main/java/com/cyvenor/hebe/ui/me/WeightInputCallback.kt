/*
 * Takes the weight typed in the popup, shows it on the weight row with a kg suffix, stores the
 * bare value on the view model and rechecks the Next button.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding

class WeightInputCallback(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment,
) : (String) -> Unit {
    override fun invoke(w: String) {
        binding.itvWeight.info = "${w}kg"
        fragment.viewModel.weight = w
        fragment.enableNext()
    }
}
