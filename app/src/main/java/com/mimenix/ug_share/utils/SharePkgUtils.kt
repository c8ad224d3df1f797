/*
 * Checks whether an app with a given package name is installed by asking the PackageManager for
 * its package info.
 */
package com.mimenix.ug_share.utils

import android.content.Context

object SharePkgUtils {
    // 判断是否安装了指定应用
    fun isInstalledApp(context: Context?, packageName: String?): Boolean {
        // A null context or a blank name counts as not installed, and no lookup is made.
        if (context == null || packageName.isNullOrBlank()) {
            return false
        }
        val packageManager = context.packageManager
        // Any exception from the lookup, such as the package not being found, counts as not
        // installed.
        return try {
            val packageInfo =
                packageManager.getPackageInfo(packageName, 16777216)
            packageInfo != null
        } catch (e: Exception) {
            false
        }
    }
}
