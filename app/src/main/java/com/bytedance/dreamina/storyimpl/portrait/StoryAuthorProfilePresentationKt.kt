/*
 * Stateless helpers for a story author's profile UI. They choose the identifier used to open a
 * profile and decide whether that identifier matches a given story author sec UID, reported as
 * isSelf. They also pick which follow, profile and avatar actions to show. buildPresentation runs
 * resolveTargetForItem, which wraps resolveTarget and createTarget, and then isTargetOwner;
 * isSameAuthor is the shared comparison behind both ownership and follow hiding. Strings are
 * trimmed throughout, and an empty result is treated like null.
 */
@file:JvmName("StoryAuthorProfilePresentationKt")

package com.bytedance.dreamina.storyimpl.portrait

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.InspirationItem
import com.bytedance.pippit.profileapi.model.ProfileRelationState

/**
 * The avatar URL is trimmed and becomes null when empty. isSelf reuses the same resolved target,
 * so a numeric id that was swapped for the story author's sec UID then compares equal to it.
 */
internal fun buildPresentation(
    item: InspirationItem?,
    useStoryAuthor: Boolean,
    storyAuthorSecUID: String?
): StoryAuthorProfilePresentation {
    val target = resolveTargetForItem(item, useStoryAuthor, storyAuthorSecUID)
    val hidden = isTargetOwner(target, useStoryAuthor, storyAuthorSecUID)
    return StoryAuthorProfilePresentation(
        avatarUrl = item?.authorInfo?.avatar?.trim()?.takeIf(String::isNotEmpty),
        targetSecUid = target?.value,
        isSelf = hidden
    )
}

// Prefers the story author's sec UID when the item only carries a numeric author id.
internal fun resolveTargetForItem(
    item: InspirationItem?,
    useStoryAuthor: Boolean,
    storyAuthorSecUID: String?
): StoryAuthorProfileTarget? {
    val baseTarget = resolveTarget(item)
    // A null base target also returns here, because its null source differs from AUTHOR_INFO_ID.
    // Example: blank secUID, id 42, useStoryAuthor true and storyAuthorSecUID " s1 " give target
    // "s1" with CANONICAL_SEC_UID; with useStoryAuthor false the target stays "42" with
    // AUTHOR_INFO_ID.
    if (
        baseTarget?.source != StoryAuthorProfileTargetSource.AUTHOR_INFO_ID ||
        !useStoryAuthor ||
        storyAuthorSecUID.isNullOrBlank()
    ) {
        return baseTarget
    }
    return StoryAuthorProfileTarget(
        value = storyAuthorSecUID.trim(),
        source = StoryAuthorProfileTargetSource.CANONICAL_SEC_UID
    )
}

internal fun resolveTarget(item: InspirationItem?): StoryAuthorProfileTarget? {
    // The author id is turned into text so createTarget can apply the same trim-and-parse rules to
    // it.
    return createTarget(
        secUID = item?.authorInfo?.secUID,
        authorId = item?.authorInfo?.id?.toString()
    )
}

// A non-blank sec UID wins; otherwise a positive numeric author id is used.
internal fun createTarget(
    secUID: String?,
    authorId: String?
): StoryAuthorProfileTarget? {
    secUID?.trim()?.takeIf(String::isNotEmpty)?.let {
        return StoryAuthorProfileTarget(
            value = it,
            source = StoryAuthorProfileTargetSource.CANONICAL_SEC_UID
        )
    }

    // Parsing normalizes the id: "007" becomes "7", while "0", "-3", a non-number or a value
    // beyond Long range gives null, so no target is created.
    val normalizedAuthorId = authorId?.trim()?.toLongOrNull()?.takeIf { it > 0L } ?: return null
    return StoryAuthorProfileTarget(
        value = normalizedAuthorId.toString(),
        source = StoryAuthorProfileTargetSource.AUTHOR_INFO_ID
    )
}

internal fun isTargetOwner(
    target: StoryAuthorProfileTarget?,
    useStoryAuthor: Boolean,
    storyAuthorSecUID: String?
): Boolean {
    // For a null target or a numeric-id target, the caller's flag alone decides ownership. Passing
    // useStoryAuthor false below turns isSameAuthor into a strict trimmed equality of the two sec
    // UIDs.
    if (target?.source != StoryAuthorProfileTargetSource.CANONICAL_SEC_UID) {
        return useStoryAuthor
    }
    return isSameAuthor(
        left = target.value,
        useStoryAuthor = false,
        rightSecUID = storyAuthorSecUID
    )
}

