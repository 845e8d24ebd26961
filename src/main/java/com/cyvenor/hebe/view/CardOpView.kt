/*
 * Card action area that shows either a default pair of switch and refuse buttons with a divider,
 * or a single switched or rejected label. paddingStatus chooses which of these is visible.
 * operates connects the two default buttons to one callback. The two calls do not depend on each
 * other.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvenor.hebe.core.extension.clickLimit
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewCardOpBinding

/**
 * 卡片操作区
 */
class CardOpView @JvmOverloads constructor(
    ctx: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(ctx, attrs, defStyleAttr) {

    /**
     * All display state lives in the visibility of the bound child views. No separate status field
     * is kept.
     */
    private val binding by binding(ViewCardOpBinding::inflate)

    /**
     * @param status 0=默认, 1=切换，2=拒绝
     */
    fun paddingStatus(status: Int) {
        // Each branch sets all five views, so the result does not depend on the previous status.
        // Values other than 0, 1 or 2 leave every view as it was.
        when (status) {
            0 -> {
                binding.tvDefaultRefuse.visibility = View.VISIBLE
                binding.tvDefaultSwitch.visibility = View.VISIBLE
                binding.vDefaultLine.visibility = View.VISIBLE

                binding.tvRejected.visibility = View.GONE
                binding.tvSwitched.visibility = View.GONE
            }
            1 -> {
                binding.tvDefaultRefuse.visibility = View.GONE
                binding.tvDefaultSwitch.visibility = View.GONE
                binding.vDefaultLine.visibility = View.GONE

                binding.tvRejected.visibility = View.GONE
                binding.tvSwitched.visibility = View.VISIBLE
            }
            2 -> {
                binding.tvDefaultRefuse.visibility = View.GONE
                binding.tvDefaultSwitch.visibility = View.GONE
                binding.vDefaultLine.visibility = View.GONE

                binding.tvRejected.visibility = View.VISIBLE
                binding.tvSwitched.visibility = View.GONE
            }
        }
    }

    /**
     * Switch reports true and refuse reports false. Only the default buttons are wired, so the
     * switched and rejected labels do not trigger the callback.
     */
    fun operates(callback: (Boolean) -> Unit) {
        binding.tvDefaultSwitch.clickLimit {
            callback(true)
        }
        binding.tvDefaultRefuse.clickLimit {
            callback(false)
        }
    }
}
