/*
 * Extensions that run a callback when an Animator finishes: doOnEnd reacts only to end,
 * doOnEndOrCancel also to cancel, and the other events are ignored.
 */
package com.mimenix.ui.util

import android.animation.Animator

fun Animator.doOnEnd(callback: () -> Unit) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback()
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationStart(animation: Animator) {}
    })
}

/**
 * The listener is never removed, so the callback runs again each time this animator later ends or
 * is cancelled.
 */
fun Animator.doOnEndOrCancel(callback: () -> Unit) {
    addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {}

        override fun onAnimationEnd(animation: Animator) {
            callback()
        }

        override fun onAnimationCancel(animation: Animator) {
            callback()
        }

        override fun onAnimationStart(animation: Animator) {}
    })
}
