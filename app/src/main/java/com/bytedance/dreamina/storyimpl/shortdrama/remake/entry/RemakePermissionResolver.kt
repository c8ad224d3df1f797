package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.JsonParser

object RemakePermissionResolver {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    fun isRemakeAllowed(input: RemakePermissionInput): Boolean {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(input, this, redirect, false, 49170)
            if (result.a) {
                return result.e
            }
        }
        // The author check comes before remake info, so an author gets false whatever the flags
        // say.
        if (input.isCurrentUserAuthor) {
            return false
        }
        if (input.hasRemakeInfo) {
            return input.disableRemake == true
        }
        // Without remake info, fall back to the "disable_remix" flag of the legacy setting JSON.
        return runCatching {
            val settingObject = JsonParser.parseString(input.legacySpecialSetting.orEmpty()).asJsonObject
            settingObject.get("disable_remix")?.let { element ->
                element.isJsonPrimitive && element.asJsonPrimitive.isBoolean && element.asBoolean
            } ?: false
        }.getOrDefault(false)
    }
}
