/*
 * Handles a bridge call that passes the host activity to PermissionUtil.openSettings and reports
 * the outcome through the bridge callback. The activity is held only weakly, so each call first
 * resolves it. If it has been collected, the call ends with a failure payload and openSettings is
 * not reached.
 */
package com.ralmedor.host.lynx.method.handler

import androidx.fragment.app.FragmentActivity
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.permission.PermissionUtil
import com.zenlafen.react.bridge.Callback
import com.zenlafen.react.bridge.ReadableMap
import com.mimenix.log.BLog
import java.lang.ref.WeakReference

class OpenAppSettingsHandler(activity: WeakReference<FragmentActivity>) {

    private val activityRef: WeakReference<FragmentActivity>

    init {
        activityRef = activity
    }

    fun openAppSettings(params: ReadableMap, callback: Callback) {
        val activity = activityRef.get()
        if (activity == null) {
            BLog.w("OpenAppSettingsHandler", "openAppSettings: activity is null")
            BaseMethod.finishWithFailure(
                callback = callback,
                data = json {
                    put("status", "fail")
                    put("error_message", "activity is null")
                }
            )
            return
        }

        BLog.i("OpenAppSettingsHandler", "openAppSettings: opening system settings")
        // Success is sent as soon as this returns, so nothing here waits for the user to come back
        // from the settings screen.
        PermissionUtil.openSettings(activity, false)
        BaseMethod.finishWithSuccess(
            callback = callback,
            data = json {
                put("status", "success")
            }
        )
    }

    companion object
}
