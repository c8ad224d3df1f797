/*
 * Helpers for the app's SharedPreferences files and the system storage screen. Files under
 * dataDir/shared_prefs are listed, checked or deleted through PolarisFileWrapper, and each access
 * is wrapped in runCatching, so a failure yields an empty list, false or nothing. formatSize
 * renders byte counts. openManageStorage launches the storage manager on Android O or later, after
 * the intent's flags are adjusted.
 */
package com.mimenix.core.utils

import android.app.Activity
import android.content.Intent
import android.os.Build
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.keva.KevaSpAopHook
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object StorageUtil {
    fun isOreoOrAbove(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    fun getSharedPrefNames(): List<String> {
        return runCatching {
            PolarisFileWrapper(ModuleCommon.application.applicationInfo.dataDir, "shared_prefs").list { _, s ->
                s.endsWith(".xml")
            }?.map {
                // Drops the .xml suffix, so a file named user.xml is listed as user.
                it.dropLast(4)
            } ?: emptyList()
        }.getOrDefault(emptyList())
    }

    @Synchronized
    fun formatSize(size: Long): String {
        val (result, unit) = when {
            // Zero or negative sizes print as 0.00B, while 1536 takes the KB branch, giving
            // 1536/1024 = 1.50KB.
            size <= 0 -> Pair(0f, "B")
            size < 1024 -> Pair(size.toFloat(), "B")
            size < 1024 * 1024 -> Pair(size / 1024f, "KB")
            size < 1024 * 1024 * 1024 -> Pair(size / (1024f * 1024), "MB")
            else -> Pair(size / (1024f * 1024 * 1024), "GB")
        }
        return String.format("%.2f%s", result, unit)
    }

    fun deleteSharedPref(spName: String) {
        runCatching {
            val f = PolarisFileWrapper(ModuleCommon.application.applicationInfo.dataDir, "shared_prefs/$spName.xml")
            if (f.exists()) {
                // If the file cannot be deleted, its preferences are cleared through the editor
                // instead.
                if (!f.delete()) {
                    KevaSpAopHook.getSharedPreferences(ModuleCommon.application, spName, 0)
                            .edit().clear().apply()
                }
            }
        }
    }

    fun isSharedPrefExists(spName: String): Boolean {
        return runCatching {
            PolarisFileWrapper(ModuleCommon.application.applicationInfo.dataDir, "shared_prefs/$spName.xml").exists()
        }.getOrNull() ?: false
    }

    fun openManageStorage(activity: Activity) {
        if (isOreoOrAbove()) {
            val intent = Intent("android.os.storage.action.MANAGE_STORAGE")
            // Adds NEW_TASK before the launch.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            activity.startActivityWithHook(intent)
        }
    }

    private fun Activity.startActivityWithHook(intent: Intent) {
        if (PerformanceManagerHelper.splashOptEnabled) {
            BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
        }
        // The hook adjusts the intent's flags before launch. The log line is written only when
        // splash optimisation is enabled.
        StartMainActivityHook.fixIntentFlag(intent)
        startActivity(intent)
    }
}
