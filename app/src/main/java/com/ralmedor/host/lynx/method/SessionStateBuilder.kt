/*
 * Writes the given state and reason strings into a JSON object passed in.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class SessionStateBuilder(
    private val state: String,
    private val reason: String,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("state", state)
        json.put("reason", reason)
    }
}
