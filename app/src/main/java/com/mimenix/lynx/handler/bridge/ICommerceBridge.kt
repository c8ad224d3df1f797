package com.mimenix.lynx.handler.bridge

import com.bytedance.sdk.bridge.annotation.BridgeContext
import com.bytedance.sdk.bridge.annotation.BridgeMethod
import com.bytedance.sdk.bridge.annotation.BridgeParam
import com.bytedance.sdk.bridge.model.IBridgeContext
import com.lm.components.lynx.bridge.method.BaseMethod
import com.lm.components.lynx.bridge.method.HybridMethodBuilder
import com.mimenix.lynx.handler.HybridBridge
import com.mimenix.lynx.handler.HybridMethod
import org.json.JSONObject

/**
 * Payment calls from hybrid pages; the result goes back through the bridge context.
 */
interface ICommerceBridge : HybridBridge {

    @BridgeMethod(name = "purchase", type = "private", async = "ASYNC")
    fun purchase(
        @BridgeContext bridgeContext: IBridgeContext,
        @BridgeParam(name = "data") data: JSONObject,
    )

    companion object : HybridMethod<ICommerceBridge> {
        override fun provideHybridMethods(bridge: () -> ICommerceBridge): Map<String, BaseMethod> {
            return HybridMethodBuilder()
                .addMethod("lv.purchase") { params, _, bridgeContext ->
                    bridge().purchase(bridgeContext, JSONObject(params.toHashMap()))
                }
                .getMethods()
        }
    }
}
