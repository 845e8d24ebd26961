/*
 * Two-option switch between picture and video: tapping the option that is not checked slides the
 * slider view across with a 300 ms translationX animation. Each direction keeps its own Animator,
 * so a tap can be dropped while that direction's slide is still running. checkedId starts at the
 * picture option and changes only in an animation's end callback, which also reports INDEX_PICTURE
 * or INDEX_VIDEO to the listener, so the listener must be set before taps for it to be notified.
 */
package com.cyvenor.hebe.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewMediaSwitcherBinding

class MediaSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): ConstraintLayout(context, attrs) {

    private val binding: ViewMediaSwitcherBinding by binding(ViewMediaSwitcherBinding::inflate)

    companion object {

        // Values passed to the change listener to tell which option became checked.
        const val INDEX_PICTURE = 0
        const val INDEX_VIDEO = 1
        const val SWITCH_DURATION = 300L

    }

    private var switchChange: ((index: Int) -> Unit)? = null
    fun setSwitchChangeListener(listener: (index: Int) -> Unit) {
        switchChange = listener
    }

    private var checkedId = binding.picture.id
    private var rightAnim: Animator? = null
    private var leftAnim: Animator? = null

    init {
        binding.picture.setOnClickListener {
            // Ignore taps on the option that is already checked, and taps made while the slide
            // back to the picture side is still running.
            if(checkedId == it.id || leftAnim?.isRunning == true) {
                return@setOnClickListener
            }
            scrollToLeft()
        }
        binding.video.setOnClickListener {
            if(checkedId == it.id || rightAnim?.isRunning == true) {
                return@setOnClickListener
            }
            scrollToRight()
        }
    }

    private fun scrollToRight() {
        // The target offset puts the slider's right edge on the root's right edge: with a root
        // width of 200, slider x of 0 and a slider width of 100, the slider moves by 100.
        val transAnim = ObjectAnimator.ofFloat(binding.slider,"translationX",0F,(binding.switchRoot.width - binding.slider.x - binding.slider.width))
        rightAnim = transAnim
        transAnim.duration = SWITCH_DURATION
        transAnim.addListener(object :Animator.AnimatorListener{
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // checkedId changes only on end; further video taps during the 300 ms slide are
                // ignored while rightAnim is running.
                checkedId = binding.video.id
                switchChange?.invoke(INDEX_VIDEO)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })
        transAnim.start()
    }

    private fun scrollToLeft() {
        // Slides from the slider's current x back to a translation of 0, which is its laid-out
        // position.
        val transAnim = ObjectAnimator.ofFloat(binding.slider,"translationX",binding.slider.x, 0F)
        leftAnim = transAnim
        transAnim.duration = SWITCH_DURATION
        transAnim.addListener(object :Animator.AnimatorListener{
            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                checkedId = binding.picture.id
                switchChange?.invoke(INDEX_PICTURE)
            }

            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }

        })
        transAnim.start()
    }

}
