/*
 * Fills a JSONObject with the failure payload of appendToMaterialPreview and echoes the caller's
 * jsbId.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * JSON构建器：构建错误结果
 */
internal class AppendMaterialErrorJsonBuilder(
    private val jsbId: String,
    private val e: Throwable
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("status", "fail")
        json.put("jsbId", jsbId)
        json.put("error_code", 876543210)
        // A null exception message shows up as "null" in this text.
        json.put("error_message", "appendToMaterialPreview error: ${e.message}")
    }
}
