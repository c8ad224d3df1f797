/*
 * Opens another app either through an app market page for a package or through a VIEW intent built
 * from a URI string, which can be limited to one package. Both public functions return false on
 * empty input or when launching throws an Exception, and true otherwise.
 */
package com.mimenix.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.ralmedor.host.hook.StartMainActivityHook
import com.lm.components.utils.AppMarketUtils

/**
 * 打开应用市场
 */
fun openAppMarket(context: Context, pkg: String): Boolean {
    if (pkg.isEmpty()) {
        return false
    }
    try {
        launchAppMarket(context, pkg, "")
        return true
    } catch (e: Exception) {
        return false
    }
}

/**
 * 使用schema地址打开相应应用
 */
fun openSchema(context: Context, schema: String, pkg: String? = null): Boolean {
    if (TextUtils.isEmpty(schema)) {
        return false
    }
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(schema))
    pkg?.let {
        intent.setPackage(it)
    }
    try {
        // NEW_TASK lets startActivity work when the context is not an Activity, such as the
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.launchIntent(intent)
        return true
    } catch (e: Exception) {
        return false
    }
}

private fun Context.launchIntent(intent: Intent) {
    StartMainActivityHook.fixIntentFlag(intent)
    startActivity(intent)
}

private fun launchAppMarket(context: Context, pkg: String, extra: String) {
    AppMarketUtils.openMarket(context, pkg, extra)
}
