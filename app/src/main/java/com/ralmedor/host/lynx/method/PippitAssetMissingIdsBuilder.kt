/*
 * Fills a caller-supplied JSONObject in place with a fixed failure result, with status "fail" and
 * code -1, telling the caller that one of two asset ids is required.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

private object ConstMissingProps {
    const val status = "status"
    const val code = "code"
    const val message = "message"
}

internal object PippitAssetMissingIdsBuilder : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(ConstMissingProps.status, "fail")
        json.put(ConstMissingProps.code, -1)
        json.put(ConstMissingProps.message, "pippitAssetId or assetSourceId is required")
    }
}
