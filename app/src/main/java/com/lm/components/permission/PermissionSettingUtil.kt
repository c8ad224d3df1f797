package com.lm.components.permission

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * Opens this app's page in the system settings, where the user can grant permissions by hand.
 */
object PermissionSettingUtil {

    /**
     * @param finish when the context is an Activity, finish it once the settings page is started
     */
    fun openSetting(context: Context, finish: Boolean = false) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
        if (finish && context is Activity) {
            context.finish()
        }
    }

    /**
     * @param asNewTask start the settings page in a new task even from an Activity
     */
    fun openPermissionSettings(context: Context, asNewTask: Boolean = false) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        if (asNewTask || context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }
}
