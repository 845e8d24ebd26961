/*
 * Applies a popup selection: the view model turns the chosen list into this label's tip-view text,
 * and then the activity's enablePublish runs.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.view.InfoTipView

internal class LabelSelectAction(
    private val view: InfoTipView,
    private val activity: PublishAnnunciateActivity,
    private val label: Int
) : (List<TypeOptionBean>?) -> Unit {

    override fun invoke(list: List<TypeOptionBean>?) {
        view.info = activity.viewModel.disposeLabel(list, label)
        activity.enablePublish()
    }
}
