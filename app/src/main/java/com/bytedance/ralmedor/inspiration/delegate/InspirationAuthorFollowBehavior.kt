/*
 * Stateless helpers for an author follow control: one gives the relation that following would lead
 * to, one turns relation, follow phase and two flags into a presentation, and one checks whether a
 * followed author is the author shown, by id and then by name.
 */
package com.bytedance.ralmedor.inspiration.delegate

import com.bytedance.pippit.profileapi.model.ProfileRelationState

/**
 * Returns null for FOLLOWING, MUTUAL and any other state not listed, so callers can tell that no
 * change applies.
 */
internal fun normalizeProfileRelation(relationState: ProfileRelationState): ProfileRelationState? {
    return when (relationState) {
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.UNKNOWN,
        -> ProfileRelationState.FOLLOWING

        ProfileRelationState.FOLLOWED_BY -> ProfileRelationState.MUTUAL
        else -> null
    }
}

internal fun toFollowPresentation(
    relationState: ProfileRelationState,
    phase: InspirationAuthorFollowPhase,
    followingBookmarkAvailable: Boolean,
    treatUnknownAsEmpty: Boolean,
): InspirationAuthorFollowPresentation {
    // Without the bookmark flag, every relation and phase is hidden, even before the phase is
    // checked.
    if (!followingBookmarkAvailable) {
        return InspirationAuthorFollowPresentation.empty()
    }
    if (phase == InspirationAuthorFollowPhase.IDLE) {
        return when (relationState) {
            ProfileRelationState.NOT_FOLLOWING,
            ProfileRelationState.FOLLOWED_BY,
            -> InspirationAuthorFollowPresentation(
                visible = true,
                clickable = true,
            )

            // UNKNOWN is hidden only when the caller asks for that; otherwise it is treated like
            // NOT_FOLLOWING.
            ProfileRelationState.UNKNOWN -> if (treatUnknownAsEmpty) {
                InspirationAuthorFollowPresentation.empty()
            } else {
                InspirationAuthorFollowPresentation(
                    visible = true,
                    clickable = true,
                )
            }

            else -> InspirationAuthorFollowPresentation.empty()
        }
    }

    // Any phase other than IDLE shows a fixed, non-clickable label, and only for FOLLOWING or
    // MUTUAL, so NOT_FOLLOWING in such a phase yields an empty presentation.
    return when (relationState) {
        ProfileRelationState.FOLLOWING -> InspirationAuthorFollowPresentation(
            visible = true,
            clickable = false,
            label = InspirationAuthorFollowPresentation.Label.FOLLOWED,
            false,
        )

        ProfileRelationState.MUTUAL -> InspirationAuthorFollowPresentation(
            visible = true,
            clickable = false,
            label = InspirationAuthorFollowPresentation.Label.MUTUAL,
            false,
        )

        else -> InspirationAuthorFollowPresentation.empty()
    }
}

internal fun matchesFollowedAuthor(
    followedAuthorId: String?,
    followedAuthorName: String?,
    currentAuthorId: String?,
    currentAuthorName: String?,
): Boolean {
    val normalizedFollowedId = followedAuthorId?.trim()?.takeIf(String::isNotEmpty)
    val normalizedCurrentId = currentAuthorId?.trim()?.takeIf(String::isNotEmpty)
    // Ids are trimmed and blank ones dropped first, so " 42 " matches "42" but two blank ids never
    // match.
    if (normalizedFollowedId != null && normalizedFollowedId == normalizedCurrentId) {
        return true
    }
    // This is reached when the ids differ or are missing, so a matching name still returns true
    // even when both ids are set and differ.
    val normalizedFollowedName = followedAuthorName?.trim()?.takeIf(String::isNotEmpty)
    val normalizedCurrentName = currentAuthorName?.trim()?.takeIf(String::isNotEmpty)
    return normalizedFollowedName != null && normalizedFollowedName == normalizedCurrentName
}
