/*
 * Opens this app's notification settings screen, falling back to its app-details settings page
 * when no activity can handle that intent, and reports whether notifications are enabled. Every
 * screen opened here is started through startActivitySafely, which adjusts the intent with
 * StartMainActivityHook.fixIntentFlag first.
 */
package com.mimenix.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.ralmedor.host.hook.StartMainActivityHook

object NotifyUtils {
    fun openNotificationSettings(context: Context) {
        val intent = Intent()

        // Both branches use the same action; before O the package and uid go in plain string
        // extras instead of EXTRA_APP_PACKAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        // Checking resolution first avoids ActivityNotFoundException when no settings activity
        // matches.
        if (intent.resolveActivity(context.packageManager) != null) {
            startActivitySafely(context, intent)
        } else {
            openAppSettings(context);
        }

    }

    private fun openAppSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        // A package: URI with this app's name selects its details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        startActivitySafely(context, intent)
    }

    fun areNotificationsEnabled(context: Context): Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    private fun startActivitySafely(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }
}
