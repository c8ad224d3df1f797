/*
 * Callback contract for intercepting JS calls, for all views or per WebView.
 */
package com.bytedance.sdk.bytebridge.web.adapter

import android.webkit.WebView
import com.bytedance.sdk.bytebridge.web.context.JsCallContext

interface IFlutterWebViewInterceptorListener {

    fun onJsCall(jsCallContext: JsCallContext)
    fun shouldIntercept(): Boolean
    fun shouldInterceptWebView(webview: WebView): Boolean
}
