/*
 * Answers whether another app package is installed, first by scanning the activities that answer a
 * launcher intent and, when that list shows only this app, by looking the package up directly.
 * Each method first offers the call to PatchProxy through changeQuickRedirect, and returns the
 * patch's result when it reports isSupported.
 */
package com.mimenix.share.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.mimenix.log.BLog

object SharePkgUtils {

    private var cachedLabel: String? = null
    var cachedPackage: String? = null
        private set

    @JvmField
    var changeQuickRedirect: ChangeQuickRedirect? = null
    fun clearCache() {
        cachedPackage = null
        cachedLabel = null
    }

    /**
     * True when getPackageInfo finds the package, and false on NameNotFoundException. Any other
     * exception reaches the caller, where the runCatching in isPackageInstalled turns it into
     * false.
     */
    private fun checkPackageExists(context: Context, targetPackage: String): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(context, targetPackage),
            this,
            changeQuickRedirect,
            false, 33219
        )
        if (proxy.isSupported) {
            return (proxy.result as Boolean)
        }
        return try {
            context.packageManager.getPackageInfo(targetPackage, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    fun isPackageInstalled(context: Context, packageName: String): Boolean {
        val proxy = PatchProxy.proxy(
            arrayOf(context, packageName),
            this,
            changeQuickRedirect,
            false, 33218
        )
        if (proxy.isSupported) {
            return (proxy.result as Boolean)
        }
        kotlin.runCatching {
            val mainIntent = Intent(Intent.ACTION_MAIN, null).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            }
            val mApps = context.packageManager.queryIntentActivities(mainIntent, 0)
            // A launcher list that holds only this app's own entry says nothing about other
            // packages, so the answer comes from a direct package lookup instead.
            if (mApps.size == 1 && mApps[0].activityInfo?.packageName == context.packageName) {
                return checkPackageExists(context, packageName)
            }

            // A package with no launcher activity never matches here, so it counts as not
            // installed. An empty list also ends in false.
            repeat(mApps.size) {
                if (mApps[it].activityInfo?.packageName == packageName) {
                    return true
                }
            }
        }.onFailure {
            BLog.e("SharePkgUtils", "isPackageInstalled error!!")
            return false
        }
        return false
    }
}
