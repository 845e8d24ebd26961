/*
 * Single stateless function object that inflates the publish announcement layout into its view
 * binding.
 */
package com.cyvenor.hebe.ui.me

import android.view.LayoutInflater
import com.cyvenor.hebe.databinding.ActivityPublishAnnunciateBinding

private object PublishAnnunciateBindingInflater : (LayoutInflater) -> ActivityPublishAnnunciateBinding {
    /**
     * This inflates without a parent view group.
     */
    override fun invoke(p1: LayoutInflater): ActivityPublishAnnunciateBinding = ActivityPublishAnnunciateBinding.inflate(p1)
}
