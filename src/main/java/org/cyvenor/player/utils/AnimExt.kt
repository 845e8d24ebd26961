/*
 * Builds alpha fades for views: each fade is a ValueAnimator from 1 to 0 or from 0 to 1, and its
 * update listener copies the current value onto a ViewGroup and its direct children.
 * fadeInTogether and fadeOutTogether put one such animator per view into a single AnimatorSet.
 * That set gives them one shared duration, starts them together and can pass its end to a
 * callback. alphaTogether sets the same alpha at once, with no animation.
 */
package org.cyvenor.player.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import org.cyvenor.player.i.SimpleAnimatorListener

object AnimExt {
    //渐现渐隐主控主触发时间
    const val FADE_ANIM_TIME = 300L
    const val CLEAR_SCREEN_DELAY = 7000L

    /**
     * Only a ViewGroup gets the update listener; for any other view or for null, the returned
     * animator runs but changes no alpha.
     */
    fun fadeOutAnimator(view: View?): ValueAnimator{
        val valueAnimator = ValueAnimator.ofFloat(1f, 0f)
        if(view is ViewGroup){
            addChildAnimator(view, valueAnimator)
        }
        return valueAnimator
    }

    fun fadeInAnimator(view: View?): ValueAnimator{
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
        if(view is ViewGroup){
            addChildAnimator(view, valueAnimator)
        }
        return valueAnimator
    }

    private fun addChildAnimator(viewGroup: ViewGroup, valueAnimator: ValueAnimator){
        // The child count is read on every frame, so children added during the fade are set too.
        // Only direct children are touched, not deeper descendants.
        valueAnimator.addUpdateListener {
            val count = viewGroup.childCount
            val alpha = it.animatedValue as Float
            viewGroup.alpha = alpha
            for (index in 0 until count) {
                viewGroup.getChildAt(index).alpha = alpha
            }
        }
    }

    fun alphaTogether(view: View?, alpha: Float) {
        view ?: return
        view.alpha = alpha
        if(view is ViewGroup){
            val count = view.childCount
            for (index in 0 until count) {
                val childView = view.getChildAt(index)
                childView ?: continue
                childView.alpha = alpha
            }
        }
    }

    fun  clearAnimation(view: View){
        view.clearAnimation()
    }

    /**
     * 渐显动画
     */
    fun fadeInTogether(vararg animatorView: View, duration: Long = FADE_ANIM_TIME, animationStop: ((Animator) -> Unit)? = null){
        val animators = ArrayList<Animator>()
        for (view in animatorView){
            animators.add(fadeInAnimator(view))
        }
        AnimatorSet().apply {
            // The set's duration is applied to every animator it plays, so all the views fade over
            // the same time.
            setDuration(duration)
            playTogether(animators)
            // The listener is attached only when a callback was given.
            if(animationStop != null){
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationStop(animator: Animator) {
                        animationStop.invoke(animator)
                    }
                })
            }
            start()
        }
    }

    /**
     * 渐隐动画
     */
    fun fadeOutTogether(vararg animatorView: View, duration: Long = FADE_ANIM_TIME, animationStop: ((Animator) -> Unit)? = null){
        val animators = ArrayList<Animator>()
        for (view in animatorView){
            animators.add(fadeOutAnimator(view))
        }
        AnimatorSet().apply {
            setDuration(duration)
            playTogether(animators)
            if(animationStop != null){
                addListener(object : SimpleAnimatorListener() {
                    override fun onAnimationStop(animator: Animator) {
                        animationStop.invoke(animator)
                    }
                })
            }
            start()
        }
    }

}
