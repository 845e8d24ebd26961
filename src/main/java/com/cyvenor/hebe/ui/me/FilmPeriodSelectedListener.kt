package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf

/** Stores the entered film period in days and shows it on the period view. */
internal class FilmPeriodSelectedListener(
    private val activity: PublishAnnunciateActivity
) : (String) -> Unit {

    /**
     * The view gets the day unit appended again, and the model keeps the plain number.
     */
    override fun invoke(duration: String) {
        activity.binding.itvPeriod.info = duration + stringOf(R.string.day_unit)
        // toInt throws on a non-numeric or out-of-range string, so the popup must deliver digits
        // only.
        activity.viewModel.filmPeriod = duration.toInt()
        activity.enablePublish()
    }
}
