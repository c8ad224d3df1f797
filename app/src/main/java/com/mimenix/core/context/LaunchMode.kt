package com.mimenix.core.context

import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import com.mimenix.infrastructure.base.ModuleCommon

/** How this launch relates to the installed version: first install, after an upgrade, or normal. */
enum class LaunchMode {
    FIRST_INSTALL, UPGRADE, NORMAL;

    companion object {
        private const val PREFS = "launch_mode"
        private const val KEY_VERSION_CODE = "last_version_code"

        /**
         * Compares the installed version code with the one stored at the last launch, then
         * stores the installed one.
         */
        fun initial(): LaunchMode {
            val context = ModuleCommon.application
            val current = runCatching {
                PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
            }.getOrDefault(0L)
            val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            val last = prefs.getLong(KEY_VERSION_CODE, -1L)
            prefs.edit().putLong(KEY_VERSION_CODE, current).apply()
            return when {
                last < 0 -> FIRST_INSTALL
                last != current -> UPGRADE
                else -> NORMAL
            }
        }
    }
}
