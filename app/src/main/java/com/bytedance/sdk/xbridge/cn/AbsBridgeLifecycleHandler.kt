/*
 * Base class of optional hooks around bridge calls, with empty defaults, so subclasses override
 * only what they need.
 */
package com.bytedance.sdk.xbridge.cn

import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXContainerContext

abstract class AbsBridgeLifecycleHandler {

    open fun onCallStart(call: BaseBridgeCall<*>, data: Any?) {}

    open fun onContainerMethodCall(name: String, data: Any?, context: IBDXContainerContext) {}

    /**
     * Has the call, its bridge context and its result callback to work with; the default returns
     * false and leaves the callback unused.
     */
    open fun interceptCall(call: BaseBridgeCall<Any>, context: IBDXBridgeContext, callback: BridgeResultCallback<Any>): Boolean = false

}
