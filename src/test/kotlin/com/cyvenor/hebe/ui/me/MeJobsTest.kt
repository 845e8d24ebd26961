/*
 * Robolectric tests of the jobs on the me tab, each started by taps from a signed-in account's me
 * tab through AppDriver. Results are checked by texts on later screens or in AppDriver.backend.
 * tapItem finds a list row by its text, pop finds the top-most popup view by id, and step gives
 * the shown page of the paged artist form. Several tests span roles: one action is taken, then
 * another screen reloads and shows the result, such as a list, a manager's review queue or another
 * account's me tab. This works only because state persists in the backend between those steps.
 */
package com.cyvenor.hebe.ui.me

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.cyvenor.hebe.AppDriver
import com.cyvenor.hebe.AppDriver.settle
import com.cyvenor.hebe.AppDriver.texts
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.view.wheel.HebeWheelView
import com.cyvenor.hebe.ui.main.MainActivity
import com.cyvenor.hebe.view.InfoTipView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** I: the me tab's jobs, each opened from the me tab as a user would. */
@RunWith(RobolectricTestRunner::class)
class MeJobsTest {

    /** Taps the item of [list] whose text is [label], and starts the screen it asks for. */
    private fun tapItem(list: RecyclerView, label: String, id: Int = 0): Activity? {
        // Only children the RecyclerView has laid out are searched, so the row must be on screen.
        // first throws NoSuchElementException when no row has the label.
        val item = (0 until list.childCount).map { list.getChildAt(it) }.first { label in texts(it) }
        (if (id == 0) item else item.findViewById<View>(id)).performClick()
        settle()
        // The screen the click started. Callers that only expect an in-place change ignore the
        // result.
        return AppDriver.follow()
    }

    @Test
    fun managerGeneratesAnInviteCodeThatAppearsInTheList() {
        val main = AppDriver.mainTab("13800000001", 4)
        // The me tab's horizontal label list. Its clickable part is the child with the id item.
        val codes = tapItem(main.findViewById(R.id.rv_hor_label), "Invitation code", R.id.item)!!
        val before = texts(codes)
        codes.findViewById<View>(R.id.tv_add).performClick()
        settle()
        // The texts present only after adding. The added code must be six uppercase letters or
        // digits, the form of a generated code.
        val added = texts(codes) - before.toSet()
        assertTrue(AppDriver.tree(codes), added.any { it.matches(Regex("[A-Z0-9]{6}")) })
    }

    /** Finds the view with [id] of the popup on top (popups are added last to the decor view). */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> Activity.pop(id: Int): T = window.decorView.allViews.last { it.id == id } as T

    @Test
    fun publishedCastingCallShowsInMyCastingCallsAndAfterApprovalInTheFilmTab() {
        // This account manages both casting calls and the company review queue used below.
        val main = AppDriver.mainTab("13800000001", 4)
        val roles = main.findViewById<RecyclerView>(R.id.rv_role_based)
        val mine = tapItem(roles, "My annunciate")!!
        // The amend button on the call's row opens the edit form.
        val form = tapItem(mine.findViewById(R.id.rv), "春水谣", R.id.tv_amend)!!
        // The name row opens a text popup. pop finds its field and its complete button.
        form.findViewById<View>(R.id.itv_annunciate_name).performClick()
        settle()
        form.pop<android.widget.EditText>(R.id.et_float_info).setText("春水谣定稿")
        form.pop<View>(R.id.tv_complete).performClick()
        // Setting isChecked directly ticks the agreement without a click. The tick comes before
        // publish.
        form.findViewById<android.widget.CheckBox>(R.id.cb_protocol).isChecked = true
        form.findViewById<View>(R.id.tv_publish).performClick()
        settle()
        // Publishing opens a preview. Its submit button sends the call.
        val preview = AppDriver.follow()!!
        preview.findViewById<View>(R.id.tv_submit).performClick()
        settle()
        // Reopened from the me tab so the list reloads and shows the new name.
        val listed = tapItem(roles, "My annunciate")!!
        assertTrue(AppDriver.tree(listed), texts(listed).contains("春水谣定稿"))

        val review = tapItem(main.findViewById(R.id.rv_hor_label), "Annunciate management", R.id.item)!!
        settle()
        val pending = review.window.decorView.findViewById<RecyclerView>(R.id.rv)
        // The pass button on the pending row. Passing opens no screen, so the result is ignored.
        tapItem(pending, "春水谣定稿", R.id.fl_pass)
        main.setCurrentTab(0)
        // The casting-call tab is refreshed explicitly, and settle(2000) gives the reload time
        // before checking that the approved call is listed publicly.
        main.findViewById<com.drake.brv.PageRefreshLayout>(R.id.refreshLayout).refresh()
        settle(2000)
        assertTrue(AppDriver.tree(main), texts(main).contains("春水谣定稿"))
    }

