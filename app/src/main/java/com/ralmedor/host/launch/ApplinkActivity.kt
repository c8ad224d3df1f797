/*
 * Waits until privacy is accepted and every launcher task reports complete, then stores the
 * incoming URI in a bundle flagged as an applink, hands it to DeepLinkHelper, activates or
 * launches main, and finishes. onStop goes through a companion helper that runs the real onStop
 * first, then forces a pre-draw pass on the decor view only when EnterTransitionCrashOptimizer has
 * a context, swallowing any error.
 */
package com.ralmedor.host.launch

import android.os.Build
import android.os.Bundle
import com.bytedance.dreamina.utils.launch.DreaminaLauncher
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.host.launch.core.BaseLauncherActivity
import com.ralmedor.host.launch.core.LauncherState
import com.ralmedor.host.utils.activateOrLaunchMain
import com.ralmedor.main.precondition.DeepLinkHelper

class ApplinkActivity : BaseLauncherActivity() {

    private var launchTag : String? = null

    init {
        launchTag = "applink"
    }

    /**
     * Always "applink", since launchTag is only assigned in init.
     */
    override fun getLaunchSource(): String? = launchTag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscribe(launcherViewModel, LauncherState::hasPrivacyAccepted) {
            if (it) {
                DreaminaLauncher.allTasksCompleteLiveData.observe(this) {
                    if (it) {
                        val bundle = Bundle()
                        // A missing intent or data URI gives an empty deeplink string rather than
                        // null.
                        val dataUrl = intent?.data?.toString() ?: ""
                        bundle.putString("deeplink", dataUrl)
                        bundle.putBoolean("applink", true)
                        DeepLinkHelper.setPendingBundle(bundle)
                        activateOrLaunchMain()
                        finish()
                    }
                }
            }
        }
    }

    /**
     * Lets the static companion helper reach super.onStop, which it cannot call directly.
     */
    fun callSuperOnStop() {
        super.onStop()
    }

    override fun onStop() {
        forcePreDraw(this)
    }

    companion object {
        // Runs the real onStop, then dispatches a pre-draw pass while the transition optimizer is active.
        @JvmStatic
        fun forcePreDraw(activity: ApplinkActivity) {
            activity.callSuperOnStop()
            if (EnterTransitionCrashOptimizer.getContext() == null) {
                return
            }
            if (Build.VERSION.SDK_INT >= 21) {
                try {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                } catch (ignored: Throwable) {
                }
            }
        }
    }
}
