/*
 * Reports whether a package is installed with its application enabled; a null context, an empty
 * name or a failed lookup gives false.
 */
package com.bytedance.ug.sdk.market

import android.content.Context
import android.content.pm.PackageInfo
import android.text.TextUtils

object MarketUtils {
    @JvmStatic
    fun isPackageEnabled(
        context: Context?, packageName: String
    ): Boolean {
        if (context == null) {
            return false
        }
        var isEnable = false
        var pkgInfo: PackageInfo? = null
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // A missing package makes getPackageInfo throw, and that returns false here
                // instead of propagating.
                pkgInfo = context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: Exception) {
                return false
            }
        }
        if (pkgInfo != null) {
            isEnable = pkgInfo.applicationInfo.enabled
        }
        return isEnable
    }

}
