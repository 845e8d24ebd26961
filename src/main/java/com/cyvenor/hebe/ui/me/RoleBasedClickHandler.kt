/*
 * Handles taps on Me page rows by matching the tapped model's title string resource. Enterprise
 * authorization opens the authorization popup through keyboardPop. Received cards and collections
 * each report a click event and then open their own activity. The résumé row reports a click event
 * and passes MyArtistsOpener to checkRealNameAuth instead of opening directly. A title that
 * matches no branch does nothing.
 */
package com.cyvenor.hebe.ui.me

import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.startActivity
import com.cyvenor.hebe.data.RoleBasedEntity
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.checkRealNameAuth
import com.cyvenor.hebe.utilities.extension.keyboardPop

// 内容:Me页-列表项点击，按标题分派
internal class RoleBasedClickHandler(private val fragment: MeTabFragment) : (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(onClick: BindingAdapter.BindingViewHolder, p1: Int) {
        when (onClick.getModel<RoleBasedEntity>().title) {
            R.string.enterprise_auth -> {
                fragment.ctx.keyboardPop(AuthPopFactory(fragment))
            }
            R.string.received_card -> {
                ClickEvent().setElementId("received_card").report()
                fragment.startActivity<ReceivedCardActivity>()
            }
            R.string.my_collection -> {
                ClickEvent().setElementId("my_collection").report()
                fragment.startActivity<MyCollectionActivity>()
            }
            R.string.my_resume -> {
                // The reported element id for the résumé row is my_actor, not my_resume.
                ClickEvent().setElementId("my_actor").report()
                fragment.checkRealNameAuth(
                    R.string.my_resume,
                    MyArtistsOpener(fragment),
                )
            }
        }
    }
}
