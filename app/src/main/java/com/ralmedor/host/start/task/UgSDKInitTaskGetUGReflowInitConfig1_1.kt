/*
 * Decides, per activity, whether the reflow SDK may read the clipboard now, or should skip this
 * activity and wait for the next one's resume.
 */
package com.ralmedor.host.start.task

import android.app.Activity
import android.text.TextUtils
import com.ralmedor.host.launch.ApplinkActivity
import com.ralmedor.host.launch.DeeplinkActivity
import com.ralmedor.main.MainActivity
import com.mimenix.core.annotation.ITransientLifecycleActivity
import com.mimenix.ug_reflow.api.CanReadClipboardResult

class UgSDKInitTaskGetUGReflowInitConfig1_1(
    private val task: UgSDKInitTask
) : Function1<Activity, CanReadClipboardResult> {
    override fun invoke(activity: Activity): CanReadClipboardResult {
        // Transient activities and the permission proxy, matched by simple class name, defer:
        // reading is refused, but the caller is asked to wait for the next resume.
        return if (activity is ITransientLifecycleActivity) {
            CanReadClipboardResult(canRead = false, needWaitNextActivityResume = true, msg = "activity is ITransientLifecycleActivity")
        } else if (TextUtils.equals("PermissionProxyActivity", activity.javaClass.simpleName)) {
            CanReadClipboardResult(canRead = false, needWaitNextActivityResume = true, msg = "activity is PermissionProxyActivity")
        } else if (listOf(
                DeeplinkActivity::class.java.name,
                ApplinkActivity::class.java.name
            ).contains(activity.javaClass.name) || activity.intent.getStringExtra("start.with") == "deeplink_outside") {
            // Deeplink and applink entry activities, and any activity started with
            // start.with=deeplink_outside, are refused without waiting, except a MainActivity
            // while the task's mainActivityStopped flag is set.
            if (activity is MainActivity && task.mainActivityStopped) {
                CanReadClipboardResult(canRead = true, needWaitNextActivityResume = false, msg = "")
            } else {
                CanReadClipboardResult(canRead = false, needWaitNextActivityResume = false, msg = "activity not allow read")
            }
        } else {
            // Every other activity may read immediately.
            CanReadClipboardResult(canRead = true, needWaitNextActivityResume = false, msg = "")
        }
    }
}
