/*
 * Runs named web bridge methods ahead of time with empty JSON parameters and collects their
 * JSONObject results by name. Methods come lazily from the bid's method provider and run through a
 * JSON handler with a container-less context. Each result lands in a map through the callback.
 */
package com.bytedance.android.anniex.optimize.prehandle.task

import com.bytedance.android.anniex.ability.service.IAnnieXPiaMethodProvider
import com.bytedance.android.anniex.optimize.prehandle.api.BaseHandleBridgeContext
import com.bytedance.ies.bullet.service.base.impl.ServiceCenter
import com.bytedance.sdk.xbridge.cn.platform.web.JsonBridgeHandler
import com.bytedance.sdk.xbridge.cn.platform.web.WebBridgeCall
import com.bytedance.sdk.xbridge.cn.protocol.BaseBridgeHandler
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback
import org.json.JSONObject

class WebPreHandleTask(val bid: String) {

    /**
     * Looked up once, on first use. When no provider exists for the bid this is null and nothing
     * runs.
     */
    private val methods by lazy {
        (ServiceCenter.instance().get(
            bid,
            IAnnieXPiaMethodProvider::class.java
        )
            ?.getAuxMethods(bid))
    }

    /**
     * Unlike the Lynx task, this handler is given no bid.
     */
    val bridgeHandler: BaseBridgeHandler<JSONObject, JSONObject> = JsonBridgeHandler()

    fun preHandleMethod(methodCalls: List<String>): Map<String, JSONObject> {
        val map = mutableMapOf<String, JSONObject>()
        // Names with no registered method produce no entry.
        methodCalls.forEach { methodCall ->
            methods?.get(methodCall)?.let { method ->
                val jsonObject = JSONObject()
                // Each call gets its own empty JSONObject as params.
                val bridgeCall = WebBridgeCall(methodCall, jsonObject, "")
                bridgeCall.startTime = bridgeCall.createTime
                val bridgeContext = BaseHandleBridgeContext(bridgeCall)
                // A separate empty JSONObject is passed as the handler's raw input.
                bridgeHandler.handle(
                    bridgeCall,
                    JSONObject(),
                    method,
                    bridgeContext,
                    object : BridgeResultCallback<JSONObject>(bridgeCall) {
                        override fun onResult(data: JSONObject) {
                            // Repeated names overwrite, so the last result delivered wins.
                            map[methodCall] = data
                        }
                    }
                )
            }
        }
        // Only results delivered before the loop ends are in the returned map.
        return map
    }
}
