/*
 * Immutable outcome of the remake entry checks: a state plus a reason that is present only for
 * DISABLED, with the constructor rejecting mismatched pairs.
 */
package com.bytedance.dreamina.storyimpl.shortdrama.remake.entry

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect

data class RemakeEntryDecision(
    val state: RemakeEntryState,
    val disabledReason: RemakeEntryDisabledReason? = null,
) {
    companion object {
        @JvmField
        var quickRedirect: ChangeQuickRedirect? = null
    }

    init {
        val patch = quickRedirect
        // A disabled decision must carry a reason, any other state must not.
        if (patch == null || !PatchProxy.a(state, disabledReason, this, patch, false, 49118).a) {
            // Throws IllegalArgumentException, e.g. for DISABLED with a null reason or HIDDEN with
            // a reason.
            require((state == RemakeEntryState.DISABLED) == (disabledReason != null))
        }
    }
}
