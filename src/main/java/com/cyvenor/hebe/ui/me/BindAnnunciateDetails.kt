/*
 * Binds loaded announcement details to the publish screen by filling the form and showing any
 * audit rejection reason with a tip icon.
 */
package com.cyvenor.hebe.ui.me

import androidx.core.view.isVisible
import com.drake.spannable.setSpan
import com.drake.spannable.span.CenterImageSpan
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.drawableOf
import com.cyvenor.hebe.data.AnnunciateDetailsBean

private class BindAnnunciateDetails(private val activity: PublishAnnunciateActivity) : Function1<AnnunciateDetailsBean?, Unit> {
    override fun invoke(it: AnnunciateDetailsBean?) {
        // A null bean leaves the screen untouched.
        if (it != null) {
            activity.paddingData(it)
            activity.binding.apply {
                // The audit line is hidden when rejectReason is empty.
                tvAudit.isVisible = it.rejectReason.isNotEmpty()
                // The span covers index 0 to 1, so the icon replaces the first of the two leading
                // spaces and the second space separates it from the reason.
                tvAudit.text = "  ${it.rejectReason}".setSpan(CenterImageSpan(drawableOf(R.drawable.audit_tip)), 0, 1)
            }
        }
    }
}
