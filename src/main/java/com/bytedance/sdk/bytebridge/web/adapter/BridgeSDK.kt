/*
 * Passes a bridge context straight to BridgeAgent.register.
 */
package com.bytedance.sdk.bytebridge.web.adapter

import com.bytedance.sdk.bytebridge.base.BridgeAgent
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext

object BridgeSDK {

    fun register(context: AbsBridgeContext) {
        BridgeAgent.register(context)
    }
}