    @Test
    fun aReceivedNameCardCanBeAgreed() {
        // A producer account sends a card to the artist's publisher before the receiving side is
        // checked.
        val producer = AppDriver.signIn("13800000001") as MainActivity
        producer.setCurrentTab(1)
        settle()
        // The clickable part of an actor row is its info container.
        val actor = tapItem(producer.findViewById(R.id.actorList), "周一诺", R.id.actorInfoContainer)!!
        actor.findViewById<View>(R.id.tv_send).performClick()
        settle()

        val main = AppDriver.mainTab("13800000003", 4)
        // This account's me tab shows the uncertified layout, where the received-card entry lives.
        assertTrue(main.findViewById<View>(R.id.iv_uncertified).isShown)
        val cards = tapItem(main.findViewById(R.id.layout_uncertified), "Received card", R.id.mlv_role_based)!!
        // The switch on the sender's row agrees to the card. Its label then reads as exchanged.
        tapItem(cards.findViewById(R.id.rv), "王制片", R.id.tv_default_switch)
        assertTrue(AppDriver.tree(cards), texts(cards).contains("Exchanged card"))
    }

    /** The shown step of the add/edit artist screen (a page of its ViewPager2). */
    private fun Activity.step(): View {
        val pager = findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.vp_container)
        // The holder at currentItem is the shown step. It is null, and !! throws, if that page has
        // not been bound yet.
        return (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView
    }

    @Test
    fun anArtistProfileSubmittedForReviewShowsInTheManagersReview() {
        val main = AppDriver.mainTab("13800000002", 4)
        val mine = tapItem(main.findViewById(R.id.rv_role_based), "My artist")!!
        val steps = tapItem(mine.findViewById(R.id.rv_artists), "叶青", R.id.tv_amend)!!
        settle()
        // Two next taps and then complete walk the three steps. A settle after each lets the pager
        // move before step() is read again.
        for (next in listOf(R.id.tv_next, R.id.tv_next, R.id.tv_complete)) {
            steps.step().findViewById<View>(next).performClick()
            settle()
        }
        val detail = AppDriver.follow()!!
        detail.findViewById<View>(R.id.tv_submit).performClick()
        settle()

        // The same account then opens its artist management list, where the submitted profile must
        // wait for review.
        val review = tapItem(main.findViewById(R.id.rv_hor_label), "Artist management", R.id.item)!!
        settle()
        assertTrue(AppDriver.tree(review), texts(review).contains("叶青"))
    }

