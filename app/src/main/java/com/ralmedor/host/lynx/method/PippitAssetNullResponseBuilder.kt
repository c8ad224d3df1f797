/*
 * Fills a caller-supplied JSONObject in place with a fixed failure result, with status "fail" and
 * code -1, for an asset detail response that is null.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

private object ConstNullResponseProps {
    const val status = "status"
    const val code = "code"
    const val message = "message"
}

internal object PippitAssetNullResponseBuilder : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(ConstNullResponseProps.status, "fail")
        json.put(ConstNullResponseProps.code, -1)
        json.put(ConstNullResponseProps.message, "asset detail response is null")
    }
}
