package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.dreamina.storyimpl.util.ContinueWriteGuardHelper
import com.bytedance.dreamina.storyimpl.util.isNestDrama

/**
 * Passes whether remakeInfo exists, its disable flag, the template's special setting and whether
 * currentUserId created this item. A null remakeInfo gives a null flag.
 */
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
    // Switch, payload and eligibility are fixed as enabled, available and allowed. Only
    // permission, character import and content type depend on this item.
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
