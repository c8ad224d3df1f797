/*
 * Builds the ObjectAnimator that plays when a view enters and when it exits.
 */
package com.bytedance.dux.panel.anim

import android.animation.ObjectAnimator
import android.view.View

public interface AnimConfig {
    public fun createEnterAnimator(view: View): ObjectAnimator
    public fun createExitAnimator(view: View): ObjectAnimator
}
