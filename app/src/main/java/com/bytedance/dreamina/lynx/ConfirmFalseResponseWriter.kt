/*
 * Adds isConfirm set to false to a JSON response being built.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object ConfirmFalseResponseWriter : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("isConfirm", false)
    }
}
