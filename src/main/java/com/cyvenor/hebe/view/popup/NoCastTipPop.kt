/*
 * Centered tip popup offering to go to the artist-adding screen. The close icon and cancel button
 * only dismiss it. Confirm starts AddingArtistsActivity from the hosting activity and then
 * dismisses the popup.
 */
package com.cyvenor.hebe.view.popup

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lxj.xpopup.core.CenterPopupView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.newTask
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.PopNoCastTipBinding
import com.cyvenor.hebe.ui.me.AddingArtistsActivity
import androidx.fragment.app.FragmentActivity

/**
 * @desc  未投艺人弹窗
 */
class NoCastTipPop(private val act: FragmentActivity) : CenterPopupView(act) {
    private val binding by binding(PopNoCastTipBinding::bind)

    override fun onCreate() {
        super.onCreate()
        binding.run {
            ivClose.clickLimit { dismiss() }
            tvCancel.clickLimit { dismiss() }
            tvEnsure.clickLimit {
                // The activity is held as a plain Context so the Activity check below applies to
                // it.
                val context: Context = act
                val intent = Intent(context, AddingArtistsActivity::class.java)
                if (context !is Activity) intent.newTask()
                // The screen is started before dismiss, while the popup is still attached.
                context.startActivity(intent)
                dismiss()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.pop_no_cast_tip
}
