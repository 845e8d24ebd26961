/*
 * Shows a three-step progress row (info, pic, video), each step an icon and a label, with two
 * arrows between them. progress draws the steps reached at full alpha and dims the rest, then
 * progressArrow updates the arrow images. init loads the fixed images and texts and then applies
 * step 0.
 */
package com.cyvenor.hebe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.core.image.loadImage
import com.cyvenor.hebe.databinding.ViewStepBinding

/**
 *
 * @Description 步骤进度视图
 */
class StepView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(ctx, attrs, defStyleAttr) {
    private val binding by binding(this, ViewStepBinding::inflate)
    /**
     * Each getter builds a fresh array on every access, so the views are read from the binding
     * each time.
     */
    private val infoViews: Array<View>
        get() = arrayOf(binding.ivStepInfo, binding.tvStepInfo)
    private val picViews: Array<View>
        get() = arrayOf(binding.ivStepPic, binding.tvStepPic)
    private val videoViews: Array<View>
        get() = arrayOf(binding.ivStepVideo, binding.tvStepVideo)
    private val arrowViews: Array<ImageView>
        get() = arrayOf(binding.ivArrowInfo, binding.ivArrowPic)

    init {
        binding.apply {
            ivStepInfo.loadImage(R.drawable.step_basic_info)
            tvStepInfo.setText(R.string.basic_info)
            ivArrowInfo.loadImage(R.drawable.step_arrow_enable)
            ivStepPic.loadImage(R.drawable.step_pic)
            tvStepPic.setText(R.string.performing_experience)
            ivArrowPic.loadImage(R.drawable.step_arrow_unenable)
            ivStepVideo.loadImage(R.drawable.step_video)
            tvStepVideo.setText(R.string.photo_video)
        }
        progress()
    }

    /**
     * Only 0, 1 and 2 change alphas; for example progress(1) lights info and pic and dims video.
     * Any other value leaves the alphas as they were, while progressArrow still enables both
     * arrows.
     */
    fun progress(progress: Int = 0) {
        binding.apply {
            if (progress == 0) {
                isCompleted(true, infoViews)
                isCompleted(false, picViews + videoViews)
            } else if (progress == 1) {
                isCompleted(true, infoViews + picViews)
                isCompleted(false, videoViews)
            } else if (progress == 2) {
                isCompleted(true, infoViews + picViews + videoViews)
            }
        }
        progressArrow(progress)
    }

    private fun isCompleted(completed: Boolean, views: Array<View>) {
        views.forEach {
            // Steps not yet reached are shown at 0.3 alpha rather than hidden, so the layout does
            // not shift.
            it.alpha = if (completed) 1.0f else 0.3f
        }
    }

    private fun progressArrow(progress: Int) {
        // The first arrow is enabled in every case; the second is enabled for any progress other
        // than 0, including negative values.
        if (progress == 0) {
            arrowViews[0].loadImage(R.drawable.step_arrow_enable)
            arrowViews[1].loadImage(R.drawable.step_arrow_unenable)
        } else {
            arrowViews[0].loadImage(R.drawable.step_arrow_enable)
            arrowViews[1].loadImage(R.drawable.step_arrow_enable)
        }
    }
}
