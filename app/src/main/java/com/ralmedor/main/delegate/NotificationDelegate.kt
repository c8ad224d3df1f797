/*
 * On Android 13 and later, asks once at activity creation for the POST_NOTIFICATIONS permission.
 * It stops early while any global dialog is active. Otherwise it reads a stored has_requested flag
 * and the current notification state, and only when both are false does it build a request for the
 * launch scene and run it inside the REQUEST_PERMISSION task, which receives the user's answer as
 * its result. The flag is written in onCreate right after the request is handed to the task, not
 * in the callback, so the prompt is not scheduled again on later launches.
 */
package com.ralmedor.main.delegate

import android.os.Build
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.bytedance.dreamina.ui.delegate.activity.BaseDelegate
import com.bytedance.dreamina.utils.task.TaskConfig
import com.bytedance.dreamina.utils.task.TaskManager
import com.bytedance.dreamina.utils.task.TaskResult
import com.bytedance.dreamina.utils.task.doOnRunning
import com.bytedance.dreamina.utils.task.getOrCreateTask
import com.lm.components.logservice.alog.BLog
import com.lm.components.permission.PermissionRequest
import com.lm.components.permission.PermissionUtil
import com.mimenix.kv.keva.KevaUtil
import com.mimenix.performance.PerformanceManagerHelper
import com.mimenix.ui.util.GlobalDialogManager

class NotificationDelegate(host: AppCompatActivity) : BaseDelegate(host) {

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // SDK 33 is Android 13, where posting notifications became a runtime permission; older
        // versions skip the whole flow and only log.
        if (Build.VERSION.SDK_INT >= 33) {
            // Returning here leaves has_requested unset, so a launch that meets an active dialog
            // will try again on a later launch.
            if (GlobalDialogManager.hasActiveDialogs()) {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "skip: dialog showing")
                }
                return
            }

            val hasRequested = KevaUtil.getBoolean(
                "push_permission_request",
                "has_requested",
                false,
                0
            )
            val notificationEnabled = PermissionUtil.isNotificationEnabled(host)
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(TAG, "notificationEnabled: $notificationEnabled")
            }
            // If notifications are already enabled the flag is not stored, so if the user later
            // turns them off, a following launch still asks.
            if (!hasRequested && !notificationEnabled) {
                BLog.i(TAG, "request permission")
                val request = PermissionRequest.create(
                    activity = host,
                    scene = "launch",
                    permissionNames = listOf("android.permission.POST_NOTIFICATIONS")
                ).setIncludePermanentDenied(false)

                TaskManager.getOrCreateTask(TaskConfig.REQUEST_PERMISSION).doOnRunning(this) {
                    PermissionUtil.requestPermission(request) {
                        // Success(true) only when every important permission was granted; an empty
                        // importantPermissions list also yields true, since containsAll of nothing
                        // holds.
                        if (it.succeedList.containsAll(request.importantPermissions)) {
                            submitResult(TaskResult.Success(true))
                        } else {
                            submitResult(TaskResult.Success(false))
                        }

                        if (PerformanceManagerHelper.splashOptEnabled) {
                            BLog.i(
                                TAG,
                                "success: ${it.succeedList.size}, denied: ${it.deniedList.size}, neverAsk: ${it.neverAskDeniedList.size}"
                            )
                        }
                    }
                }

                // 已经执行申请
                KevaUtil.storeBoolean(
                    "push_permission_request",
                    "has_requested",
                    true,
                    0
                )

            } else {
                if (PerformanceManagerHelper.splashOptEnabled) {
                    BLog.i(TAG, "has requested")
                }
            }
        } else {
            if (PerformanceManagerHelper.splashOptEnabled) {
                BLog.i(TAG, "skip: not android 13")
            }
        }
    }

    companion object {
        private const val TAG = "NotificationDelegate"
    }
}
