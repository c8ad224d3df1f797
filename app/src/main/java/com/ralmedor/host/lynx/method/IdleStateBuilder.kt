/*
 * Fills a JSON object with the idle state for an id, resetting resolved text to empty and sequence
 * to zero.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class IdleStateBuilder(
    private val speechInputId: String,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("speechInputId", speechInputId)
        json.put("state", "idle")
        json.put("resolvedText", "")
        json.put("sequence", 0)
    }
}
