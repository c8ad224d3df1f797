/*
 * Marks a JSON response as successful with code 0 and the given data object.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class SuccessResponseBuilder(
    private val data: JSONObject,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("status", "success")
        json.put("code", 0)
        json.put("data", data)
    }
}
