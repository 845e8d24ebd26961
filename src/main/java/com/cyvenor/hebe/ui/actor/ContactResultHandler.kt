/*
 * Handles a contact-check result: on success with a non-null SendNameCardBean, it opens a
 * CastContactPop showing that bean.
 */
package com.cyvenor.hebe.ui.actor

import com.cyvenor.hebe.core.net.ResultBuilder
import com.cyvenor.hebe.data.SendNameCardBean
import com.cyvenor.hebe.utilities.extension.customPop
import com.cyvenor.hebe.view.popup.CastContactPop

class ContactResultHandler(
    private val activity: ActorDetailActivity
) : (ResultBuilder<SendNameCardBean>) -> Unit {
    override fun invoke(result: ResultBuilder<SendNameCardBean>) {
        result.onSuccess { target ->
            target?.let {
                activity.customPop {
                    CastContactPop(this, target)
                }
            }
        }
    }
}
