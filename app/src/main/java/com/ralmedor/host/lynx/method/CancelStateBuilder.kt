/*
 * Writes the given speech input id and a cancelling state into a JSON object passed in.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class CancelStateBuilder(
    private val speechInputId: String,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("speechInputId", speechInputId)
        json.put("state", "cancelling")
    }
}
