/*
 * Applies a project role choice: only the first option is used for the row text and the stored
 * value, and then the Next button is rechecked.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.databinding.FragmentStepBasicInfoBinding

class ProjectRoleCallback(
    private val binding: FragmentStepBasicInfoBinding,
    private val fragment: StepBasicInfoFragment,
) : (List<TypeOptionBean>?) -> Unit {
    override fun invoke(list: List<TypeOptionBean>?) {
        binding.itvProjectRole.info = list?.get(0)?.optionText
        // A null list leaves the row text null and stores 0.
        fragment.viewModel.projectRole = list?.get(0)?.optionVal ?: 0
        fragment.enableNext()
    }
}
