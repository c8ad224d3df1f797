/*
 * Holds at most one deferred follow action, keyed by a trimmed target secUid. setPendingAction
 * rejects blank targets and refuses while another action is already pending, so the first request
 * wins. consumePendingAction always clears the slot, but returns the action only when
 * shouldExecute is true.
 */
package com.bytedance.pippit.profileimpl.mvi

internal class ProfileFollowLoginContinuation {
    private var pendingAction: PendingAction? = null

    fun isPendingFor(targetSecUid: String): Boolean {
        // A blank argument trims to empty and never matches, because empty targets are never
        // stored.
        return pendingAction?.targetSecUid == targetSecUid.trim()
    }

    fun hasPendingAction(): Boolean = pendingAction != null

    fun setPendingAction(targetSecUid: String, action: ProfileFollowAction): Boolean {
        val normalizedTarget = targetSecUid.trim()
        if (normalizedTarget.isEmpty()) return false
        if (pendingAction != null) return false
        pendingAction = PendingAction(normalizedTarget, action)
        return true
    }

    fun consumePendingAction(shouldExecute: Boolean): ProfileFollowAction? {
        val pending = pendingAction ?: return null
        val action = pending.action
        pendingAction = null
        return action.takeIf { shouldExecute }
    }

    fun clearPending() {
        pendingAction = null
    }

    private data class PendingAction(
        val targetSecUid: String,
        val action: ProfileFollowAction,
    )
}
