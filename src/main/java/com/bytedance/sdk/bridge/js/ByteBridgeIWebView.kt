/*
 * Adapts the bridge's own IWebView to ByteBridge's IWebView by delegating activity, URL, loading
 * and script evaluation to the wrapped instance; when that instance is null, getters return null
 * and calls do nothing.
 */
package com.bytedance.sdk.bridge.js

import android.app.Activity
import android.webkit.ValueCallback

/**
 * ByteBridge 标准webview
 */
class ByteBridgeIWebView(private val webViewIMP: com.bytedance.sdk.bridge.js.webview.IWebView?) : com.bytedance.sdk.bytebridge.web.context.IWebView {
    override fun getActivity(): Activity? {
        return webViewIMP?.getActivity()
    }

    override fun getUrl(): String? {
        return webViewIMP?.getUrl()
    }

    /**
     * Hashes as the wrapped view does, or returns 0 when it is null.
     */
    override fun hashCode(): Int {
        return webViewIMP?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        return webViewIMP == other
    }

    override fun loadUrl(url: String) {
        webViewIMP?.loadUrl(url)
    }

    override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
        webViewIMP?.evaluateJavascript(script, callback)
    }
}
