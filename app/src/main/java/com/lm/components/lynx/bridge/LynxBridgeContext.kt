package com.lm.components.lynx.bridge

import android.app.Activity
import com.bytedance.sdk.bridge.model.BridgeResult
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lm.components.lynx.utils.JsonConvertHelper
import com.zenlafen.react.bridge.Callback

/**
 * Answers a Lynx bridge call through its callback, the result sent as {"code", "msg", "data"}.
 * A Lynx callback carries no activity, so getActivity answers null.
 */
class LynxBridgeContext(private val callback: Callback) : IBridgeContext {
    override fun getActivity(): Activity? = null

    override fun sendResult(bridgeResult: BridgeResult) {
        callback.invoke(JsonConvertHelper.toWritableMap(bridgeResult.toJSON()))
    }
}
