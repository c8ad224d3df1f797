/*
 * Hosts the activity center screen: it builds a frame container in code, attaches one
 * ActivityCenterFragment to it, and sends onStop through a companion helper that stops the
 * activity before flushing pre-draw listeners.
 */
package com.bytedance.pippit.profileimpl.activitycenter

import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout
import com.bytedance.dreamina.ui.activity.DreaminaActivity
import com.bytedance.pippit.profileimpl.di.ProfileModuleLoader
import com.bytedance.pippit.profileimpl.ui.applyStatusBarStyle
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class ActivityCenterActivity : DreaminaActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so the module is loaded before the base activity restores
        // any fragments.
        ProfileModuleLoader.ensureLoaded()
        super.onCreate(savedInstanceState)
        this.applyStatusBarStyle()
        setContentView(FrameLayout(this).apply {
            id = ACTIVITY_CENTER_CONTAINER_ID
        })
        // After recreation the restored fragment already sits in this container, so adding only
        // when none is found avoids a second copy.
        if (supportFragmentManager.findFragmentById(ACTIVITY_CENTER_CONTAINER_ID) == null) {
            supportFragmentManager.beginTransaction()
                .add(ACTIVITY_CENTER_CONTAINER_ID, ActivityCenterFragment())
                .commit()
        }
    }

    /**
     * super.onStop is reached only through forcePreDraw calling stopInternal, so the stop always
     * comes before the pre-draw flush.
     */
    override fun onStop() {
        forcePreDraw(this)
    }

    fun stopInternal() {
        super.onStop()
    }

    private companion object {
        private const val ACTIVITY_CENTER_CONTAINER_ID = 2361636

        // Stops the activity, then flushes pending pre-draw listeners to avoid enter-transition crashes.
        @JvmStatic
        fun forcePreDraw(activity: ActivityCenterActivity) {
            activity.stopInternal()
            if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                runCatching {
                    activity.window.decorView.viewTreeObserver.dispatchOnPreDraw()
                }
            }
        }
    }
}
