/*
 * Opens an app's store page. It hands a reportPullNewEvent call, carrying AppLog's server device
 * id, to doAsync, then starts a VIEW intent for the market details URI, optionally pinned to one
 * store package.
 */
package com.alvabex.publish.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.alvabex.publish.common.PublishSDKContext
import com.alvabex.publish.common.api.CommonApiService
import com.alvabex.utility.doAsync
import com.ss.android.common.applog.AppLog

object JumpMarketUtils {

    private fun startActivitySafely(context: Context, intent: Intent) {
        StartMainActivityHook.a(intent)
        context.startActivity(intent)
    }

    fun openInMarket(context: Context, appPkg: String, marketPkg: String) {
        // An empty or null package name does nothing, not even the report.
        if (TextUtils.isEmpty(appPkg)) {
            return
        }
        try {
            doAsync {
                PublishSDKContext.getNetworkDepend().createService(
                    "https://api.example",
                    CommonApiService::class.java
                ).reportPullNewEvent(AppLog.getServerDeviceId()).execute()
            }
            val uri = Uri.parse("market://details?id=$appPkg")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (!TextUtils.isEmpty(marketPkg)) {
                intent.setPackage(marketPkg)
            }
            // NEW_TASK is required because the context passed in may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivitySafely(context, intent)
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
