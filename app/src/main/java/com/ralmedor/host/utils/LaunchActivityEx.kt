/*
 * Brings an existing app task to the front when one is found and otherwise opens the "//main"
 * route with clear-top and new-task flags.
 */
package com.ralmedor.host.utils

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import com.bytedance.router.SmartRouter
import com.ralmedor.host.launch.core.BaseLauncherActivity

fun BaseLauncherActivity.activateOrLaunchMain() {
    val result = moveTaskToFront()
    if (!result) {
        navigateToMain()
    }
}

fun BaseLauncherActivity.navigateToMain() {
    SmartRouter.a(this, "//main")
        .b(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        .b(Intent.FLAG_ACTIVITY_NEW_TASK)
        .a()
}

fun BaseLauncherActivity.moveTaskToFront(): Boolean {
    var result = false
    val mActivityManager = getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
    // Takes the first task whose id differs from this activity's taskId; with no such task or no
    // service, result stays false and navigateToMain runs.
    mActivityManager?.appTasks?.firstOrNull {
        it.taskInfo.id != taskId
    }?.apply {
        moveToFront()
        result = true
    }
    return result
}
