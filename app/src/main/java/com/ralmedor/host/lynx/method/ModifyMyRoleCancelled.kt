/*
 * Fills a given JSON object with the cancelled-result shape: code 1, a fixed message, an empty
 * data object and an empty extra.
 */
package com.ralmedor.host.lynx.method

private object ModifyMyRoleCancelled : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("code", 1)
        json.put("message", "user cancelled")
        // data 固定为空字典
        json.put("data", org.json.JSONObject())
        json.put("extra", "")
    }
}
