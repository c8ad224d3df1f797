/*
 * Stops an animator after removing its listeners, so its cancel and end callbacks don't fire.
 */
package com.bytedance.dreamina.ui.animation

import android.animation.Animator

fun Animator.cancelAndRemoveListeners() {
    this.removeAllListeners()
    this.cancel()
}
