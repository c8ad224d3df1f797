/*
 * Marks a JSON response as failed, storing the code under both "code" and "error_code", with an
 * empty data object.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class ErrorResponseBuilder(
    private val code: String,
    private val message: String,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("status", "fail")
        json.put("code", code)
        json.put("error_code", code)
        json.put("error_message", message)
        json.put("data", JSONObject())
    }
}
