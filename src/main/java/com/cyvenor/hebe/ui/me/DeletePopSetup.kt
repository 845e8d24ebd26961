/*
 * Attaches handlers to the popup. Confirm removes the row's award and dismisses the popup, while
 * cancel only dismisses it. Both are given the same popup instance.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.ui.actor.AlertTipsPop

/**
 * 删除弹窗设置，绑定确认和取消按钮。
 */
internal class DeletePopSetup(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val fragment: StepArtistExpeFragment
) : (AlertTipsPop) -> Unit {

    override fun invoke(p: AlertTipsPop) {
        p.confirmClick = ConfirmDeleteClick(holder, adapter, fragment, p)
        p.cancelClick = CancelDeleteClick(p)
    }
}
