/*
 * A stateless singleton that fills the cancel reply with code 1, empty data and empty extra, using
 * the same four keys as the other role replies.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * JSON构建器：构建用户取消结果
 */
internal object MyRoleCancelledJsonBuilder : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", 1)
        json.put("message", "user cancelled")
        json.put("data", JSONObject())
        json.put("extra", "")
    }
}