internal fun resolveFollowPresentation(
    useStoryAuthor: Boolean,
    rightSecUID: String?,
    showLegacyFollow: Boolean,
    legacyFollowStatus: String?,
    followRelationState: ProfileRelationState?,
    followActionPending: Boolean,
    hasPostLoginFollowAction: Boolean,
    loggedIn: Boolean
): StoryAuthorFollowPresentation {
    val normalizedRightSecUID = rightSecUID?.trim()?.takeIf(String::isNotEmpty)
    // The result is hidden when story author mode is off, when no sec UID is given, or when
    // isSameAuthor matches. showLegacyFollow true forces that match; otherwise the sec UID is
    // compared with legacyFollowStatus after trimming.
    if (!useStoryAuthor || normalizedRightSecUID == null || isSameAuthor(
            left = normalizedRightSecUID,
            useStoryAuthor = showLegacyFollow,
            rightSecUID = legacyFollowStatus
        )
    ) {
        return StoryAuthorFollowPresentation.HIDDEN
    }
    // Login and a queued post-login action are checked before the relation state, so
    // followRelationState and followActionPending only shape logged-out results.
    if (loggedIn) {
        return StoryAuthorFollowPresentation.CONFIRMATION
    }
    if (hasPostLoginFollowAction) {
        return StoryAuthorFollowPresentation.PENDING
    }
    return when (followRelationState) {
        null,
        ProfileRelationState.UNKNOWN -> {
            // With no known relation, a pending follow action hides the button; otherwise FOLLOW
            // is offered.
            if (followActionPending) {
                StoryAuthorFollowPresentation.HIDDEN
            } else {
                StoryAuthorFollowPresentation.FOLLOW
            }
        }

        // Only a relation where the author is not yet followed offers FOLLOW. The else branch
        // covers FOLLOWING, MUTUAL, BLOCKED and SELF, and all of them hide it.
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.FOLLOWED_BY -> StoryAuthorFollowPresentation.FOLLOW
        else -> StoryAuthorFollowPresentation.HIDDEN
    }
}

internal fun all(first: Boolean, second: Boolean, third: Boolean): Boolean {
    return first && second && third
}

internal fun resolveProfileAction(
    rightSecUID: String?,
    useStoryAuthor: Boolean
): StoryAuthorProfileAction {
    // Any sec UID with a non-whitespace character opens the typed profile; null or blank gives
    // NONE.
    return when {
        !rightSecUID.isNullOrBlank() -> StoryAuthorProfileAction.OPEN_TYPED_PROFILE
        else -> StoryAuthorProfileAction.NONE
    }
}

internal fun resolveAvatarAction(
    targetKey: String?,
    currentTargetKey: String?
): StoryAuthorAvatarAction {
    // Both keys are trimmed before comparing. Target " a1 " against current "a1" gives
    // CLOSE_DETAIL, a null or different current key gives OPEN_PROFILE, and a blank target gives
    // NONE.
    val normalizedTargetKey = targetKey?.trim()?.takeIf(String::isNotEmpty) ?: return StoryAuthorAvatarAction.NONE
    return if (currentTargetKey?.trim() == normalizedTargetKey) {
        StoryAuthorAvatarAction.CLOSE_DETAIL
    } else {
        StoryAuthorAvatarAction.OPEN_PROFILE
    }
}

internal fun isSameAuthor(
    left: String?,
    useStoryAuthor: Boolean,
    rightSecUID: String?
): Boolean {
    // The flag short-circuits to a match; otherwise two nulls or two blanks never count as the
    // same author.
    if (useStoryAuthor) return true
    val normalizedLeft = left?.trim()?.takeIf(String::isNotEmpty)
    val normalizedRight = rightSecUID?.trim()?.takeIf(String::isNotEmpty)
    return normalizedLeft != null && normalizedLeft == normalizedRight
}

internal fun toFollowAction(
    relationState: ProfileRelationState?
): StoryPostLoginFollowAction {
    // This when covers every enum value plus null without an else, so adding an enum value
    // requires a branch here. An unknown relation asks for a refresh rather than a follow or no
    // action.
    return when (relationState) {
        ProfileRelationState.NOT_FOLLOWING,
        ProfileRelationState.FOLLOWED_BY -> StoryPostLoginFollowAction.FOLLOW
        ProfileRelationState.FOLLOWING,
        ProfileRelationState.MUTUAL,
        ProfileRelationState.BLOCKED,
        ProfileRelationState.SELF -> StoryPostLoginFollowAction.NONE
        ProfileRelationState.UNKNOWN,
        null -> StoryPostLoginFollowAction.REFRESH_RELATION
    }
}
