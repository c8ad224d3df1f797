/*
 * Writes an error code and message for a third-party bind into a status body. A null message
 * removes error_message.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal class PippitAccountMethodsRequestBindThirdPartyErrorBody(
    private val code: Int,
    private val message: String?
) : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            put("error_code", code)
            put("error_message", message)
        }
    }
}
