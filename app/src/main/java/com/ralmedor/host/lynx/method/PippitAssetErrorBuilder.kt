/*
 * Writes a failure result into a caller-supplied JSONObject, with status "fail" and code -1, and a
 * message built from the Throwable given at construction.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

private object ConstErrorProps {
    const val status = "status"
    const val code = "code"
    const val message = "message"
}

internal class PippitAssetErrorBuilder(
    private val error: Throwable
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put(ConstErrorProps.status, "fail")
        json.put(ConstErrorProps.code, -1)
        // If error.message is null, the string template renders it as the text "null".
        json.put(ConstErrorProps.message, "getPippitAssetDetail error: ${error.message}")
    }
}
