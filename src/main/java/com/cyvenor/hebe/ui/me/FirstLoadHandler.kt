/*
 * Applies the first loaded draft or details to the activity, then starts the interval and turns on
 * draft saving.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.AnnunciateDetailsBean

internal class FirstLoadHandler(private val activity: PublishAnnunciateActivity) : Function1<AnnunciateDetailsBean?, Unit> {
    override fun invoke(it: AnnunciateDetailsBean?) {
        // The isInit flag makes every later emission a no-op.
        if (activity.isInit) return
        activity.isInit = true
        // A null value is passed on as is.
        activity.paddingData(it)
        // The interval starts only after the form is filled, and needDraft is set last.
        activity.viewModel.interval.start()
        activity.viewModel.needDraft = true
    }
}
