/*
 * Writes code -1 and an "activity is null" message into the JSON result.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal object OpenHalfAtPanelActivityNull : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", -1)
        json.put("message", "activity is null")
    }
}
