/*
 * Builds profile navigation events from UI state and formats dashboard counts. toOpenDetailEvent
 * picks the page mode and passes the item through applyUserOverrides. That helper fills author
 * fields only for published items that carry a detail seed, and only when the user has a non-blank
 * secUid. toOpenIdentityEditor yields an editor event only in the owner phase with user data
 * present.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.AuthorInfo

internal fun ProfileContentItem.toOpenDetailEvent(
    uiState: ProfileUiState,
): ProfileEvent {
    // The page identity's mode wins. Only when it is missing does the phase decide, and every
    // phase other than VISITOR falls back to OWNER.
    val pageMode = uiState.pageIdentity?.pageMode ?: if (uiState.phase == ProfilePagePhase.VISITOR) {
        ProfilePageMode.VISITOR
    } else {
        ProfilePageMode.OWNER
    }
    // A blank or whitespace-only secUid is sent as null, never as an empty string.
    return ProfileEvent.OpenContentDetail(
        item = applyUserOverrides(this, uiState.user),
        pageMode = pageMode,
        visitedSecUid = uiState.pageIdentity?.secUid
            ?.trim()
            ?.takeIf { it.isNotEmpty() },
    )
}

// Fills missing author data on published detail items with the current user's profile values.
private fun applyUserOverrides(
    item: ProfileContentItem,
    userState: ProfileUserUiState?,
): ProfileContentItem {
    val override = userState ?: return item
    // Without a usable secUid the user cannot be matched to detail authors, so the item is
    // returned untouched.
    val secUid = override.secUid.trimToNull() ?: return item
    val details = item.inspirationDetailSeed ?: return item
    if (item.source != ProfileContentSource.PUBLISHED) {
        return item
    }

    val normalizedUid = override.uid.trimToNull()
    // A uid that is not a plain number yields null here, so an author id that was missing stays
    // null.
    val normalizedNumericUid = normalizedUid?.toLongOrNull()
    val normalizedNickname = override.nickname.trimToNull()
    val normalizedAvatar = override.avatarUrl.trimToNull()

    val enrichedItems = details.items.map { detailItem ->
        val detailSecUid = detailItem.authorInfo?.secUID.trimToNull()
        // Details credited to a different author are kept as they are. Details with no author
        // secUid are treated as the current user's.
        if (detailSecUid != null && detailSecUid != secUid) {
            return@map detailItem
        }

        // Existing non-blank values win over the user's. For example, a detail nickname of "  "
        // with user nickname "A" becomes "A".
        detailItem.copy(
            uid = detailItem.uid.trimToNull() ?: normalizedUid,
            authorInfo = (detailItem.authorInfo ?: AuthorInfo()).copy(
                id = detailItem.authorInfo?.id ?: normalizedNumericUid,
                nickname = detailItem.authorInfo?.nickname.trimToNull()
                    ?: normalizedNickname,
                avatar = detailItem.authorInfo?.avatar.trimToNull()
                    ?: normalizedAvatar,
                secUID = detailSecUid ?: secUid,
            ),
        )
    }

    return item.copy(
        inspirationDetailSeed = ProfileInspirationDetailSeed(items = enrichedItems),
    )
}

/**
 * Returns the dashboard count text:
 * null counts render as a "-" placeholder, negative counts are clamped to zero.
 */
internal fun formatCountOrDash(count: Long?): String {
    return count?.coerceAtLeast(0L)?.let(::formatCount) ?: "-"
}

private fun String?.trimToNull(): String? {
    return this?.trim()?.takeIf { it.isNotEmpty() }
}

internal fun toOpenIdentityEditor(
    phase: ProfilePagePhase,
    userState: ProfileUserUiState?,
    field: ProfileIdentityField,
): ProfileEvent.OpenIdentityEditor? {
    // Any non-owner phase gets no editor event, so callers must handle null.
    if (phase != ProfilePagePhase.OWNER) {
        return null
    }

    val user = userState ?: return null
    val currentValue = when (field) {
        ProfileIdentityField.AVATAR -> user.avatarUrl
        ProfileIdentityField.NICKNAME -> user.nickname
        ProfileIdentityField.DESCRIPTION -> user.description
    }
    return ProfileEvent.OpenIdentityEditor(
        field = field,
        initialValue = currentValue,
    )
}
