/*
 * Shows a cover image at once or fades it out over 300 ms. Showing cancels any pending fade and
 * restores full alpha, so a show request always wins over a fade. Hiding starts at most one fade
 * at a time, applies the animator's values to alpha, and switches visibility to GONE from the
 * animator's repeat callback.
 */
package org.cyvenor.player.controlpanel

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import org.cyvenor.player.utils.AnimExt

class CoverView @JvmOverloads constructor(ctx: Context, attrs: AttributeSet? = null, defStyleArr: Int = 0) :
    AppCompatImageView(ctx, attrs, defStyleArr) {

    private var hideAnim: ValueAnimator? = null

    /**
     * 开启/关闭封面
     */
    fun toggleCover(visibility: Int) {
        // A hide request for a view already in that hidden state does nothing, while show requests
        // always pass.
        if (visibility != VISIBLE && visibility == this.visibility) {
            return
        }
        if (visibility == VISIBLE) {
            hideAnim?.cancel()
            this.visibility = VISIBLE
            alpha = 1f
        } else {
            if (hideAnim?.isRunning == true) {
                return
            }
            if (GONE == this.visibility) {
                return
            }
            // The animator is kept in hideAnim so a later show can cancel it and a repeated hide
            // can see it still running.
            hideAnim = AnimExt.fadeOutAnimator(this).apply {
                duration = 300
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {
                        this@CoverView.visibility = GONE
                    }

                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationEnd(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                })
                addUpdateListener {
                    alpha = it.animatedValue as Float
                }
                start()
            }
        }
    }
}
