// Stand-in for the bridge SDK's JsBridgeContext (com.bytedance.sdk.bridge.js.spec), which no
// registry serves: the context of one call from a WebView page, holding the page's callback id.
package com.bytedance.sdk.bridge.js.spec

import android.app.Activity
import android.webkit.WebView
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext

open class JsBridgeContext(
    val webView: WebView?,
    val callbackId: String?,
    private val activity: Activity? = null,
) : IBridgeContext {

    var result: BridgeResult? = null
        private set

    /** The page's callback id. */
    fun e(): String? = callbackId

    override fun getActivity(): Activity? = activity ?: webView?.context as? Activity

    override fun sendResult(bridgeResult: BridgeResult) {
        result = bridgeResult
    }
}
