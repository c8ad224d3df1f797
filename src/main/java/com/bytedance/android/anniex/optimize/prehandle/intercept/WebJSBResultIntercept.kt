/*
 * Lets a web bridge call be answered from a stored pre-handled result instead of running the
 * method. shouldIntercept decides from the call's method name and namespace. intercept then looks
 * up a result by the context's container id and the method name.
 */
package com.bytedance.android.anniex.optimize.prehandle.intercept

import com.bytedance.android.anniex.optimize.JSBPreHandleManager
import com.bytedance.sdk.xbridge.cn.protocol.BridgeResultCallback
import com.bytedance.sdk.xbridge.cn.protocol.IBridgeResultIntercept
import com.bytedance.sdk.xbridge.cn.protocol.entity.BaseBridgeCall
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.IDLXBridgeMethod
import org.json.JSONObject

class WebJSBResultIntercept : IBridgeResultIntercept<JSONObject, JSONObject> {

    override fun shouldIntercept(bridgeContext: IBDXBridgeContext): Boolean {
        // Passing this check does not promise a stored result; intercept can still return false.
        return JSBPreHandleManager.shouldPreHandle(bridgeContext.call.methodName, bridgeContext.call.namespace)
    }

    override fun intercept(
        call: BaseBridgeCall<JSONObject>,
        bridgeContext: IBDXBridgeContext,
        bridge: IDLXBridgeMethod,
        callback: BridgeResultCallback<JSONObject>?
    ): Boolean {
        // Answer with the pre-handled result instead of calling the method; nothing stored means no interception
        JSBPreHandleManager.getPreHandleResult(
            bridgeContext.containerId,
            call.methodName
        )?.let {
            // The stored value is cast to JSONObject. With a null callback nothing is sent, yet
            // the call still counts as intercepted.
            callback?.sendResult(it as JSONObject)
            return true
        }
        // No stored result, so the normal method call goes ahead.
        return false
    }

}
