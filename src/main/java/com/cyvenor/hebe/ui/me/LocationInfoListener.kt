/*
 * Takes the chosen location string and writes it both to the location row on screen and to the
 * view model's location, so the two stay equal.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

/**
 * 地点信息回调
 */
internal class LocationInfoListener(
    private val binding: ActivityPublishAnnunciateBinding,
    private val activity: PublishAnnunciateActivity
) : (String) -> Unit {

    override fun invoke(value: String) {
        binding.itvLocation.info = value
        activity.viewModel.location = value
    }
}
