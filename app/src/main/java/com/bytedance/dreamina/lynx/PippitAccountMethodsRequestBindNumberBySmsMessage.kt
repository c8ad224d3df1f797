/*
 * Fills a status body with a msg field that describes missing input for an SMS bind.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal object PippitAccountMethodsRequestBindNumberBySmsMessage : (JSONObject) -> Unit {
    override fun invoke(body: JSONObject) {
        body.apply {
            putOpt("msg", "number is empty, or sms_code and sms_code_key are empty")
        }
    }
}
