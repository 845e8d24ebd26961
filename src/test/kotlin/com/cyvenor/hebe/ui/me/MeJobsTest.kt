package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.AppDriver.settle
import com.cyvenor.hebe.AppDriver.texts
import com.cyvenor.hebe.R
import com.cyvenor.hebe.ui.main.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I: the me tab's jobs, each opened from the me tab as a user would. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {

    /** Taps the item of [list] whose text is [label], and starts the screen it asks for. */
    private fun tapItem(list: RecyclerView, label: String, id: Int = 0): Activity? {
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        settle()
        return AppDriver.follow()
    }

    @Test
    fun managerGeneratesAnInviteCodeThatAppearsInTheList() {
        val main = AppDriver.mainTab("13800000001", 4)
        val codes = tapItem(main.findViewById(R.id.rv_hor_label), "Invitation code", R.id.item)!!
        val before = texts(codes)
        codes.findViewById<View>(R.id.tv_add).performClick()
        settle()
        val added = texts(codes) - before.toSet()
        assertTrue(AppDriver.tree(codes), added.any { it.matches(Regex("[A-Z0-9]{6}")) })
    }

    /** Finds a shown view with [id] over the window (popups are added to the decor view). */
    private fun <T : View> Activity.pop(id: Int): T = window.decorView.findViewById(id)

    @Test
    fun publishedCastingCallShowsInMyCastingCallsAndAfterApprovalInTheFilmTab() {
        val main = AppDriver.mainTab("13800000001", 4)
        val roles = main.findViewById<RecyclerView>(R.id.rv_role_based)
        val mine = tapItem(roles, "My annunciate")!!
        val form = tapItem(mine.findViewById(R.id.rv), "春水谣", R.id.tv_amend)!!
        form.findViewById<View>(R.id.itv_annunciate_name).performClick()
        settle()
        form.pop<android.widget.EditText>(R.id.et_float_info).setText("春水谣定稿")
        form.pop<View>(R.id.tv_complete).performClick()
        form.findViewById<android.widget.CheckBox>(R.id.cb_protocol).isChecked = true
        form.findViewById<View>(R.id.tv_publish).performClick()
        settle()
        val preview = AppDriver.follow()!!
        preview.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        val listed = tapItem(roles, "My annunciate")!!
        assertTrue(AppDriver.tree(listed), texts(listed).contains("春水谣定稿"))

        val review = tapItem(main.findViewById(R.id.rv_hor_label), "Annunciate management", R.id.item)!!
        settle()
        val pending = review.window.decorView.findViewById<RecyclerView>(R.id.rv)
        tapItem(pending, "春水谣定稿", R.id.fl_pass)
        main.setCurrentTab(0)
        main.findViewById<com.drake.brv.PageRefreshLayout>(R.id.refreshLayout).refresh()
        settle(2000)
        assertTrue(AppDriver.tree(main), texts(main).contains("春水谣定稿"))
    }

    @Test
    fun aReceivedNameCardCanBeAgreed() {
        val producer = AppDriver.signIn("13800000001") as MainActivity
        producer.setCurrentTab(1)
        settle()
        val actor = tapItem(producer.findViewById(R.id.actorList), "周一诺", R.id.actorInfoContainer)!!
        actor.findViewById<View>(R.id.tv_send).performClick()
        settle()

        val main = AppDriver.mainTab("13800000003", 4)
        val cards = tapItem(main.findViewById(R.id.layout_uncertified), "Received card", R.id.mlv_role_based)!!
        tapItem(cards.findViewById(R.id.rv), "王制片", R.id.tv_default_switch)
        assertTrue(AppDriver.tree(cards), texts(cards).contains("Exchanged card"))
    }

    @Test
    fun anArtistProfileSubmittedForReviewShowsInTheManagersReview() {
        val main = AppDriver.mainTab("13800000002", 4)
        val mine = tapItem(main.findViewById(R.id.rv_role_based), "My artist")!!
        val steps = tapItem(mine.findViewById(R.id.rv_artists), "叶青", R.id.tv_amend)!!
        settle()
        for (next in listOf(R.id.tv_next, R.id.tv_next, R.id.tv_complete)) {
            val pager = steps.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_container)
            val page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
            page.findViewById<View>(next).performClick()
            settle()
        }
        val detail = AppDriver.follow()!!
        detail.findViewById<View>(R.id.tv_submit).performClick()
        settle()

        val review = tapItem(main.findViewById(R.id.rv_hor_label), "Artist management", R.id.item)!!
        settle()
        assertTrue(AppDriver.tree(review), texts(review).contains("叶青"))
    }
}
