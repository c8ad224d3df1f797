/*
 * Fills the nested character object of a role reply.
 */
package com.ralmedor.host.lynx.method

import org.json.JSONObject

/**
 * JSON构建器：构建角色对象
 */
internal class MyRoleCharacterJsonBuilder(
    private val id: Long,
    private val avatarUrl: String?,
    private val name: String,
    private val isPublic: Boolean
) : (JSONObject) -> Unit {
    override fun invoke(json: JSONObject) {
        json.put("id", id)
        // A null value would make JSONObject.put drop the key, so the empty string keeps the key
        // present.
        json.put("avatarUrl", avatarUrl ?: "")
        json.put("name", name)
        json.put("isPublic", isPublic)
    }
}
