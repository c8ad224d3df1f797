/*
 * Runs named Lynx bridge methods ahead of time with empty parameters and gathers their results by
 * name. The methods come lazily from the method provider registered for the bid. Each one is run
 * through a bid-bound handler with a container-less context, and onResult writes into a map.
 */
package com.bytedance.android.anniex.optimize.prehandle.task

import com.bytedance.android.anniex.ability.service.IAnnieXPiaMethodProvider
import com.bytedance.android.anniex.optimize.prehandle.api.BaseHandleBridgeContext
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.sdk.xbridge.cn.platform.lynx.LynxBridgeCall
import com.bytedance.sdk.xbridge.cn.platform.lynx.ReadableMapBridgeHandler
import com.bytedance.sdk.xbridge.cn.protocol.BaseBridgeHandler
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.zenlafen.react.bridge.JavaOnlyMap
import com.zenlafen.react.bridge.ReadableMap

class LynxPreHandleTask(val bid: String) {

    /**
     * Resolved on first use. If no provider is registered for the bid, this is null and every name
     * is skipped.
     */
    private val methods by lazy {
        (ServiceCenter.instance().get(
            bid,
            IAnnieXPiaMethodProvider::class.java
        )
            ?.getAuxMethods(bid))
    }

    /**
     * The handler is bound to the same bid the methods were looked up with.
     */
    val bridgeHandler: BaseBridgeHandler<ReadableMap, Any> = ReadableMapBridgeHandler().apply {
        setBid(bid)
    }

    fun preHandleMethod(methodCalls: List<String>): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Names without a registered method are skipped. For example, ["a", "b"] with only "a"
        // registered yields a map keyed by "a" alone.
        methodCalls.forEach { methodCall ->
            methods?.get(methodCall)?.let { method ->
                val bridgeCall = LynxBridgeCall(methodCall, JavaOnlyMap(), "")
                // Start time equals creation time, so measured wait time before handling is zero.
                bridgeCall.startTime = bridgeCall.createTime
                val bridgeContext = BaseHandleBridgeContext(bridgeCall)
                // Both the call and the handler get an empty JavaOnlyMap as parameters.
                bridgeHandler.handle(
                    bridgeCall,
                    JavaOnlyMap(),
                    method,
                    bridgeContext,
                    object : BridgeResultCallback<Any>(bridgeCall as BaseBridgeCall<Any>) {
                        override fun onResult(data: Any) {
                            // A name listed twice keeps whichever result arrived last.
                            map[methodCall] = data
                        }
                    }
                )
            }
        }
        // The map is returned right after the loop, so it holds only results that onResult
        // delivered by then.
        return map
    }
}
