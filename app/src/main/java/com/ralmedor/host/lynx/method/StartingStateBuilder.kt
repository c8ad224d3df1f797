/*
 * Writes the given speech input id and a starting state into a JSON object passed in.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class StartingStateBuilder(
    private val speechInputId: String,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("speechInputId", speechInputId)
        json.put("state", "starting")
    }
}
