/*
 * Dismisses the popup it was built with and ignores the popup passed in.
 */
package com.cyvenor.hebe.ui.me

import com.cyvenor.hebe.ui.actor.AlertTipsPop

/**
 * 取消删除点击。
 */
internal class CancelDeleteClick(
    private val pop: AlertTipsPop
) : (AlertTipsPop) -> Unit {

    override fun invoke(p: AlertTipsPop) {
        pop.dismiss()
    }
}
