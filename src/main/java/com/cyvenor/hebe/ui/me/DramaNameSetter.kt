/*
 * Callback for a chosen drama name: it updates the name item view and the view model's dramaName.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

private class DramaNameSetter(
    private val binding: ActivityPublishAnnunciateBinding,
    private val activity: PublishAnnunciateActivity
) : Function1<String, Unit> {
    /**
     * Does not call enablePublish.
     */
    override fun invoke(it: String) {
        binding.itvAnnunciateName.info = it
        activity.viewModel.dramaName = it
    }
}
