// Stand-in for the push SDK's PushSettingManager (com.ss.android.pushmanager.client), which no registry
// serves: the push process switches, kept in the app's shared preferences.
package com.ss.android.pushmanager.client

import android.content.Context

class PushSettingManager private constructor() {
    private fun put(context: Context, key: String, value: Boolean) {
        context.getSharedPreferences("push_setting_manager", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply()
    }

    fun notifyAllowSettingsNotifyEnable(context: Context, allow: Boolean) = put(context, "allow_settings_notify_enable", allow)

    fun notifyAllowPushJobService(context: Context, allow: Boolean) = put(context, "allow_push_job_service", allow)

    fun notifyAllowOffAlive(context: Context, allow: Boolean) = put(context, "allow_off_alive", allow)

    fun notifyAllowPushDaemonMonitor(context: Context, allow: Boolean) = put(context, "allow_push_daemon_monitor", allow)

    companion object {
        private val instance = PushSettingManager()

        @JvmStatic
        fun getInstance(): PushSettingManager = instance
    }
}
