package org.cyvenor.player.i

import android.animation.Animator

/**
 * Routes both end and cancel into onAnimationStop, so subclasses handle every way an animation can
 * stop in one place.
 */
abstract class SimpleAnimatorListener : Animator.AnimatorListener {
    /**
     * Notifies the end of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which reached its end.
     */
    override fun onAnimationEnd(animation: Animator) {
        onAnimationStop(animation)
    }

    /**
     * Notifies the end of the animation.
     *
     * @param animation The animation which reached its end.
     * @param isReverse Whether the animation was playing in reverse.
     */
    override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
        // The platform's default hands this to onAnimationEnd(animation), which notifies
        // subclasses once.
        super.onAnimationEnd(animation, isReverse)
    }

    /**
     * Notifies the cancellation of the animation. This callback is not invoked
     * for animations with repeat count set to INFINITE.
     *
     * @param animation The animation which was canceled.
     */
    override fun onAnimationCancel(animation: Animator) {
        // Cancelling counts as stopping, so the same cleanup runs as on a normal end.
        onAnimationStop(animation)
    }

    /**
     * Called when the animation ends or is canceled.
     */
    abstract fun onAnimationStop(animator: Animator)

    /**
     * Notifies the repetition of the animation.
     *
     * @param animation The animation which was repeated.
     */
    override fun onAnimationRepeat(animation: Animator) {
    }

    /**
     * Notifies the start of the animation.
     *
     * @param animation The started animation.
     */
    override fun onAnimationStart(animation: Animator) {

    }
}
