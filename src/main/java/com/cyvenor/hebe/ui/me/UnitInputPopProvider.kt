/*
 * Creates a UnitInputPop on each call for the film period. It is labeled with R.string.day_unit
 * and hands the entered text to FilmPeriodSelectedListener, which stores it as an Int.
 */
package com.cyvenor.hebe.ui.me

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.view.InfoTipView
import com.cyvenor.hebe.view.popup.UnitInputPop

/** Builds the day-count input popup for the film period of [PublishAnnunciateActivity]. */
internal class UnitInputPopProvider(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity
) : (Context) -> BasePopupView {

    /**
     * Strips a trailing "天" from view.info, so the popup gets only the number that
     * FilmPeriodSelectedListener wrote ahead of its unit.
     */
    override fun invoke(context: Context) = UnitInputPop(
        context,
        view.title,
        view.info?.removeSuffix("天"),
        view.hint,
        arrayOf(1, 36_500),
        stringOf(R.string.day_unit),
        FilmPeriodSelectedListener(activity)
    )
}
