/*
 * Pairs a conversation submission with its recovery status in one immutable value.
 */
package com.bytedance.pippit.unifiedagent.impl.project

data class CanvasRecoveryState(
    val submission: CanvasConversation,
    val status: CanvasRecoveryStatus,
)
