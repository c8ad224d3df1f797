package com.bytedance.dreamina.libpush

import android.app.Activity
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

object PushPermissionHelper {
    private const val REQUEST_CODE_PUSH_PERMISSION = 0x5055

    /**
     * Volatile, so a write from one thread is visible to reads on other threads.
     */
    @Volatile
    private var enabled = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Asks for the push permission from where a reminder is offered; entrance and source name the
     * place and the reminder.
     */
    fun requestPushPermission(activity: FragmentActivity, entrance: String, scene: String, businessScene: String, source: String) =
        requestPermission(activity, scene, businessScene, position = entrance, reminderType = source)

    /**
     * Asks for the notification permission while the helper is enabled and notifications are off.
     * The runtime permission exists only from Android 13; below that there is nothing to ask.
     */
    fun requestPermission(
        activity: Activity,
        scene: String,
        sceneCategory: String,
        position: String,
        reminderType: String,
        useSdkDialog: Boolean = false
    ) {
        if (!enabled || Build.VERSION.SDK_INT < 33 || NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return
        }
        ActivityCompat.requestPermissions(activity, arrayOf("android.permission.POST_NOTIFICATIONS"), REQUEST_CODE_PUSH_PERMISSION)
    }
}
