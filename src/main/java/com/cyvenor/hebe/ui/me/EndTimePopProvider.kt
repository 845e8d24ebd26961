/*
 * Creates a new day-precision date popup on each call, prefilled with the view model's endTime,
 * and passes the choice to EndTimeSelectedListener, which updates the view and view model and then
 * calls enablePublish.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.core.extension.nextMouth
import com.cyvenor.hebe.core.extension.ofDay
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.popup.InfoTimePop
import java.util.Calendar

/** Builds the year/month/day picker popup for the end time of [PublishAnnunciateActivity]. */
internal class EndTimePopProvider(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity
) : (Context) -> BasePopupView {

    /**
     * The sixth argument is ofDay applied to nextMouth of the current Calendar with 15. The
     * seventh is the view model's endTime, which EndTimeSelectedListener overwrites on every pick.
     */
    override fun invoke(context: Context) = InfoTimePop(
        context,
        view.title,
        TimePickerFormat.YMDFormat(),
        false,
        "",
        ofDay(nextMouth(Calendar.getInstance()), 15),
        activity.viewModel.endTime,
        true,
        EndTimeSelectedListener(view, activity)
    )
}
