/*
 * Writes a success result into a caller-supplied JSONObject, with code 0, status "success" and
 * empty message and extra strings. The AgentAsset goes under data after Gson serializes it to a
 * string and CommonMethods.parseJsonOrNull turns that string back into a value.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.google.gson.Gson
import org.json.JSONObject

private object ConstSuccessProps {
    const val code = "code"
    const val message = "message"
    const val status = "status"
    const val data = "data"
    const val extra = "extra"
}

internal class PippitAssetSuccessBuilder(
    private val methods: CommonMethods,
    private val asset: AgentAsset
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(ConstSuccessProps.code, 0)
        json.put(ConstSuccessProps.message, "")
        json.put(ConstSuccessProps.status, "success")
        json.put(
            ConstSuccessProps.data,
            methods.parseJsonOrNull(Gson().toJson(asset))
        )
        json.put(ConstSuccessProps.extra, "")
    }
}
