/*
 * Starts ResourcePositionActivity for a Compose lambda. launchComposeContent builds the Intent
 * through createIntent. startActivityWithHook passes that Intent to
 * StartMainActivityHook.fixIntentFlag before calling startActivity on the source activity.
 */
package com.lemon.clipmonetize.biz.resource_position_service.ui.utils

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

private fun startActivityWithHook(activity: Activity, intent: Intent) {
    // Only the log line depends on this flag; the flag fix and the start run either way.
    if (PerformanceManagerHelper.splashOptEnabled) {
        BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
    }
    StartMainActivityHook.fixIntentFlag(intent)
    return activity.startActivity(intent)
}

internal fun launchComposeContent(from: Activity, content: @Composable () -> Unit) {
    val intent = ResourcePositionActivity.createIntent(from, content)
    startActivityWithHook(from, intent)
}
