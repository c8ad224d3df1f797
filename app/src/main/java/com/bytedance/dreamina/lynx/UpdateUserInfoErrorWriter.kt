/*
 * Writes error_code and error_message from the pair; putOpt leaves out error_message when the
 * nested object is null.
 */
package com.bytedance.dreamina.lynx

import org.json.JSONObject

internal class UpdateUserInfoErrorWriter(
    private val pair: Pair<Int, JSONObject?>,
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.putOpt("error_code", pair.first)
        json.putOpt("error_message", pair.second)
    }
}
