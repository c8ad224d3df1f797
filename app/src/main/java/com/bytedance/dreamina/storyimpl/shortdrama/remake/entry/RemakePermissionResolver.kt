/*
 * Works out whether remake is disabled for an item and feeds that into RemakeEntryGuard.
 * isRemakeAllowed returns true exactly when the item's settings disable remake, and false for the
 * author. The extension functions build its input from an InspirationItem, then add continue-write
 * and nest-drama checks, with gate, payload and qualification fixed open.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.google.gson.JsonParser
import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.isNestDrama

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
        // The author check wins over every flag: for the author this returns false even when
        // disableRemake is true.
        if (input.isCurrentUserAuthor) {
            return false
        }
        if (input.hasRemakeInfo) {
            // When remake info exists, only an explicit true counts. A null flag gives false, and
            // the legacy setting is ignored.
            return input.disableRemake == true
        }
        // Without remake info, fall back to the "disable_remix" flag of the legacy setting JSON.
        return runCatching {
            // A null setting becomes an empty string. Parse failures or non-object JSON throw, and
            // getOrDefault turns that into false. Example: {"disable_remix":"true"} gives false
            // because the value is a string, not a boolean.
            val settingObject = JsonParser.parseString(input.legacySpecialSetting.orEmpty()).asJsonObject
            settingObject.get("disable_remix")?.let { element ->
                element.isJsonPrimitive && element.asJsonPrimitive.isBoolean && element.asBoolean
            } ?: false
        }.getOrDefault(false)
    }
}


fun InspirationItem.isRemakeBlocked(currentUserId: String?): Boolean {
    return RemakePermissionResolver.isRemakeAllowed(
        RemakePermissionInput(
            remakeInfo != null,
            remakeInfo?.permission?.disableRemake,
            templateInfo?.specialSetting,
            ContinueWriteGuardHelper.isCreatedBy(this, currentUserId),
        ),
    )
}

fun InspirationItem.resolveRemakeEntry(currentUserId: String?): RemakeEntryDecision {
    return RemakeEntryGuard.resolve(
        RemakeEntryGuardInput(
            gateState = RemakeEntryGateState.ENABLED,
            payloadState = RemakeEntryPayloadState.AVAILABLE,
            qualification = RemakeEntryQualification.ALLOWED,
            permission = if (isRemakeBlocked(currentUserId)) {
                RemakeEntryPermission.DISABLED
            } else {
                RemakeEntryPermission.ALLOWED
            },
            characterPermission = if (ContinueWriteGuardHelper.canContinueWrite(this, currentUserId)) {
                RemakeEntryCharacterPermission.DISABLED
            } else {
                RemakeEntryCharacterPermission.ALLOWED
            },
            contentTypeSupport = if (isNestDrama()) {
                RemakeEntryContentTypeSupport.SUPPORTED
            } else {
                RemakeEntryContentTypeSupport.UNSUPPORTED
            },
        ),
    )
}
