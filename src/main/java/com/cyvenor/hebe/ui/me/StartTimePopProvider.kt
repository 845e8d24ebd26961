/*
 * Creates a new month-precision date popup on each call, prefilled with the view model's
 * startTime, and passes the pick to StartTimeSelectedListener, which updates the view and view
 * model and then calls enablePublish.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.nextMouth
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.view.anno.TimePickerFormat
import com.cyvenor.hebe.view.popup.InfoTimePop
import java.util.Calendar

/** Builds the year/month picker popup for the start time of [PublishAnnunciateActivity]. */
internal class StartTimePopProvider(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity
) : (Context) -> BasePopupView {

    /**
     * Unlike the end-time popup, the fifth argument is the undetermined string. The sixth is
     * nextMouth of the current Calendar, with no ofDay call.
     */
    override fun invoke(context: Context) = InfoTimePop(
        context,
        view.title,
        TimePickerFormat.YMFormat(),
        false,
        stringOf(R.string.undetermined),
        nextMouth(Calendar.getInstance()),
        activity.viewModel.startTime,
        true,
        StartTimeSelectedListener(view, activity)
    )
}
