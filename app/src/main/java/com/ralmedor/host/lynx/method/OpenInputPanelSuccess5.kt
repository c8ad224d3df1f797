/*
 * Sets status to success on the given JSON result, adding nothing else.
 */
package com.ralmedor.host.lynx.method

internal object OpenInputPanelSuccess5 : (org.json.JSONObject) -> Unit {
    override fun invoke(json: org.json.JSONObject) {
        json.put("status", "success")
    }
}
