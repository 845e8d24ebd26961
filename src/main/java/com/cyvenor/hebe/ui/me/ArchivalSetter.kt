/*
 * Callback for a chosen archival value: it shows the value in the archival item view and stores it
 * on the activity's view model.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

private class ArchivalSetter(
    private val binding: ActivityPublishAnnunciateBinding,
    private val activity: PublishAnnunciateActivity
) : Function1<String, Unit> {
    /**
     * Unlike the long-text setters, this does not call enablePublish, so publish state is not
     * rechecked here.
     */
    override fun invoke(it: String) {
        binding.itvArchival.info = it
        activity.viewModel.archival = it
    }
}
