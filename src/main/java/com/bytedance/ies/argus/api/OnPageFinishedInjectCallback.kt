/*
 * Records, under inject_js_success in the context's verification result, whether the value
 * returned by an injected script contains "success".
 */
package com.bytedance.ies.argus.api

import android.webkit.ValueCallback
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedParams
import com.bytedance.ies.argus.api.params.ArgusWebOnPageFinishedRewritePayload
import com.bytedance.ies.argus.bean.AspectContext
import com.bytedance.rts.foundation.containsFrom

internal class OnPageFinishedInjectCallback(
    private val context: AspectContext<ArgusWebOnPageFinishedParams, ArgusWebOnPageFinishedRewritePayload>
) : ValueCallback<String> {
    /**
     * WebView.evaluateJavascript passes the script's result here as a JSON-encoded string.
     */
    override fun onReceiveValue(value: String) {
        handleInjectResult(value)
    }

    private fun handleInjectResult(value: String) {
        context.verifyResult.put("inject_js_success", value.containsFrom("success"))
    }
}
