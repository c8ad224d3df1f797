/*
 * Provides the private bridge method bullet.stopRecord, which stops CPU and memory recording for a
 * key given by the caller. It answers through the callback with a JSON code.
 */
package com.bytedance.ies.bullet.service.monitor.deviceperf.bridge

import com.bytedance.ies.bullet.core.kit.bridge.BridgeMethod
import com.bytedance.ies.bullet.core.model.context.ContextProviderFactory
import com.bytedance.ies.bullet.service.base.bridge.IBridgeMethod
import com.bytedance.ies.bullet.service.monitor.deviceperf.CpuMemoryHelper
import com.bytedance.sdk.xbridge.cn.protocol.StatefulMethod
import org.json.JSONObject

class BulletStopRecordBridge(private val providerFactory: ContextProviderFactory) : BridgeMethod(providerFactory), StatefulMethod {
    override val name: String = "bullet.stopRecord"
    override val access: IBridgeMethod.Access = IBridgeMethod.Access.PRIVATE

    override fun handle(params: JSONObject, callback: IBridgeMethod.ICallback) {
        // optString returns a non-null String, so the block runs for any params.
        params.optString("key")?.also {
            // The result code is 1 when toggleRecord(false, key) returns true, and 0 otherwise.
            if (CpuMemoryHelper.toggleRecord(false, it)) {
                callback.onComplete(buildResult(1))
            } else {
                callback.onComplete(buildResult(0))
            }
        }
    }

    private fun buildResult(code: Int) =
        JSONObject().apply {
            put("code", code)
        }

    companion object
}
