/*
 * Builds the preference picker popup from the ActorDataSets.projectInterest map, with the current
 * choice preselected, and hands the picked options to ProjectInterestCallback.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.common.anno.ActorDataSets
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding
import com.cyvenor.hebe.view.popup.InfoLabelPop

class ProjectInterestPopupFactory(
    private val fragment: StepBasicInfoFragment,
    private val binding: FragmentStepBasicInfoBinding,
) : (Context) -> BasePopupView {
    override fun invoke(ctx: Context): BasePopupView {
        return InfoLabelPop(
            ctx,
            stringOf(R.string.preference),
            ActorDataSets.projectInterest.map {
                // Each map entry becomes an option built from its value and key, marked selected
                // when its key equals the stored projectInterest, so only a matching key starts
                // checked.
                TypeOptionBean(it.value, it.key, fragment.viewModel.projectInterest == it.key)
            },
        ) { ProjectInterestCallback(binding, fragment)(it) }
    }
}
