/*
 * Side-effect-free helpers for the prompt UI that turn flags, counts and relation states into
 * display and dismissal decisions.
 */
@file:JvmName("InspirationPromptUIDelegateKt")

package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal fun shouldDisplayFollowStateForPrompt(
    followTriState: Long?,
    isCurrentAccount: Boolean,
    isCurrentUser: Boolean,
): Boolean {
    // A null or negative tri-state means no follow state. For example, -1 shows the state only if
    // either account flag is true.
    val hasFollowState = followTriState != null && followTriState >= 0L
    return isCurrentAccount || isCurrentUser || hasFollowState
}

internal fun overflowCount(count: Int): Int {
    // Counts up to 3 give 0, and larger counts drop by two, so 3 gives 0, 4 gives 2 and 5 gives 3.
    return if (count > 3) count - 2 else 0
}

internal fun canDismissTopInputPanel(
    isSendingComment: Boolean,
    isDragging: Boolean,
    count: Int,
): Boolean {
    return !isSendingComment && !isDragging && count > 0
}

internal fun ProfileRelationState.toFollowingFlag(): Boolean? {
    return when (this) {
        ProfileRelationState.FOLLOWING, ProfileRelationState.MUTUAL -> true
        ProfileRelationState.NOT_FOLLOWING, ProfileRelationState.FOLLOWED_BY -> false
        // These states carry no following answer, so callers get null.
        ProfileRelationState.UNKNOWN, ProfileRelationState.SELF, ProfileRelationState.BLOCKED -> null
    }
}
