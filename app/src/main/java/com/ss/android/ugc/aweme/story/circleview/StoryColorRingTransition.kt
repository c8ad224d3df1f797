/*
 * Animates an avatar between a smaller and a larger size as a ChangeBounds transition. Both
 * capture methods record the view's width, so createAnimator can tell an enter (end wider than
 * start) from an exit, and that choice sets every duration and direction. The bounds animation
 * from ChangeBounds runs together with a fade of the views in otherView. Unless the avatar is
 * already rounded as a circle, a corner-radius animation on the end view runs as well. The end
 * view must be a SimpleDraweeView, because it is cast without a check.
 */
package com.ss.android.ugc.aweme.story.circleview

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.transition.ChangeBounds
import android.transition.TransitionValues
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView

class StoryColorRingTransition : ChangeBounds() {
    /**
     * Read on every alpha frame, so the list's contents while the animation runs decide which
     * views fade, and all of them get the same alpha.
     */
    @JvmField
    val otherView: MutableList<View> = mutableListOf()

    private var needSkipTransition = false

    /**
     * Width is stored before the superclass capture so createAnimator can compare start and end
     * widths; ChangeBounds' own keys are left as the superclass writes them.
     */
    override fun captureEndValues(transitionValues: TransitionValues) {
        transitionValues.values["width"] = transitionValues.view.width
        super.captureEndValues(transitionValues)
    }

    override fun captureStartValues(transitionValues: TransitionValues) {
        transitionValues.values["width"] = transitionValues.view.width
        super.captureStartValues(transitionValues)
    }

    override fun createAnimator(
        sceneRoot: ViewGroup,
        startValues: TransitionValues,
        endValues: TransitionValues
    ): Animator? {
        val startWidth = startValues.values["width"] as Int
        val endWidth = endValues.values["width"] as Int

        // One-shot path: the flag is cleared so only this call skips the bounds animation. On an
        // exit, the corner radius jumps straight to 150 and the view only fades in.
        if (needSkipTransition) {
            needSkipTransition = !needSkipTransition

            if (!isEnterAnimation(startWidth, endWidth)) {
                val simpleDraweeView = endValues.view as SimpleDraweeView
                simpleDraweeView.hierarchy.roundingParams = RoundingParams.fromCornersRadius(150f)
            }
            return ObjectAnimator.ofFloat(endValues.view, "alpha", 0f, 1f)
        }

        // Example: width 100 to 200 is an enter, so the radius goes from 150 to 0 over 300 ms.
        // Width 200 to 100 is an exit, so it goes from 0 to 150 over 200 ms.
        val heightAnimator = if (isEnterAnimation(startWidth, endWidth)) {
            ValueAnimator.ofFloat(150f, 0f).setDuration(300)
        } else {
            ValueAnimator.ofFloat(0f, 150f).setDuration(200)
        }

        // Each frame builds fresh corner-radius params, which replace whatever rounding the
        // hierarchy had before.
        heightAnimator.addUpdateListener {
            val simpleDraweeView = endValues.view as SimpleDraweeView
            val value = it.animatedValue as Float
            val rp = RoundingParams.fromCornersRadius(value)
            simpleDraweeView.hierarchy.roundingParams = rp
        }

        heightAnimator.interpolator = StandardInterpolator()

        // Enter fades otherView in and exit fades it out, with the same durations as the radius
        // animation, so both finish together.
        var alpha = if (isEnterAnimation(startWidth, endWidth)) {
            ValueAnimator.ofFloat(0f, 1f).setDuration(300)
        } else {
            ValueAnimator.ofFloat(1f, 0f).setDuration(200)
        }

        alpha.addUpdateListener { animator ->
            otherView.forEach { view ->
                view.alpha = animator.animatedValue as Float
            }
        }

        alpha.interpolator = SlowInterpolator()

        // The ChangeBounds animator may be null, hence the safe calls; its duration is aligned
        // with the other two animators.
        val scaleAnimator = super.createAnimator(sceneRoot, startValues, endValues)

        scaleAnimator?.duration = if (isEnterAnimation(startWidth, endWidth)) 300 else 200
        scaleAnimator?.interpolator = StandardInterpolator()

        val simpleDraweeView = endValues.view as SimpleDraweeView
        val roundingParams = simpleDraweeView.hierarchy.roundingParams

        // A circle-rounded avatar skips the radius animation, because corner-radius params would
        // replace its circle rounding.
        return if (roundingParams != null && roundingParams.roundAsCircle) {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnimator, alpha)
            animatorSet
        } else {
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(scaleAnimator, alpha, heightAnimator)
            animatorSet
        }
    }

    private fun isEnterAnimation(startWidth: Int, endWidth: Int) = endWidth > startWidth

    companion object
}
