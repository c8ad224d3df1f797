/*
 * Immutable record of a toast awaiting display: action snapshot, source, target thread and
 * conversations.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal data class CanvasProjectPendingToast(
    val snapshot: CanvasProjectActionSnapshot,
    val source: String,
    val targetThreadId: String?,
    val conversations: List<CanvasConversation>,
)
