/*
 * Collects animators built through AnAnimator blocks and plays them one after another in a single
 * AnimatorSet, with optional start and end callbacks. The shared duration and interpolator
 * settings are copied onto each animator when it is added. Calling start cancels any current run
 * and rebuilds the listener, so callbacks and animations should be in place before it is called.
 */
package com.mimenix.ui.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TimeInterpolator

class ManyAnimator {

    private var interpolator: TimeInterpolator? = null

    /**
     * -1 means unset; addAnimation applies the value only when it is zero or more.
     */
    private var duration: Long = -1

    private val animatorSet = AnimatorSet()

    private var onStart: (() -> Unit)? = null
    private var onEnd: (() -> Unit)? = null

    private val animators = ArrayList<Animator>()

    open fun getOnStart(): (() -> Unit)? {
        return this.onStart
    }

    open fun getOnEnd(): (() -> Unit)? {
        return this.onEnd
    }

    fun cancel() {
        animatorSet.cancel()
    }

    fun isRunning() = animatorSet.isRunning

    fun start() {
        // A run in progress ends through the old listener before it is removed, then at most one
        // fresh listener is added.
        animatorSet.cancel()
        animatorSet.removeAllListeners()
        // 如果设置了回调，才去加入监听
        if (onStart != null || onEnd != null) {
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    onStart?.invoke()
                }

                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
        }
        // Plays in the order the animations were added; each start replays the whole accumulated
        // list.
        animatorSet.playSequentially(animators)
        animatorSet.start()
    }

    fun setOnStart(callback: (() -> Unit)?) {
        onStart = callback
    }

    fun setOnEnd(callback: (() -> Unit)?) {
        onEnd = callback
    }

    /** [setOnStart], [setOnEnd] and [addAnimation] under the names the quickAnimate blocks use. */
    fun doOnStart(callback: () -> Unit) = setOnStart(callback)

    fun doOnEnd(callback: () -> Unit) = setOnEnd(callback)

    fun play(build: AnAnimator.() -> Unit) = addAnimation(build)

    /**
     * Settings are applied at add time, so later changes to duration or interpolator leave
     * animators already added unchanged.
     */
    fun addAnimation(build: AnAnimator.() -> Unit) {
        val anim = AnAnimator().apply(build).buildAnimator()
        // 动画持续时间
        if (duration >= 0) {
            anim.duration = duration
        }

        interpolator?.let {
            anim.interpolator = it
        }

        animators.add(anim)
    }

    /**
     * A thin handle over one ManyAnimator; start returns the controller itself so calls can be
     * chained.
     */
    class Controller(private val animator: ManyAnimator) {

        fun start(): Controller {
            animator.start()
            return this
        }

        fun cancel() {
            animator.cancel()
        }

        fun isRunning() = animator.isRunning()
    }
}
