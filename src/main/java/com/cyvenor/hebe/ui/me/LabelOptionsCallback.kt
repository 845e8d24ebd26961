/*
 * Takes the fetched label options and rebuilds each one with a selected flag that matches the view
 * model's current choice. It then shows a label popup listing them.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.data.TypeOptionBean
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.view.InfoTipView

internal class LabelOptionsCallback(
    private val activity: PublishAnnunciateActivity,
    private val label: Int,
    private val view: InfoTipView,
) : (List<TypeOptionBean>?) -> Unit {

    // 标记当前已选中的选项, 2: 类型, 3: 题材
    override fun invoke(list: List<TypeOptionBean>?) {
        // A null list stays null and is handed to the popup unchanged. Any label other than 2 or 3
        // marks every option unselected.
        val options = list?.map {
            TypeOptionBean(it.optionText, it.optionVal, when (label) {
                2 -> activity.viewModel.typeOptions?.optionVal == it.optionVal
                3 -> activity.viewModel.subjectOptions?.optionVal == it.optionVal
                else -> false
            })
        }
        activity.customPop(LabelPopFactory(view, options, activity, label))
    }
}
