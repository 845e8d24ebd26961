/*
 * Builds a short text input for the college, prefilled from the info and hint shown on itvCollege.
 * Submitting writes the name to the row, then to graduateSchool.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.ShortInputPop

internal class CollegeInputPopupA(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    override fun invoke(it: Context): BasePopupView = ShortInputPop(
        ctx = it,
        title = stringOf(R.string.college),
        text = binding.itvCollege.info,
        hint = binding.itvCollege.hint,
        allowNumberAndLine = true
    ) { name ->
        binding.itvCollege.info = name
        fragment.viewModel.graduateSchool = name
        // Runs after both writes, so anything enableNext reads already sees the new name.
        fragment.enableNext()
    }
}
