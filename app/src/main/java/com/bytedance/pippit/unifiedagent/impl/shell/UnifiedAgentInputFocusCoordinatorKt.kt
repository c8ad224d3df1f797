/*
 * Maps focus presence and root membership to a focus target. Having no focus wins over membership.
 */
@file:JvmName("UnifiedAgentInputFocusCoordinatorKt")

package com.bytedance.pippit.unifiedagent.impl.shell

internal fun resolveFocusTarget(hasFocus: Boolean, isNativeInput: Boolean): UnifiedAgentFocusTarget {
    return when {
        !hasFocus -> UnifiedAgentFocusTarget.CLEARED
        isNativeInput -> UnifiedAgentFocusTarget.NATIVE_INPUT
        else -> UnifiedAgentFocusTarget.EXTERNAL_FOCUS
    }
}
