/*
 * Handles taps on rows of the role-based list, where the tapped row's title resource picks the
 * screen to open. Each branch reports a click event first. The my_annunciate, my_artist and
 * received_cv screens open only inside the callback given to checkRealNameAuth. Collection and
 * received cards open directly. If the fragment has no context, an empty Intent is started
 * instead.
 */
package com.cyvenor.hebe.ui.me

import android.content.Intent
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.RoleBasedEntity
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.checkRealNameAuth

class RoleBasedItemClick(private val fragment: MeTabFragment) :
    (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // The cast assumes every model bound to this adapter is a RoleBasedEntity; a title
        // matching no branch does nothing at all.
        when ((holder.model as RoleBasedEntity).title) {
            // 我的团队
            R.string.my_annunciate -> {
                // Reporting happens before checkRealNameAuth, so the click is recorded even if its
                // callback never runs.
                ClickEvent()
                    .setElementId("my_crew").report()
                // The title resource goes to checkRealNameAuth, and the screen launch is deferred
                // to its callback.
                fragment.checkRealNameAuth(R.string.my_annunciate) {
                    fragment.startActivity(
                        fragment.context?.let {
                            // A null context falls back to an empty Intent rather than skipping
                            // the start call.
                            Intent(
                                it,
                                MyAnnunciateActivity::class.java
                            )
                        } ?: Intent()
                    )
                }
            }
            // 我的艺人
            R.string.my_artist -> {
                ClickEvent()
                    .setElementId("my_actor").report()
                fragment.checkRealNameAuth(R.string.my_artist) {
                    fragment.startActivity(
                        fragment.context?.let {
                            Intent(
                                it,
                                MyArtistsActivity::class.java
                            )
                        } ?: Intent()
                    )
                }
            }
            // 我的收藏
            R.string.my_collection -> {
                ClickEvent()
                    .setElementId("my_collection").report()
                // Unlike the team, artist and resume rows, this launch is not wrapped in
                // checkRealNameAuth.
                fragment.startActivity(
                    fragment.context?.let {
                        Intent(
                            it,
                            MyCollectionActivity::class.java
                        )
                    } ?: Intent()
                )
            }
            // 收到的名片
            R.string.received_card -> {
                ClickEvent()
                    .setElementId("received_card").report()
                // Received cards also open without checkRealNameAuth, straight after the report.
                fragment.startActivity(
                    fragment.context?.let {
                        Intent(
                            it,
                            ReceivedCardActivity::class.java
                        )
                    } ?: Intent()
                )
            }
            // 收到的简历
            R.string.received_cv -> {
                ClickEvent()
                    .setElementId("received_resume").report()
                // Received resumes, like team and artists, open only through the checkRealNameAuth
                // callback.
                fragment.checkRealNameAuth(R.string.received_cv) {
                    fragment.startActivity(
                        fragment.context?.let {
                            Intent(
                                it,
                                ReceivedCVActivity::class.java
                            )
                        } ?: Intent()
                    )
                }
            }
        }
    }
}
