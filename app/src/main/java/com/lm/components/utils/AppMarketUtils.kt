package com.lm.components.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.zlink.ZlinkOpenMarket

object AppMarketUtils {
    //尝试唤起第三方渠道，并且不处理唤起结果

    fun openMarket(context: Context, appPkg: String, marketPkg: String = "") {
        // A non-null handler takes over entirely and gets the same three arguments, so the default
        // intent is never built.
        if (ZlinkOpenMarket.openMarketHandler == null) {
            openMarketDetails(context, appPkg, marketPkg)
        } else {
            ZlinkOpenMarket.openMarketHandler?.invoke(context, appPkg, marketPkg)
        }
    }

    private fun openMarketDetails(context: Context, appPkg: String, marketPkg: String) {
        if (TextUtils.isEmpty(appPkg)) return
        val uri = Uri.parse("market://details?id=$appPkg")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (!TextUtils.isEmpty(marketPkg)) {
            intent.setPackage(marketPkg)
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivitySafely(context, intent)
    }

    private fun startActivitySafely(context: Context, intent: Intent) {
        StartMainActivityHook.fixIntentFlag(intent)
        context.startActivity(intent)
    }
}
