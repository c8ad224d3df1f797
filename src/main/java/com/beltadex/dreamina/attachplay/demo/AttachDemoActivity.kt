/*
 * Demo screen that shows a layout and reroutes onStop through a static helper. The helper runs the
 * real onStop first, then, if EnterTransitionCrashOptimizer reports a context and the API level is
 * at least 21, forces a pre-draw dispatch on the decor view and discards any throwable it raises.
 */
package com.beltadex.dreamina.attachplay.demo

import android.app.Activity
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer
import com.ralmedor.and.R

class AttachDemoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a3)
    }

    override fun onStop() {
        dispatchPreDraw(this)
    }

    /**
     * Exposes super.onStop() to the companion object, which cannot call the superclass method
     * directly.
     */
    fun onStopInternal() {
        super.onStop()
    }

    companion object {

        // Runs the real onStop, then forces a pre-draw pass on the decor view.
        @JvmStatic
        fun dispatchPreDraw(activity: AttachDemoActivity) {
            activity.onStopInternal()
            // Nothing beyond the normal onStop happens while getContext() returns null.
            if (EnterTransitionCrashOptimizer.getContext() == null) return
            val instance: Activity = activity
            if (Build.VERSION.SDK_INT < 21) return
            // Any throwable from the pre-draw dispatch is caught and dropped, so stopping the
            // activity still completes.
            try {
                instance.window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }
}
