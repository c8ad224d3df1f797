/*
 * Turns a RemakeEntryGuardInput into a RemakeEntryDecision by checking its fields in a fixed order
 * and stopping at the first one that decides. Gate, payload and content type can only hide the
 * entry. Qualification, then permission, then character permission can hide it, disable it with a
 * reason, or let it through to ENABLED. Each method first offers the call to quickRedirect and
 * returns the patched result when PatchProxy reports it handled the call.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object RemakeEntryGuard {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    fun resolve(input: RemakeEntryGuardInput): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(input, this, redirect, false, 49132)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        // The hiding checks run first, so a disabled gate hides the entry even when permission is
        // DISABLED and would otherwise give a reason.
        if (input.gateState == RemakeEntryGateState.DISABLED) {
            return hiddenDecision()
        }
        if (input.payloadState == RemakeEntryPayloadState.MISSING) {
            return hiddenDecision()
        }
        if (input.contentTypeSupport == RemakeEntryContentTypeSupport.UNSUPPORTED) {
            return hiddenDecision()
        }
        // Example: qualification ALLOWED, permission ALLOWED and characterPermission DISABLED give
        // DISABLED with FORBIDDEN_CHARACTER.
        return when (input.qualification) {
            RemakeEntryQualification.DISABLED -> disabledDecision(RemakeEntryDisabledReason.QUALIFICATION_DISABLED)
            // UNKNOWN hides rather than disables, so the result has no reason and maps to no
            // message.
            RemakeEntryQualification.UNKNOWN -> hiddenDecision()
            RemakeEntryQualification.ALLOWED -> permissionDecision(input.permission, input.characterPermission)
        }
    }

    private fun hiddenDecision(): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(this, redirect, false, 49137)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        return RemakeEntryDecision(state = RemakeEntryState.HIDDEN)
    }

    private fun characterDecision(permission: RemakeEntryCharacterPermission): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(permission, this, redirect, false, 49136)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        return when (permission) {
            RemakeEntryCharacterPermission.DISABLED -> disabledDecision(RemakeEntryDisabledReason.FORBIDDEN_CHARACTER)
            RemakeEntryCharacterPermission.ALLOWED -> RemakeEntryDecision(state = RemakeEntryState.ENABLED)
        }
    }

    private fun disabledDecision(reason: RemakeEntryDisabledReason): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(reason, this, redirect, false, 49133)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        // Every DISABLED decision is built here, so its reason is always non-null, as the
        // RemakeEntryDecision constructor requires.
        return RemakeEntryDecision(state = RemakeEntryState.DISABLED, disabledReason = reason)
    }

    private fun permissionDecision(
        permission: RemakeEntryPermission,
        characterPermission: RemakeEntryCharacterPermission,
    ): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(permission, characterPermission, this, redirect, false, 49131)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        // Character permission is consulted only after the general permission is ALLOWED.
        return when (permission) {
            RemakeEntryPermission.DISABLED -> disabledDecision(RemakeEntryDisabledReason.PERMISSION_DISABLED)
            RemakeEntryPermission.UNKNOWN -> hiddenDecision()
            RemakeEntryPermission.ALLOWED -> characterDecision(permission = characterPermission)
        }
    }
}
