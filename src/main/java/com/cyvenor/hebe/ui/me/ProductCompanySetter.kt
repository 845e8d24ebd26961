/*
 * Callback for a chosen production company: it updates the companies item view and the view
 * model's productCompany.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

private class ProductCompanySetter(
    private val binding: ActivityPublishAnnunciateBinding,
    private val activity: PublishAnnunciateActivity
) : Function1<String, Unit> {
    /**
     * Does not call enablePublish.
     */
    override fun invoke(it: String) {
        binding.itvProductionCompanies.info = it
        activity.viewModel.productCompany = it
    }
}
