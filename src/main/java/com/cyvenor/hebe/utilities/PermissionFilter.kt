/*
 * Gates an action behind identity verification. checkRealNameAuth launches a coroutine in the
 * owner's lifecycle scope and checks whether the string resource id is in the listed set.
 * validCheck then runs the block directly for unlisted ids, or only after
 * IdentityVerificationHelper.verify(app) returns true for listed ones.
 */
package com.cyvenor.hebe.utilities

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.ui.account.IdentityVerificationHelper
import kotlinx.coroutines.launch

suspend fun Boolean.validCheck(block: () -> Unit) {
    if (!this) {
        block()
    } else {
        // When verification returns false, the block is silently skipped and the caller gets no
        // callback.
        if (IdentityVerificationHelper.verify(app)) {
            block()
        }
    }
}
fun LifecycleOwner.checkRealNameAuth(@StringRes stringRes: Int, block: () -> Unit) {
    lifecycleScope.launch {
        val shouldRealNameAuth = stringRes.shouldRealNameAuth
        shouldRealNameAuth.validCheck(block)
    }
}

/**
 * 需要实名认证验证的页面
 */
val Int.shouldRealNameAuth: Boolean
    get() = R.string.my_artist == this
            || R.string.my_annunciate ==this
            ||R.string.received_cv ==this
            ||R.string.invitation_code ==this
            ||R.string.staff_management ==this
            ||R.string.annunciate_management ==this
            ||R.string.artist_management ==this
            ||R.string.my_resume ==this
