/*
 * A Lynx activity that sends onStop through a static helper, which runs the real stop and then
 * forces a pre-draw pass on the decor view. Each method first passes changeQuickRedirect and a
 * distinct integer to PatchProxy, and returns early when the redirect is non-null and the result's
 * flag is true.
 */
package com.bytedance.dreamina.activity

import android.os.Build
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.mimenix.core.annotation.ExitForbiddenActivity

@ExitForbiddenActivity
open class FullScreenLynxActivity : LynxActivity() {

    init {
        val redirect = changeQuickRedirect
        // The body is empty, so the result of this check leaves construction unchanged.
        if (redirect != null && PatchProxy.a(this, redirect, false, 20074).a) {
        }
    }

    override fun getDumpCommand(): String {
        return "adb shell dumpsys activity com.bytedance.dreamina.activity.FullScreenLynxActivity Lynx"
    }

    /**
     * The companion helper cannot call super.onStop() on another instance, so it calls this method
     * instead.
     */
    open fun superOnStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 20076).a) {
            return
        }
        super.onStop()
    }

    override fun onStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 20073).a) {
            return
        }
        onStopWithPreDrawDispatch(this)
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        // Stops the activity, then dispatches a pre-draw pass while the enter-transition optimizer is active.
        @JvmStatic
        fun onStopWithPreDrawDispatch(activity: FullScreenLynxActivity) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(activity, null, redirect, true, 20075).a) {
                return
            }
            // The activity stops first, and the pre-draw dispatch runs only after that.
            activity.superOnStop()
            if (EnterTransitionCrashOptimizer.getContext() != null) {
                if (Build.VERSION.SDK_INT >= 21) {
                    // Any Throwable from the dispatch is swallowed, so onStop never fails because
                    // of it.
                    try {
                        activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                    } catch (e: Throwable) {
                        // Ignored.
                    }
                }
            }
        }
    }
}
