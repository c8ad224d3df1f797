/*
 * Bundles the six signals that RemakeEntryGuard.resolve checks: gate, payload and content type
 * first, then qualification, permission and character permission.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class RemakeEntryGuardInput(
    val gateState: RemakeEntryGateState,
    val payloadState: RemakeEntryPayloadState,
    val qualification: RemakeEntryQualification,
    val permission: RemakeEntryPermission,
    val contentTypeSupport: RemakeEntryContentTypeSupport,
    val characterPermission: RemakeEntryCharacterPermission,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = quickRedirect
        if (patch != null) {
            // Passes all six fields and the instance to the patch hook. The hook's result is
            // ignored, and the fields are vals, so construction never changes them.
            PatchProxy.a(
                gateState,
                payloadState,
                qualification,
                permission,
                contentTypeSupport,
                characterPermission,
                this,
                patch,
                false,
                49141
            )
        }
    }
}
