/*
 * Sends native-to-page messages by building a JSON envelope and evaluating script that passes it
 * to the page's bridge object, doing nothing if that object is absent. Callbacks and events differ
 * only in the __msg_type value and the id key, and __params is added only when params is non-null.
 * Failures are logged and not rethrown.
 */
package com.bytedance.dreamina.web.dispatcher

import android.text.TextUtils
import android.webkit.WebView
import com.mimenix.log.BLog
import org.json.JSONObject

private fun evaluateJs(webView: WebView, params: JSONObject) {
    webView.evaluateJavascript(
            "javascript:if(window.ToutiaoJSBridge){window.ToutiaoJSBridge._handleMessageFromToutiao($params)}",
            null
    )
}

fun sendCallback(webView: WebView, callbackId: String, params: JSONObject?) {
    try {
        val callbackJson = JSONObject()
        callbackJson.put("__msg_type", "callback")
        callbackJson.put("__callback_id", callbackId)
        if (params != null) {
            callbackJson.put("__params", params)
        }
        evaluateJs(webView, callbackJson)
    } catch (e: Exception) {
        BLog.c("WebJs", "sendCallbackMsg", e)
    }
}

fun sendEvent(webView: WebView, event: String, params: JSONObject?) {
    try {
        // An empty event name is dropped without logging.
        if (TextUtils.isEmpty(event)) {
            return
        }
        val callbackJson = JSONObject()
        callbackJson.put("__msg_type", "event")
        callbackJson.put("__event_id", event)
        if (params != null) {
            callbackJson.put("__params", params)
        }
        evaluateJs(webView, callbackJson)
    } catch (e: Exception) {
        BLog.c("WebJs", "sendEventToJs", e)
    }
}
