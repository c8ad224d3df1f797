/*
 * Queues animators for a shared list of target views and merges them into one AnimatorSet that
 * plays them all together. Callers set targets first, because the animate methods read the list
 * when called, then queue animators with animateProperty, animateTranslationY or animateValues.
 * buildAnimator comes last: it applies duration, interpolator and the start and end callbacks to
 * the set.
 */
package com.mimenix.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.util.Property
import android.view.View

class AnAnimator {
    /**
     * One set, configured in buildAnimator; its duration and interpolator are applied to every
     * child animator.
     */
    private var animatorSet = AnimatorSet()
    private val animators = mutableListOf<Animator>()

    var targets: List<View> = mutableListOf()
    var duration = 300L

    var startCallback: (() -> Unit)? = null
    var endCallback: (() -> Unit)? = null
    var interpolator: TimeInterpolator? = null

    private var repeatCount = 0

    fun animateTranslationY(vararg values: Float, callback: ((Any) -> Unit)? = null) {
        animateProperty(View.TRANSLATION_Y, *values, callback = callback)
    }

    fun animateValues(vararg values: Float, evaluator: TypeEvaluator<*>? = null, onUpdate: (view: View?, value: Float) -> Unit) {
        // With no targets, a single animator is queued and onUpdate gets a null view; otherwise
        // each view gets its own animator and is passed back with every value.
        if (targets.isNullOrEmpty()) {
            ValueAnimator.ofFloat(*values).apply {
                addUpdateListener { dispatchFloatUpdateWithTarget(onUpdate, it) }
                evaluator?.let { this.setEvaluator(it) }

                animators.add(this)
            }
            return
        }
        targets.forEach { view ->
            animators.add(ValueAnimator.ofFloat(*values).apply {
                addUpdateListener { dispatchViewUpdate(onUpdate, view, it) }
                evaluator?.let { this.setEvaluator(it) }
            })
        }
    }

    fun buildAnimator(): Animator {
        val animatorSetLocal = animatorSet
        // The listener is added only when a callback is set; it reads both callbacks when the
        // events fire.
        if (startCallback != null || endCallback != null) {
            animatorSetLocal.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startCallback?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    endCallback?.invoke()
                }
            })
        }
        animatorSetLocal.duration = duration
        animatorSetLocal.interpolator = interpolator
        // Only animators queued before this call are played.
        animatorSetLocal.playTogether(animators)
        return animatorSetLocal
    }

    fun animateProperty(property: Property<View, Float>, vararg values: Float, callback: ((Any) -> Unit)? = null) {
        targets.forEach {
            // One ObjectAnimator per target, all with the same values; callback receives the boxed
            // animated value on each frame.
            animators.add(ObjectAnimator.ofFloat(it, property, *values).apply {
                repeatCount = this@AnAnimator.repeatCount
                callback?.let { callback -> addUpdateListener { dispatchFloatUpdate(callback, it) } }
            })
        }
    }

    private fun dispatchFloatUpdate(callback: (Any) -> Unit, it: ValueAnimator) {
        callback.invoke(it.animatedValue)
    }

    private fun dispatchFloatUpdateWithTarget(callback: (view: View?, value: Float) -> Unit, it: ValueAnimator) {
        callback.invoke(null, it.animatedValue as Float)
    }

    private fun dispatchViewUpdate(callback: (view: View?, value: Float) -> Unit, it: View, value: ValueAnimator) {
        callback.invoke(it, value.animatedValue as Float)

    }
}
