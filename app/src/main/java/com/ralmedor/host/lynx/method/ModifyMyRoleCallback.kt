/*
 * Turns a role create or modify result into the JS success payload. It logs the result fields,
 * then calls back with code 0, an empty message and extra, and a data object holding the status
 * and character.
 */
package com.ralmedor.host.lynx.method

import com.bytedance.dreamina.storyimpl.model.ModifyRoleResult
import com.bytedance.dreamina.utils.struct.json
import com.lm.components.lynx.bridge.LynxBridgeManager
import com.zenlafen.react.bridge.Callback
import com.mimenix.log.BLog

internal class ModifyMyRoleCallback(private val callback: Callback) : (ModifyRoleResult) -> Unit {
    override fun invoke(result: ModifyRoleResult) {
        // 成功：status + character（id/avatarUrl/name/isPublic）
        val status = result.status
        // With no character, id and avatarUrl fall back to empty strings, isPublic falls back to
        // false, and name stays null.
        val characterId = result.character?.id ?: ""
        val avatarUrl = result.character?.avatarUrl
        val name = result.character?.name
        val isPublic = result.character?.isPublic ?: false
        BLog.info(
            "CommonMethods",
            "createMyRole/modifyMyRole success: status=$status, characterId=$characterId, avatarUrl=$avatarUrl, name=$name, isPublic=$isPublic"
        )

        LynxBridgeManager.callbackToJs(callback, json {
            put("code", 0)
            put("message", "")
            put("data", json {
                put("status", status)
                put("character", json {
                    put("id", characterId)
                    put("avatarUrl", avatarUrl ?: "")
                    put("name", name)
                    put("isPublic", isPublic)
                })
            })
            put("extra", "")
        })
    }
}
