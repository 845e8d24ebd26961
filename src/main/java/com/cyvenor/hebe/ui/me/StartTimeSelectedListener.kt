package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.view.InfoTipView

/** Stores the picked start time and shows it on the [InfoTipView]. */
internal class StartTimeSelectedListener(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity
) : (String, String, String) -> Unit {

    /**
     * Only fullDate is stored. The view shows the display form, and time is ignored.
     */
    override fun invoke(fullDate: String, time: String, display: String) {
        view.info = display
        activity.viewModel.startTime = fullDate
        // The publish state is re-checked after the stored value changes, so the button reflects
        // the new start time.
        activity.enablePublish()
    }
}
