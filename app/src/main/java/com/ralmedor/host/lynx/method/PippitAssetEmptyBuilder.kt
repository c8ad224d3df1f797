/*
 * Fills a caller-supplied JSONObject in place with a fixed failure result: status "fail", code -1
 * and a message saying the asset detail is empty.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

private object ConstEmptyProps {
    const val status = "status"
    const val code = "code"
    const val message = "message"
}

internal object PippitAssetEmptyBuilder : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        // put overwrites any value already stored under the same key.
        json.put(ConstEmptyProps.status, "fail")
        json.put(ConstEmptyProps.code, -1)
        json.put(ConstEmptyProps.message, "asset detail is empty")
    }
}
