/*
 * Writes a failure result into a caller-supplied JSONObject from an AssetDetailResponse held at
 * construction. The status is "fail" and the code -1, and the message comes from the response when
 * it has one.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetDetailResponse
import org.json.JSONObject

private object ConstFailedProps {
    const val status = "status"
    const val code = "code"
    const val message = "message"
}

internal class PippitAssetRequestFailedBuilder(
    private val response: AssetDetailResponse
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(ConstFailedProps.status, "fail")
        json.put(ConstFailedProps.code, -1)
        // The fallback text is used only when errmsg is null; an empty errmsg is written as is.
        json.put(ConstFailedProps.message, response.errmsg ?: "asset detail request failed")
    }
}
