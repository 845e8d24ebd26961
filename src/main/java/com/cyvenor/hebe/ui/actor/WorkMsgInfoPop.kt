/*
 * Fills a bottom popup with the details of one AddWorkBean: a title made from the work name, a
 * broadcast-status icon and an optional type badge, then labelled rows for role, broadcast date,
 * platform, directors, actors and other info. showPop builds and shows the popup, and onCreate
 * fills the views once the popup has inflated the layout named by getImplLayoutId. Each row checks
 * only its own field and hides itself when that field is empty, so rows never depend on each
 * other. The back button dismisses the popup.
 */
package com.cyvenor.hebe.ui.actor

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import androidx.core.content.ContextCompat
import com.drake.spannable.addSpan
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.base.app
import com.cyvenor.hebe.core.extension.RoundBackgroundSpan
import com.cyvenor.hebe.core.extension.appendIcon
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.getDp
import com.cyvenor.hebe.core.extension.spannableFactory
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.data.AddWorkBean
import com.cyvenor.hebe.databinding.WorkMsgInfoLayoutBinding

class WorkMsgInfoPop(private val context: Context, private val addWorkBean: AddWorkBean) :
    BottomPopupView(context) {

    /**
     * Binds to the layout from getImplLayoutId, so it is read only from onCreate onward, after the
     * popup has inflated that layout.
     */
    private val binding by binding(WorkMsgInfoLayoutBinding::bind)

    companion object {
        // Each call creates a new popup, and isDestroyOnDismiss(true) lets the popup be destroyed
        // when it is dismissed.
        fun showPop(context: Context, addWorkBean: AddWorkBean) {
            val pop = WorkMsgInfoPop(context, addWorkBean)
            XPopup.Builder(context).hasShadowBg(true).isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(pop)
                .show()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (addWorkBean.worksName.isEmpty())
            binding.workName.visibility = GONE
        else {
            binding.workName.visibility = VISIBLE
            // The trailing space keeps the name apart from the icon that appendIcon adds at the
            // end.
            var showName: CharSequence = addWorkBean.worksName + " "
            // Only isBroadcast == 1 picks the played icon; any other value, including 0, gets the
            // unplayed icon, drawn at 46 x 20 dp.
            showName = if (addWorkBean.isBroadcast == 1) {
                showName.appendIcon(
                    Gravity.END,
                    ContextCompat.getDrawable(app, R.drawable.icon_played_status)!!,
                    true,
                    getDp(46),
                    getDp(20)
                )
            } else {
                showName.appendIcon(
                    Gravity.END,
                    ContextCompat.getDrawable(app, R.drawable.icon_unplay_status)!!,
                    true,
                    getDp(46),
                    getDp(20)
                )
            }

            // The type badge follows the icon and is added only for a non-empty type, with the
            // rounded background spanning the whole type text.
            if (addWorkBean.worksType.isNotEmpty()) {
                showName = showName.addSpan(spannableFactory.newSpannable(addWorkBean.worksType).apply {
                    setSpan(
                        RoundBackgroundSpan(Color.parseColor("#D6CFE9"), Color.WHITE, 10f, 25f, 4f),
                        0,
                        addWorkBean.worksType.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                })
            }
            binding.workName.text = showName
        }

        // The same pattern holds for every row below: an empty field sets the row to GONE, so it
        // leaves no gap, and otherwise the row shows its label, a full-width colon, then the
        // value.
        if (addWorkBean.roleName.isEmpty())
            binding.roleName.visibility = GONE
        else {
            binding.roleName.visibility = VISIBLE
            binding.roleName.text = buildShowInfo(stringOf(R.string.role_name_intro) + "：", addWorkBean.roleName)
        }

        if (addWorkBean.broadcastDate.isEmpty())
            binding.playDate.visibility = GONE
        else {
            binding.playDate.visibility = VISIBLE
            binding.playDate.text = buildShowInfo(stringOf(R.string.play_date_intro) + "：", addWorkBean.broadcastDate)
        }

        if (addWorkBean.broadcastPlat.isEmpty())
            binding.playPlatform.visibility = GONE
        else {
            binding.playPlatform.visibility = VISIBLE
            binding.playPlatform.text = buildShowInfo(stringOf(R.string.play_platform_intro) + "：", addWorkBean.broadcastPlat)
        }

        if (addWorkBean.coDirectors.isEmpty())
            binding.workDirector.visibility = GONE
        else {
            binding.workDirector.visibility = VISIBLE
            binding.workDirector.text = buildShowInfo(stringOf(R.string.work_director_intro) + "：", addWorkBean.coDirectors)
        }

        if (addWorkBean.coActors.isEmpty())
            binding.workPlayer.visibility = GONE
        else {
            binding.workPlayer.visibility = VISIBLE
            binding.workPlayer.text = buildShowInfo(stringOf(R.string.work_player_intro) + "：", addWorkBean.coActors)
        }

        if (addWorkBean.otherInfo.isEmpty())
            binding.otherInfo.visibility = GONE
        else {
            binding.otherInfo.visibility = VISIBLE
            binding.otherInfo.text = buildShowInfo(stringOf(R.string.other) + "：", addWorkBean.otherInfo)
        }

        binding.tvBack.clickLimit {
            this.dismiss()
        }
    }

    /**
     * Builds a line with the label in gray_666666 and the value in black. For example, label "A："
     * and value "B" give a gray "A：" followed by a black "B". SPAN_INCLUSIVE_EXCLUSIVE makes text
     * inserted at the start of a span take its colour, while text inserted at the end does not.
     */
    private fun buildShowInfo(isGray: String, msg: String): CharSequence {
        val onlyWork = SpannableStringBuilder()
        val workText = SpannableString(isGray)
        workText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.gray_666666)),
            0, isGray.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        onlyWork.addSpan(workText)
        val msgText = SpannableString(msg)
        msgText.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.black)),
            0, msg.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return onlyWork.addSpan(msgText)
    }

    /**
     * XPopup inflates this layout inside the bottom sheet, and binding binds to it.
     */
    override fun getImplLayoutId(): Int = R.layout.work_msg_info_layout
}
