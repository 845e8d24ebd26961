/*
 * Builds a single-choice gender picker from R.array.gender. The chosen label goes to itvGender,
 * and its toSexSign value goes to the view model's sex before enableNext runs.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringArrayOf
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.utilities.extension.toSexSign
import com.cyvenor.hebe.view.popup.SingleOptionPop

internal class GenderPopup(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    /**
     * selected is sex minus one, so a stored sex of 2 preselects option index 1.
     */
    override fun invoke(it: Context): BasePopupView = SingleOptionPop(
        ctx = it,
        title = binding.itvGender.title,
        options = stringArrayOf(R.array.gender).toList(),
        selected = fragment.viewModel.sex - 1,
        result = { sex ->
            binding.itvGender.info = sex
            fragment.viewModel.sex = sex.toSexSign
            fragment.enableNext()
        }
    )
}
