/*
 * Builds a long text input for the profile intro with a limit of 500, prefilled from the current
 * content of divIntro.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.LongInputPop

internal class IntroPopup(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment
) : (Context) -> BasePopupView {

    override fun invoke(it: Context): BasePopupView = LongInputPop(
        ctx = it,
        title = stringOf(R.string.artists_intro),
        content = binding.divIntro.content,
        hint = stringOf(R.string.artists_intro_input_hint),
        limit = 500
    ) {
        // Inside this lambda, it is the entered text, shadowing the Context parameter also named
        // it. The text goes to divIntro, then to profile, then enableNext runs.
        binding.divIntro.content = it
        fragment.viewModel.profile = it
        fragment.enableNext()
    }
}
