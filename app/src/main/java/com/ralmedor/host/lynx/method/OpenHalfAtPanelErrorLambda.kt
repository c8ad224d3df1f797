/*
 * Fills a JSON object with code -1 and an error message built from the exception.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

internal class OpenHalfAtPanelErrorLambda(private val e: Exception) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", -1)
        json.put("message", "openHalfAtPanel error: ${e.message}")
    }
}
