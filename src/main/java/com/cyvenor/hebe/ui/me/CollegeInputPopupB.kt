/*
 * Builds a short text input for the college, prefilled from the info and hint currently on
 * itvCollege. The entered name goes to the row and to graduateSchool.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.ShortInputPop

internal class CollegeInputPopupB(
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
        // Called last, so enableNext sees the updated row and graduateSchool together.
        fragment.enableNext()
    }
}
