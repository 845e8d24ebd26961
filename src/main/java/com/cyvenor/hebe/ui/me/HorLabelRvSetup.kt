/*
 * Sets up a horizontal label list: it makes the RecyclerView visible, registers MineLabelEntity
 * rows with their layout, and hands binding to MeTabHorLabelBinder with the user bean. Taps on a
 * row's item view are routed by the row's title resource. Each of the four known titles reports a
 * click event and then passes a matching launcher to checkRealNameAuth on the fragment.
 */
package com.cyvenor.hebe.ui.me

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.cyvenor.hebe.R
import com.cyvenor.hebe.data.MineLabelEntity
import com.cyvenor.hebe.data.UserBean
import com.cyvenor.hebe.report.event.ClickEvent
import com.cyvenor.hebe.utilities.checkRealNameAuth

internal class HorLabelRvSetup(
    private val userBean: UserBean,
    private val fragment: MeTabFragment
) : (BindingAdapter, RecyclerView) -> Unit {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        recyclerView.visibility = View.VISIBLE

        with(adapter) {
            addType<MineLabelEntity>(R.layout.item_mine_hor_label)
            onBind { MeTabHorLabelBinder(userBean)(this) }
            onClick(R.id.item) {
                // Matching is by string resource id, so a row whose titleRes is none of the four
                // below does nothing when tapped.
                when (getModel<MineLabelEntity>().titleRes) {
                    R.string.artist_management -> {
                        // The click is reported before the real-name check runs, so it is recorded
                        // whatever the check then does.
                        ClickEvent().setElementId("actor_manage").report()
                        fragment.checkRealNameAuth(R.string.artist_management, MeTabArtistsLaunch(fragment))
                    }
                    R.string.annunciate_management -> {
                        ClickEvent().setElementId("crew_manage").report()
                        fragment.checkRealNameAuth(R.string.annunciate_management, MeTabAnnunciateLaunch(fragment))
                    }
                    R.string.invitation_code -> {
                        ClickEvent().setElementId("invite_code").report()
                        fragment.checkRealNameAuth(R.string.invitation_code, MeTabInviteCodeLaunch(fragment))
                    }
                    R.string.staff_management -> {
                        ClickEvent().setElementId("staff_manage").report()
                        fragment.checkRealNameAuth(R.string.staff_management, MeTabStaffLaunch(fragment))
                    }
                    else -> { }
                }
            }
        }
    }
}
