/*
 * Container activity that reports the bizId from its Bullet context and routes onStop through a
 * companion helper. That helper runs the superclass onStop first, then dispatches a pre-draw on
 * the decor view when EnterTransitionCrashOptimizer has a context.
 */
package com.bytedance.ies.bullet.base.ui

import android.os.Build
import com.bytedance.ies.bullet.ui.common.AbsBulletContainerActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class SimpleBulletContainerActivity : AbsBulletContainerActivity() {
    override fun getBid(): String {
        // Falls back to the superclass id when the context or its bizId is null.
        return getBulletContext()?.bizId ?: super.getBid()
    }

    override fun onStop() {
        // Overridden so every stop goes through the helper rather than calling super directly.
        stopAndDispatchPreDraw(this)
    }

    /**
     * Lets the static helper reach super.onStop, which it cannot call itself.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    companion object {
        /**
         * Stops the activity, then forces a pre-draw pass on its decor view
         * while the enter transition crash optimizer is active.
         */
        @JvmStatic
        @Suppress("ObsoleteSdkInt")
        fun stopAndDispatchPreDraw(activity: SimpleBulletContainerActivity) {
            activity.callSuperOnStop()

            if (EnterTransitionCrashOptimizer.getContext() != null) {
                @Suppress("ObsoleteSdkInt")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    try {
                        // Any throwable here is swallowed, so onStop still returns normally.
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // just try
                    }
                }
            }
        }
    }
}
