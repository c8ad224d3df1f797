/*
 * Keeps pending toasts in a map keyed by the snapshot's interactionId. Adding again with the same
 * id replaces the earlier entry, and removal returns the entry and drops it in one step.
 */
package com.bytedance.pippit.unifiedagent.impl.project

internal class CanvasProjectPendingToastStore {
    // 以 interactionId 为键保存待展示的 toast。
    private val pendingToasts = mutableMapOf<String, CanvasProjectPendingToast>()

    fun addPendingToast(
        snapshot: CanvasProjectActionSnapshot,
        source: String,
        targetThreadId: String?,
        conversations: List<CanvasConversation>,
    ) {
        // toList copies the caller's list, so later changes to a mutable list the caller passed do
        // not reach the stored toast.
        pendingToasts[snapshot.interactionId] = CanvasProjectPendingToast(
            snapshot = snapshot,
            source = source,
            targetThreadId = targetThreadId,
            conversations = conversations.toList(),
        )
    }

    fun removePendingToast(interactionId: String): CanvasProjectPendingToast? {
        return pendingToasts.remove(interactionId)
    }
}
