/*
 * Connects a ByteBridge JS call to a JsBridgeContext: the superclass gets the origin info and that
 * context's IWebView wrapped in ByteBridgeIWebView, while WebView lookup and results go back to
 * the context.
 */
package com.bytedance.sdk.bridge.js

import android.webkit.WebView

import com.bytedance.sdk.bridge.js.spec.JsBridgeContext
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bytebridge.base.result.BridgeSyncResult
import com.bytedance.sdk.bytebridge.web.context.JsCallContext
import com.bytedance.sdk.bytebridge.web.widget.JsCallOriginInfo

/**
 * ByteBridge JS调用上下文
 */
class ByteBridgeJsCallContext(info: JsCallOriginInfo, private val bridgeContext: JsBridgeContext) : JsCallContext(info, ByteBridgeIWebView(bridgeContext.getIWebView())) {
    override fun getWebView(): WebView {
        return bridgeContext.getWebView()
    }

    /**
     * The sync result is converted to a BridgeResult before it is handed to the context.
     */
    override fun callback(bridgeSyncResult: BridgeSyncResult) {
        bridgeContext.callback(BridgeResult.convertSyncResult(bridgeSyncResult))
    }
}
