/*
 * Marks the JSON result as failed, with a fixed error code and the exception's message.
 */
package com.ralmedor.host.lynx.method

internal class OpenInputPanelError6(private val exception: Exception) : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("status", "fail")
        json.put("error_code", 876543210)
        // A null exception message is written as the text null.
        json.put("error_message", "openInputPanel error: ${exception.message}")
    }
}
