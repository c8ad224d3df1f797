/*
 * Marks the JSON result as failed, with a fixed error code and a taskType-is-empty message.
 */
package com.ralmedor.host.lynx.method

internal object OpenInputPanelTaskTypeEmpty : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("status", "fail")
        json.put("error_code", 876543210)
        json.put("error_message", "taskType is empty")
    }
}
