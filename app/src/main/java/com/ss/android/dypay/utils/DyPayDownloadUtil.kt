/*
 * Detects which client app can take the payment and sends the user to install one when none can.
 * An app counts as available only if its package is installed and an ACTION_VIEW intent for its
 * scheme resolves. getAppStatus checks the main package first and the lite package second.
 * openAppMarket falls back to openBrowser, and both launch through hookActivityStartActivity.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralmedor.host.hook.StartMainActivityHook
import com.ss.android.dypay.R
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper

object DyPayDownloadUtil {
    private fun checkDyLiteStatus(context: Context?): Boolean {
        return checkAppInstalled(context,
            "com.ss.android.ugc.aweme.lite") && isSupportVersion(context,
            "ttcjpay://dypay/awemelite")
    }

    fun checkDyStatus(context: Context?): Boolean {
        return checkAppInstalled(context,
            "com.ss.android.ugc.aweme") && isSupportVersion(context,
            DyPayEntranceActivity.getAwemeSchemeWithType())
    }

    fun getAppStatus(context: Context?): AppStatus {
        // The checks run in order, so when both apps qualify the result is AWEME_AVAILABLE.
        return if (checkDyStatus(context)) {
            AppStatus.AWEME_AVAILABLE
        } else if (checkDyLiteStatus(context)) {
            AppStatus.AWEME_LITE_AVAILABLE
        } else {
            AppStatus.UNAVAILABLE
        }
    }

    private fun openBrowser(activity: Activity): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.example/cashdesk/download"))
        return if (intent.resolveActivity(activity.packageManager) != null) {
            // The chooser shows the download intent with a titled picker of matching apps.
            val chooser = Intent.createChooser(intent, activity.getString(R.string.tp_dypay_cashdesk_download_title))
            hookActivityStartActivity(activity, chooser)
            true
        } else {
            false
        }
    }

    fun openAppMarket(activity: Activity): Boolean {
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = Uri.parse("market://details?id=com.ss.android.ugc.aweme")
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // This returns false only when neither the market intent nor the browser intent resolves
        // to any activity.
        return if (intent.resolveActivity(activity.packageManager) != null) {
            hookActivityStartActivity(activity, intent)
            true
        } else {
            openBrowser(activity)
        }
    }

    /**
     * Starts the activity through the host's start-activity hook.
     */
    @JvmStatic
    fun hookActivityStartActivity(activity: Activity, intent: Intent) {
        if (PerformanceManagerHelper.logEnabled) {
            BLog.info("StartMainActivityHook", "hookActivityStartActivity: ")
        }
        // beforeStartActivity receives the intent before it is started, so any change it makes to
        // the intent takes effect.
        StartMainActivityHook.beforeStartActivity(intent)
        activity.startActivity(intent)
    }

    private fun checkAppInstalled(context: Context?, pkgName: String?): Boolean {
        if (context == null || pkgName == null) {
            return false
        }
        return try {
            // getApplicationInfo throws NameNotFoundException for a package that is not installed,
            // and the catch maps that to false.
            context.packageManager.getApplicationInfo(pkgName, 0) != null
        } catch (e: Exception) {
            false
        }
    }

    private fun isSupportVersion(context: Context?, scheme: String?): Boolean {
        return if (context == null) {
            false
        } else {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(scheme)
            // Being installed is not enough: the scheme must also have a handler, so an installed
            // app with no handler for it counts as unsupported.
            return intent.resolveActivity(context.packageManager) != null
        }
    }

    enum class AppStatus {
        AWEME_AVAILABLE,
        AWEME_LITE_AVAILABLE,
        UNAVAILABLE
    }
}
