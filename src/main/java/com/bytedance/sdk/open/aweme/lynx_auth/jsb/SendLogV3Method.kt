/*
 * Handles the "sendLogV3" call by copying the caller's parameter map into a JSONObject and passing
 * it, with the event name unchanged, to the host event service's sendEventV3.
 */
package com.bytedance.sdk.open.aweme.lynx_auth.jsb

import com.bytedance.sdk.open.aweme.core.OpenEventService
import com.bytedance.sdk.open.aweme.core.OpenServiceManager
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a

import org.json.JSONException
import org.json.JSONObject

class SendLogV3Method: AbsSendLogV3MethodIDL() {
    override fun handle(bridgeContext: IBDXBridgeContext, params: SendLogV3ParamModel, callback: CompletionBlock<SendLogV3ResultModel>) {
        val eventService = OpenServiceManager.getInst().getService(OpenEventService::class.java)
        if (eventService == null) {
            callback.a(-1, "host did not implement OpenEventService")
        }
        else {
            val eventParams = JSONObject()
            try {
                // For example, with entries {a: 1, b: NaN, c: 2} iterated in that order, put
                // throws on b, so only a is sent.
                for (entry in params.params) {
                    eventParams.put(entry.key, entry.value)
                }
            }
            // a failed put stops copying; the event is still sent with what was copied
            catch (e: JSONException) {}
            eventService.sendEventV3(params.eventName, eventParams)
            // Reached only in the else branch, after sendEventV3 has returned.
            callback.a(SendLogV3ResultModel::class.java.a())

        }
    }
}
