/*
 * Starts the proxy activity from a given activity. The intent first passes through the
 * main-activity hook's flag adjustment and is then launched.
 */
package com.ralmedor.host.start.task

import android.app.Activity
import android.content.Intent
import com.ralmedor.host.activity.ProxyActivity
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object ShareActivityFunction : Function1<Activity, Unit> {
    override fun invoke(activity: Activity) {
        startActivityViaHook(activity, Intent(activity, ProxyActivity::class.java))
    }

    private fun startActivityViaHook(activity: Activity,intent: Intent){
        // Logs only when splash optimization is enabled; the launch itself happens either way.
        if (PerformanceManagerHelper.isSplashOptEnabled) {
            BLog.i("StartMainActivityHook", "hookActivityStartActivity: ")
        }
        // Flags must be set before startActivity, because the intent is read when the launch is
        // requested.
        StartMainActivityHook.fixIntentFlag(intent)
        activity.startActivity(intent)
    }
}
