package com.mimenix.ug_attribution.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.bytedance.ug.sdk.deeplink.ZlinkApi
import com.bytedance.ug.sdk.deeplink.market.OpenMarketCallback
import com.ralmedor.host.hook.StartMainActivityHook
import com.mimenix.ug_attribution.util.LoggerUtils
import com.mimenix.ug_attribution.zlink.impl.ZlinkConfigManager

object AppMarketUtils {
    @JvmStatic
    fun launchIntent(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)

        context.startActivity(intent)
    }

    fun jumpMarket(context: Context, appPkg: String, marketPkg: String) {
        if (!ZlinkConfigManager.isZlinkInitEnabled()) {
            openMarketIntent(context, appPkg, marketPkg)
            return
        }
        ZlinkApi.tryOpenMarket(context, appPkg, object : OpenMarketCallback {
            override fun a(context: Context, intent: Intent) {
                try {
                    // NEW_TASK lets a non-Activity context start the intent; launch errors here
                    // are only logged, so no fallback follows them.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    launchIntent(context, intent)
                } catch (e1: ActivityNotFoundException) {
                    LoggerUtils.logError("[event=jumpMarket] ActivityNotFoundException", e1)
                } catch (e2: Exception) {
                    LoggerUtils.logError("[event=jumpMarket] Exception", e2)
                }
            }

            override fun a(reason: String) {
                openMarketIntent(context, appPkg, marketPkg)
            }
        })
    }


    private fun openMarketIntent(context: Context, appPkg: String, marketPkg: String) {
        // An empty appPkg would give no listing to show, so nothing is launched.
        if (TextUtils.isEmpty(appPkg)) {
            return
        }

        val uri = Uri.parse("market://details?id=${appPkg}")
        val intent = Intent("android.intent.action.VIEW", uri)
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        launchIntent(context, intent)
    }
}