    @Test
    fun aBrokerAddsAnArtistWithGenderWorksAwardsAndVideo() {
        AppDriver.putImage(400, 300)
        // The image and video are put in place ahead of the two album picks near the end.
        AppDriver.putVideo(5000)
        val main = AppDriver.mainTab("13800000002", 4)
        val mine = tapItem(main.findViewById(R.id.rv_role_based), "My artist")!!
        mine.findViewById<View>(R.id.tv_add).performClick()
        val steps = AppDriver.follow()!!
        /** Taps [row] of [screen] and completes the popup it opens, after [edit] worked on it. */
        fun fill(screen: Activity, row: View, edit: Activity.() -> Unit = {}) {
            // settle(600) before and after give the popup time to open and close.
            row.performClick()
            settle(600)
            screen.edit()
            screen.pop<View>(R.id.tv_complete).performClick()
            settle(600)
        }
        // Builds an edit block that types text into the popup's field with the given id.
        fun type(id: Int, text: String): Activity.() -> Unit = { pop<EditText>(id).setText(text) }
        val next = steps.step().findViewById<View>(R.id.tv_next)
        // Next stays disabled until the required rows are filled.
        assertFalse(next.isEnabled)
        fill(steps, steps.step().findViewById(R.id.itv_name), type(R.id.et_float_info, "林晚"))
        // Wheel option index 1 is the option later shown as female and stored as sex 2 in the
        // backend.
        fill(steps, steps.step().findViewById(R.id.itv_gender)) { pop<HebeWheelView>(R.id.wv_option).currentItem = 1 }
        // The birthday popup is completed with its preset value.
        fill(steps, steps.step().findViewById(R.id.itv_birthday))
        fill(steps, steps.step().findViewById(R.id.itv_height), type(R.id.et_float_info, "168"))
        // the prefilled height selected and typed over, as a keyboard replaces a selection
        fill(steps, steps.step().findViewById(R.id.itv_height)) { pop<EditText>(R.id.et_float_info).text.run { replace(0, length, "172") } }
        assertEquals("172cm", steps.step().findViewById<InfoTipView>(R.id.itv_height).info)
        fill(steps, steps.step().findViewById(R.id.itv_weight), type(R.id.et_float_info, "50"))
        // Picks the first tag in the grid.
        fill(steps, steps.step().findViewById(R.id.cl_tag)) {
            pop<RecyclerView>(R.id.rv_tags).findViewById<View>(R.id.filterGridItem).performClick()
        }
        fill(steps, steps.step().findViewById(R.id.div_intro), type(R.id.et_float, "青年演员"))
        assertEquals("女", steps.step().findViewById<InfoTipView>(R.id.itv_gender).info)
        next.performClick()
        settle()

        // The works list footer opens a work form. answer handles that screen and then returns to
        // the steps.
        steps.step().findViewById<RecyclerView>(R.id.rv_add_work).findViewById<View>(R.id.add_work_item_footer).performClick()
        AppDriver.answer(steps) { work ->
            fill(work, work.findViewById(R.id.work_type), type(R.id.et_float_info, "电视剧"))
            fill(work, work.findViewById(R.id.work_name), type(R.id.et_float_info, "春水谣"))
            fill(work, work.findViewById(R.id.role_name), type(R.id.et_float_info, "阿晚"))
            work.findViewById<View>(R.id.tv_save).performClick()
        }
        steps.step().findViewById<RecyclerView>(R.id.rv_add_awards).findViewById<View>(R.id.add_work_item_footer).performClick()
        AppDriver.answer(steps) { award ->
            fill(award, award.findViewById(R.id.award_name), type(R.id.et_float_info, "最佳新人"))
            award.findViewById<View>(R.id.tv_save).performClick()
        }
        settle()
        steps.step().findViewById<View>(R.id.tv_next).performClick()
        settle()

        steps.step().findViewById<View>(R.id.iv_cover).performClick()
        AppDriver.pickFromAlbum()
        steps.step().findViewById<View>(R.id.iv_video).performClick()
        AppDriver.pickFromAlbum()
        steps.step().findViewById<View>(R.id.tv_complete).performClick()
        // The long settle covers the cover and video upload before the backend is queried.
        settle(4000)

        val artist = AppDriver.backend.actor("林晚")!!
        assertEquals(artist.toString(), 2, artist["sex"].asInt)
        assertEquals(artist.toString(), "春水谣", artist["worksExpList"].asJsonArray[0].asJsonObject["worksName"].asString)
        assertEquals(artist.toString(), "最佳新人", artist["awardList"].asJsonArray[0].asJsonObject["awardName"].asString)
        // The video must have an id and be stored under the actor's fileId, which shows the upload
        // reached storage.
        assertTrue(artist.toString(), artist["vrsVid"].asLong > 0 && AppDriver.backend.videoStored(artist["fileId"].asLong))
    }
}
