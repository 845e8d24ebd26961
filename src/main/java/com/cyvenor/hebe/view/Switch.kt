/*
 * Implements a two-state toggle whose text label slides between the left and right edges of its
 * root view, swapping background, text colour and label text for each state. setChecked changes
 * state silently and jumps the label on a posted task. toggle animates the label for 300 ms, then
 * updates the state and notifies the single listener. turnOn and turnOff supply each state's look
 * to both paths.
 */
package com.cyvenor.hebe.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout
import com.cyvenor.hebe.R
import com.cyvenor.hebe.core.extension.colorOf
import com.cyvenor.hebe.core.extension.stringOf
import com.cyvenor.hebe.core.extension.viewBinding.binding
import com.cyvenor.hebe.databinding.ViewSwitchBinding
import timber.log.Timber

class Switch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), Checkable {

    private val binding by binding(ViewSwitchBinding::inflate)

    /**
     * toggle flips this only in its animation-end callback, so during the 300 ms slide isChecked
     * still reports the old state.
     */
    private var checked = false

    private var onCheckedChangeBlock: ((Boolean) -> Unit)? = null

    /**
     * Applies the off look so the view matches checked starting as false.
     */
    init {
        turnOff()
    }

    override fun setChecked(checked: Boolean) {
        // Setting the current value again is a no-op, so nothing is restyled or moved.
        if (this.checked == checked) {
            return
        }
        this.checked = checked
        if (checked) {
            // Posting defers reading widths and position until after the pending layout, since
            // they are zero before layout; this path never calls the change listener.
            post {
                turnOn()
                val parentWidth = binding.switchRoot.width
                val targetWidth = binding.switchText.width
                val targetX = binding.switchText.x
                val margin =
                    (binding.switchText.layoutParams as LayoutParams).rightMargin
                val distancePadding = parentWidth - targetWidth - margin - targetX

                binding.switchText.translationX = distancePadding
            }
        } else {
            post {
                turnOff()
                binding.switchText.translationX = 0f
            }
        }
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * The current state picks the direction; the end-of-animation callback restyles, flips checked
     * and passes the new value to the listener.
     */
    override fun toggle() {
        if (checked) {
            scrollToLeft {
                turnOff()
                checked = false
                onCheckedChangeBlock?.invoke(false)
            }
        } else {
            scrollToRight {
                turnOn()
                checked = true
                onCheckedChangeBlock?.invoke(true)
            }
        }
    }

    fun setOnCheckedChangeListener(block: (Boolean) -> Unit) {
        onCheckedChangeBlock = block
    }

    private fun scrollToRight(block: () -> Unit) {
        val parentWidth = binding.switchRoot.width
        val targetWidth = binding.switchText.width
        val targetX = binding.switchText.x
        val margin =
            (binding.switchText.layoutParams as LayoutParams).rightMargin
        // Moves the label so its right edge sits rightMargin inside the root: root 100, label 40,
        // rightMargin 4, x 4 gives 100 - 40 - 4 - 4 = 52, ending at 4 + 52 + 40 = 96; x includes
        // translationX, so the label must start untranslated.
        val distancePadding = parentWidth - targetWidth - margin - targetX
        Timber.d("scroll to right -> parent:$parentWidth,target:$targetWidth,X:$targetX,margin:$margin,distance:$distancePadding")
        ObjectAnimator.ofFloat(binding.switchText, "translationX", 0f, distancePadding).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    block.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    private fun scrollToLeft(block: () -> Unit) {
        val targetX = binding.switchText.x
        val margin =
            (binding.switchText.layoutParams as LayoutParams).leftMargin
        // x is layout left plus translationX, so removing leftMargin recovers the slide offset
        // when layout left equals that margin: left 4 plus translation 52 gives x 56 and a start
        // value of 52.
        val distancePadding = targetX - margin
        Timber.d("scroll to left -> targetX:$distancePadding,margin:$margin,distance:$distancePadding")
        ObjectAnimator.ofFloat(binding.switchText, "translationX", distancePadding, 0f).apply {
            duration = 300
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    block.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    private fun turnOn() {
        binding.switchRoot.setBackgroundResource(R.drawable.shape_switch_background_checked)
        binding.switchText.setTextColor(colorOf(R.color.red_ee483c))
        binding.switchText.text = stringOf(R.string.switch_state_on)
    }

    private fun turnOff() {
        binding.switchRoot.setBackgroundResource(R.drawable.shape_switch_background)
        binding.switchText.setTextColor(colorOf(R.color.gray_dbdbdb))
        binding.switchText.text = stringOf(R.string.switch_state_off)
    }
}
