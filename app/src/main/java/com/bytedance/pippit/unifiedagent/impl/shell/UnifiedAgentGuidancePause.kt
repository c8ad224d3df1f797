/*
 * Pairs a pause reason with a string token; equality compares both.
 */
package com.bytedance.pippit.unifiedagent.impl.shell

data class UnifiedAgentGuidancePause(
    val reason: UnifiedAgentGuidancePauseReason,
    val token: String,
)
