/*
 * Holds one JS bridge call, read from its message object: message type, callback id, SDK version,
 * params, page URL and the full function name.
 */
package com.bytedance.sdk.bytebridge.web.widget

import org.json.JSONObject

/**
 * JS调用请求数据
 */
internal class JsRequest(
    val type: String,
    val callbackId: String,
    val version: Int,
    val params: JSONObject?,
    val currentUrl: String,
    val function: String
) {

    /**
     * Missing keys fall back to "" or to version 0, and params can be null.
     */
    constructor(msg: JSONObject, bridgeName: String) : this(
        type = msg.optString("__msg_type"),
        callbackId = msg.optString("__callback_id", ""),
        version = msg.optInt("JSSDK", 0),
        params = msg.optJSONObject("params"),
        currentUrl = msg.optString("currentUrl", ""),
        function = msg.optString("namespace", "").let {
            // With namespace "app" and bridgeName "login" the name is "app.login"; an empty
            // namespace leaves it as "login".
            when {
                it.isEmpty() -> bridgeName
                else -> "$it.$bridgeName"
            }
        }
    )
}
