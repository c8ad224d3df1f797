/*
 * Fills a successful role reply with code 0, an empty message, an empty extra and the data object.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.struct.buildJsonObject
import org.json.JSONObject

/**
 * JSON构建器：构建成功结果
 */
internal class MyRoleSuccessJsonBuilder(
    private val status: String,
    private val id: Long,
    private val avatarUrl: String?,
    private val name: String,
    private val isPublic: Boolean
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("code", 0)
        json.put("message", "")
        // Passes all five fields on, so data holds the status and a nested character object.
        json.put("data", buildJsonObject(MyRoleDataJsonBuilder(status, id, avatarUrl, name, isPublic)))
        json.put("extra", "")
    }
}
