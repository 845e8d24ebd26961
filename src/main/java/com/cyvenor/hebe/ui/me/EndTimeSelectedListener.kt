package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.view.InfoTipView

/** Stores the picked end time and shows it on the [InfoTipView]. */
internal class EndTimeSelectedListener(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity
) : (String, String, String) -> Unit {

    /**
     * Only fullDate is stored in the view model. The view shows the display string.
     */
    override fun invoke(fullDate: String, time: String, display: String) {
        view.info = display
        activity.viewModel.endTime = fullDate
        // The publish state is re-checked after the end time is stored.
        activity.enablePublish()
    }
}
