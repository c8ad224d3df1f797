/*
 * Fills the data object of a role reply with the status string and a character object that
 * MyRoleCharacterJsonBuilder builds from the remaining fields.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.utils.struct.buildJsonObject
import org.json.JSONObject

/**
 * JSON构建器：构建data对象
 */
internal class MyRoleDataJsonBuilder(
    private val status: String,
    private val id: Long,
    private val avatarUrl: String?,
    private val name: String,
    private val isPublic: Boolean
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("status", status)
        json.put("character", buildJsonObject(MyRoleCharacterJsonBuilder(id, avatarUrl, name, isPublic)))
    }
}
