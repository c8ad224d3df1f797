/*
 * Fills a failed role reply with code -1, the given message, an empty data object and an empty
 * extra.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * JSON构建器：构建错误结果
 */
internal class MyRoleErrorJsonBuilder(
    private val message: String
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", -1)
        json.put("message", message)
        json.put("data", JSONObject())
        json.put("extra", "")
    }
}
