/*
 * Relaunches the app from scratch. It starts the package's launch intent with NEW_TASK and
 * CLEAR_TASK, so the old task is cleared, then finishes and kills its own process. If the package
 * has no launch activity, it only finishes and kills, so the app exits without restarting.
 */
package com.bytedance.dreamina.developer.crash

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import com.bytedance.sysoptimizer.EnterTransitionCrashOptimizer

class TranslucentOnePixelActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val restartIntent = packageManager.getLaunchIntentForPackage(packageName)
        if (restartIntent != null) {
            restartIntent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(restartIntent)
        }
        finish()
        // The kill comes after startActivity, so the launch request has already been sent and the
        // relaunched app starts in a fresh process.
        Process.killProcess(Process.myPid())
    }

    override fun onStop() {
        super.onStop()
        // 停止时主动派发一次 onPreDraw
        if (EnterTransitionCrashOptimizer.getContext() != null && Build.VERSION.SDK_INT >= 21) {
            try {
                window.decorView.viewTreeObserver.dispatchOnPreDraw()
            } catch (e: Throwable) {
            }
        }
    }
}
