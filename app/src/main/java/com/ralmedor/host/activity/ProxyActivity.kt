/*
 * An activity that finishes as soon as it is created, and whose stop step runs the base onStop and
 * then forces a pre-draw pass on its window's decor view. onStop hands off to the companion's
 * dispatchPreDraw, which calls back into performStop so that super.onStop runs before the pre-draw
 * dispatch. Apart from init, each method first checks changeQuickRedirect and returns without
 * running its body when PatchProxy.a reports the call as handled.
 */
package com.ralmedor.host.activity

import android.os.Build
import android.os.Bundle

import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ProxyActivity : DreaminaActivity() {

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * 先执行 onStop，再主动触发 decorView 的 onPreDraw
         */
        @JvmStatic
        fun dispatchPreDraw(activity: ProxyActivity) {
            val redirect = changeQuickRedirect
            if (redirect != null && PatchProxy.a(activity, null, redirect, true, 108039).a) {
                return
            }
            // The companion object cannot call super.onStop, so it reaches it through performStop.
            activity.performStop()
            // The pre-draw dispatch is skipped unless EnterTransitionCrashOptimizer has a context
            // and the device runs Lollipop or later. Any throwable from the dispatch is swallowed,
            // so the stop step does not fail here.
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (_: Throwable) {
                }
            }
        }
    }

    init {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 108037).a) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(savedInstanceState, this, redirect, false, 108036).a) {
            return
        }
        super.onCreate(savedInstanceState)
        // Finishing right after super.onCreate means this activity shows no content of its own.
        finish()
    }


    override fun onStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 108035).a) {
            return
        }
        // super.onStop is not called here directly, because dispatchPreDraw reaches it through
        // performStop.
        dispatchPreDraw(this)
    }

    fun performStop() {
        val redirect = changeQuickRedirect
        if (redirect != null && PatchProxy.a(this, redirect, false, 108038).a) {
            return
        }
        super.onStop()
    }

}
