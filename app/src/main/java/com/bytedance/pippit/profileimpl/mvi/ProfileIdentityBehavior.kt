package com.bytedance.pippit.profileimpl.mvi

import com.mimenix.core.utils.getString

// Picks the label resource for the given relation code.
internal fun getFollowLabel(relationState: Int): String {
    // Any other code, 0 included, falls back to the plain follow label.
    val resId = when (relationState) {
        1068 -> R.string.profile__following_relation
        1069 -> R.string.profile__followed_relation
        else -> R.string.profile__follow_from_profile
    }
    return getString(resId)
}

// Either takes the refreshed user as a whole, or keeps the base user and only copies the counts.
internal fun mergeUserState(
    base: ProfileUserUiState?,
    refreshed: ProfileUserUiState,
    replaceEntirely: Boolean,
): ProfileUserUiState {
    if (replaceEntirely) return refreshed
    // With no base, refreshed is merged onto itself and comes back unchanged.
    return (base ?: refreshed).applyFollowState(refreshed)
}
