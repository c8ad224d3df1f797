/*
 * Sends a "second_ac_status" event with the alive activity class names when a second-top activity
 * exists but no alive activity's class name contains "MainActivity". A non-null patchRedirect can
 * end the call before any check.
 */
package com.mimenix.tracing

import com.bytedance.hotfix.PatchProxy
import com.mimenix.core.utils.AppActivityRecorder
import com.mimenix.report.ReportManagerWrapper

/**
 *
 * Feed流场景监控
 *
 */
object FeedSceneMonitor {
    @JvmField
    var patchRedirect: com.bytedance.hotfix.base.ChangeQuickRedirect? = null

    fun reportActivityStatus(scene: String, enterFrom: String) {
        val changeQuickRedirect = patchRedirect
        if (changeQuickRedirect != null && PatchProxy.a(scene, enterFrom, this, changeQuickRedirect, false, 295795).a) {
            return
        }
        // With no second-top activity, nothing is read or reported.
        if (AppActivityRecorder.getSecondTopActivity() == null) {
            return
        }
        // Report the activity path when no MainActivity is alive
        var curActivityList = AppActivityRecorder.getAliveActivities()
        var target = curActivityList.filter { it.javaClass.simpleName.contains("MainActivity") }
        if (target.isEmpty()) {
            // Only the top activity is left out. Each remaining name gets a leading dash, so
            // activities A then B give the path "-A-B", and no activities leave it empty.
            var secondTop = curActivityList.filter { it != AppActivityRecorder.getTopActivity() }
            var path = ""
            secondTop.forEach {
                path += "-${it.javaClass.simpleName}"
            }
            ReportManagerWrapper.reportEvent("second_ac_status", mapOf("scene" to scene, "enter_from" to enterFrom, "ac_path" to path))
        }
    }
}
