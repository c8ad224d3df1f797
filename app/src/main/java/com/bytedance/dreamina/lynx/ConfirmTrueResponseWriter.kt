/*
 * Adds isConfirm set to true to a JSON response being built.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

object ConfirmTrueResponseWriter : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("isConfirm", true)
    }
}
