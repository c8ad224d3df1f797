/*
 * Bridges an InspirationItem to a remake entry decision and maps a decision to a message resource
 * id for display.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

object RemakeEntryUiMapper {
    @JvmField
    var quickRedirect: ChangeQuickRedirect? = null

    fun resolveDecision(
        inspiration: InspirationItem?,
        contentCardType: String?,
    ): RemakeEntryDecision {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(inspiration, contentCardType, this, redirect, false, 49160)
            if (result.a) {
                return result.b as RemakeEntryDecision
            }
        }
        // A null inspiration yields a HIDDEN decision without consulting the guard.
        return inspiration?.resolveRemakeEntry(contentCardType)
            ?: RemakeEntryDecision(state = RemakeEntryState.HIDDEN)
    }

    fun toMessageResId(decision: RemakeEntryDecision): Int? {
        val redirect = quickRedirect
        if (redirect != null) {
            val result = PatchProxy.a(decision, this, redirect, false, 49162)
            if (result.a) {
                return result.b as Int?
            }
        }
        // Only DISABLED decisions carry a reason, so HIDDEN and ENABLED map to null and need no
        // message. Qualification and permission failures share one resource, while a forbidden
        // character has its own.
        return when (decision.disabledReason) {
            null -> null
            RemakeEntryDisabledReason.FORBIDDEN_CHARACTER -> 2130906299
            RemakeEntryDisabledReason.QUALIFICATION_DISABLED,
            RemakeEntryDisabledReason.PERMISSION_DISABLED,
                -> 2130906295
        }
    }
}
