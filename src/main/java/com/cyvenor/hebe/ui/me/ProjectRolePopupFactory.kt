/*
 * Builds the occupation picker popup from the ActorDataSets.projectRole map, with the current
 * choice preselected, and hands the picked options to ProjectRoleCallback.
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

class ProjectRolePopupFactory(
    private val fragment: StepBasicInfoFragment,
    private val binding: FragmentStepBasicInfoBinding,
) : (Context) -> BasePopupView {
    override fun invoke(ctx: Context): BasePopupView {
        return InfoLabelPop(
            ctx,
            stringOf(R.string.occupation),
            ActorDataSets.projectRole.map {
                // Each map entry becomes an option built from its value and key, marked selected
                // when its key equals the stored projectRole, so only a matching key starts
                // checked.
                TypeOptionBean(it.value, it.key, fragment.viewModel.projectRole == it.key)
            },
        ) { ProjectRoleCallback(binding, fragment)(it) }
    }
}
