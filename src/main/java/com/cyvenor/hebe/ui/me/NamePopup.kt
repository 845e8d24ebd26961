/*
 * Builds a short text input for the name, prefilled from the info and hint shown on itvName. The
 * result updates the row and actorName.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.ShortInputPop

internal class NamePopup(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    override fun invoke(it: Context): BasePopupView = ShortInputPop(
        ctx = it,
        title = stringOf(R.string.name),
        text = binding.itvName.info,
        hint = binding.itvName.hint
    ) { name ->
        binding.itvName.info = name
        fragment.viewModel.actorName = name

        // Runs after actorName is set, so enableNext sees the new name.
        fragment.enableNext()
    }
}
