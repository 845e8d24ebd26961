/*
 * Shows a delete confirmation popup for the tapped award row and hands the popup to
 * DeletePopSetup, which attaches confirm and cancel actions for that row.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.ui.actor.AlertTipsPop

/**
 * 删除按钮点击，弹出确认删除弹窗。
 */
internal class DeleteAwardClick(
    private val holder: BindingAdapter.BindingViewHolder,
    private val adapter: BindingAdapter,
    private val fragment: StepArtistExpeFragment
) : (View) -> Unit {

    override fun invoke(v: View) {
        AlertTipsPop.showPop(
            holder.context,
            "确认删除该奖项么？",
            "该操作不可撤销"
        ) {
            // Here "this" is the popup being set up, since DeletePopSetup takes an AlertTipsPop.
            DeletePopSetup(holder, adapter, fragment).invoke(this)
        }
    }
}
