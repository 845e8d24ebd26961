/*
 * Builds the birthday date picker. A pick updates itvBirthday, then the view model's birthDate,
 * then calls enableNext.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.popup.InfoTimePop
import java.util.Calendar

internal class BirthdayPopup(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    /**
     * Calendar months are zero-based, so the 0 in startTime is the first month.
     */
    override fun invoke(it: Context): BasePopupView = InfoTimePop(
        ctx = it,
        title = binding.itvBirthday.title,
        format = TimePickerFormat.YMDFormat(),
        startRange = false,
        startTime = Calendar.getInstance().apply { set(2000, 0, 1) },
        selectedTime = fragment.viewModel.birthDate
    ) { _, dateStr, displayStr ->
        binding.itvBirthday.info = displayStr
        // Stores dateStr, which the next invocation passes back as selectedTime, while the row
        // shows displayStr instead.
        fragment.viewModel.birthDate = dateStr
        fragment.enableNext()
    }
}
