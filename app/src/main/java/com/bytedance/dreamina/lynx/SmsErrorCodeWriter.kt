/*
 * Adds a fixed error_code value to a JSON response being built.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object SmsErrorCodeWriter : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.putOpt("error_code", 876543210)
    }
}
