/*
 * Writes error_code and error_message; putOpt leaves out error_message when the message is null.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal class VerifySmsFailureWriter(
    private val code: Int,
    private val message: String?
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.putOpt("error_code", code)
        json.putOpt("error_message", message)
    }
}
