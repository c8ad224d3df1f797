package com.bytedance.sdk.xbridge.cn.utils

import android.view.View
import android.webkit.WebView
import com.zenlafen.tasm.LynxView
import org.json.JSONObject

/**
 * Reports a bridge method error as a custom monitoring event for its hosting Lynx or web view. The
 * url, method name and error message go into a JSON payload. That payload is attached with the url
 * to a CustomInfo built for the event name, then handed to the Lynx or WebView monitor.
 */
object XBridgeMonitorHelper {

    fun reportError(
        eventName: String,
        methodName: String,
        url: String,
        errorMsg: String,
        hybridView: View
    ) {
        try {
            val customInfoBuilder = com.bytedance.android.monitorV2.entity.CustomInfo
                .Builder(eventName)
                .a(0)

            val json = JSONObject().apply {
                put("url", url)
                put("methodName", methodName)
                put("errorMsg", errorMsg)
            }
            val customInfo = customInfoBuilder.a(json)
                .a(url)
                .a()
            // Views that are neither LynxView nor WebView are not reported.
            if (hybridView is LynxView) {
                com.bytedance.android.monitorV2.lynx.LynxViewMonitor.a.a().a(hybridView, customInfo)
            } else if (hybridView is WebView) {
                com.bytedance.android.monitorV2.webview.WebViewMonitorHelper.a().a(hybridView, customInfo)
            }
        } catch (i: Throwable) {

        }
    }
}
