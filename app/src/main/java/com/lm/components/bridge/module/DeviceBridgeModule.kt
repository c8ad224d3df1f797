/*
 * Declares a synchronous JavaScript bridge call, setClipboardData, through annotations. Its
 * handler builds a JSON object holding an integer code and wraps it in a result with the message
 * success.
 */
package com.lm.components.bridge.module

import android.text.TextUtils
import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext
import org.json.JSONException
import org.json.JSONObject

class DeviceBridgeModule {

    companion object {
        private val TAG = DeviceBridgeModule::class.java.simpleName
    }

    // Reports code 1 when the bridge context is available and content is not empty
    @BridgeMethod(a = "setClipboardData", c = "SYNC")
    fun setClipboardDataBridge(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(a = "content") content: String,
        @BridgeParam(a = "__all_params__") totalParams: JSONObject
    ): BridgeResult {
        // Starts at 0, so a RuntimeException thrown during the check below leaves the reported
        // code at 0.
        var code = 0
        val result = JSONObject()
        try {
            if (bridgeContext.d() != null && !TextUtils.isEmpty(content)) {
                code = 1
            }
        } catch (e: RuntimeException) {
        }
        try {
            result.put("code", code)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The message is success whatever the code is, so callers must read code to learn the
        // outcome.
        return BridgeResult.a(result, "success")
    }



}
