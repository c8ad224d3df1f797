/*
 * Implements the internal trigger bridge method. It forwards params.name and params.data to the
 * object from IPiaBridgeService.a(), with the value of bridgeContext.g() as the first argument.
 * Data is sent as a Gson JSON tree. Any success value is turned into a Map<String, Any> and
 * returned with code 1 and "success". Failures pass the error's code and message, defaulting to 0
 * and an empty string.
 */
package com.bytedance.sdk.xbridge.cn.web

import com.bytedance.pia.core.api.bridge.PiaMethod
import com.bytedance.pia.core.api.services.IPiaBridgeService
import com.bytedance.pia.core.api.utils.IConsumer
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.bytedance.sdk.xbridge.cn.registry.core.utils.a
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

class PiaTriggerMethod: AbsPiaInternalTriggerMethodIDL() {
    override fun handle(
        bridgeContext: IBDXBridgeContext,
        params: PiaInternalTriggerParamModel,
        callback: CompletionBlock<PiaInternalTriggerResultModel>
    ) {
        // When g() returns null, this block is skipped and the elvis branch at the end reports
        // code 0 with "lack of engineView".
        bridgeContext.g()?.run {
            IPiaBridgeService.a().a(
                this,
                params.name,
                // Missing or empty data is sent as an empty JSON object
                if (params.data.isNullOrEmpty()) JsonObject() else Gson().toJsonTree(params.data),
                object : IConsumer<Any?> {
                    override fun accept(data: Any?) {
                        val res = a(PiaInternalTriggerResultModel::class.java)
                        // All three branches set code 1 and "success". They differ only in how
                        // data becomes a map: a JsonObject is parsed directly, null gives an empty
                        // map, and any other value is serialized to a JSON tree first and then
                        // read back.
                        if (data is  JsonObject) {
                            // Gson reads numbers into an Any-typed map as Double, so a reply of
                            // {"count": 2} arrives as count = 2.0.
                            res.data = Gson().fromJson(data, object : TypeToken<Map<String, Any>>() {}.type)
                            res.code = 1
                            res.msg = "success"
                        } else if (data == null) {
                            res.data = mapOf()
                            res.code = 1
                            res.msg = "success"
                        } else {
                            res.data = Gson().fromJson(Gson().toJsonTree(data), object : TypeToken<Map<String, Any>>() {}.type)
                            res.code = 1
                            res.msg = "success"
                        }
                        callback.a(res)
                    }
                },
                object : IConsumer<PiaMethod.Error?> {
                    override fun accept(error: PiaMethod.Error?) {
                        // Even a null error reports failure, using code 0 and an empty message.
                        callback.a(
                            error?.code ?: 0,
                            error?.message ?: ""
                        )
                    }
                }
            )
        } ?: callback.a(0, "lack of engineView")
    }
}
