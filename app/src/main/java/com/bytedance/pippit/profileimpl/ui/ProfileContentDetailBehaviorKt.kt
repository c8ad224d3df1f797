/*
 * Decides how a profile content item's detail opens. resolveDetailMode picks one of five modes
 * from the item's type and source and the page mode. resolvePageMode decides owner or visitor
 * again for liked items by comparing the author with the current account. The other helpers each
 * test one field.
 */
package com.bytedance.pippit.profileimpl.ui

import com.bytedance.pippit.profileimpl.mvi.ProfileContentAuditState
import com.bytedance.pippit.profileimpl.mvi.ProfileContentItem
import com.bytedance.pippit.profileimpl.mvi.ProfileContentSource
import com.bytedance.pippit.profileimpl.mvi.ProfileContentType
import com.bytedance.pippit.profileimpl.mvi.ProfilePageMode

internal fun isChallenge(item: ProfileContentItem): Boolean {
    return item.type == ProfileContentType.CHALLENGE
}

internal fun isRejected(item: ProfileContentItem): Boolean {
    return item.auditState == ProfileContentAuditState.REJECTED
}

internal fun resolveDetailMode(
    item: ProfileContentItem,
    pageMode: ProfilePageMode
): ProfileContentDetailMode {
    // Branch order matters: both challenge cases come before the LIKED check, and page mode only
    // matters for published inspirations. For example, a liked challenge is CHALLENGE_LIKED on any
    // page.
    return when {
        item.type == ProfileContentType.CHALLENGE &&
            item.source == ProfileContentSource.LIKED -> {
            ProfileContentDetailMode.CHALLENGE_LIKED
        }

        item.type == ProfileContentType.CHALLENGE -> {
            ProfileContentDetailMode.CHALLENGE_PUBLISHED
        }

        item.source == ProfileContentSource.LIKED -> {
            ProfileContentDetailMode.INSPIRATION_LIKED
        }

        pageMode == ProfilePageMode.OWNER -> {
            ProfileContentDetailMode.INSPIRATION_OWNER_PUBLISHED
        }

        else -> {
            ProfileContentDetailMode.INSPIRATION_PUBLIC
        }
    }
}

internal fun resolvePageMode(
    item: ProfileContentItem,
    pageMode: ProfilePageMode,
    currentAccount: ProfileAccountIdentity?
): ProfilePageMode {
    // Items that are not liked keep the caller's page mode.
    if (item.source != ProfileContentSource.LIKED) {
        return pageMode
    }

    // Liked items: the author's sec uid decides ownership when present, otherwise the numeric uid.
    val normalizedAuthorSecUid = item.authorSecUid.trimToNull()
    val normalizedCurrentSecUid = currentAccount?.secUid.trimToNull()
    // Once the author sec uid is present the numeric uid is never checked, so a null account or a
    // blank current sec uid gives VISITOR.
    if (normalizedAuthorSecUid != null) {
        return if (normalizedAuthorSecUid == normalizedCurrentSecUid) {
            ProfilePageMode.OWNER
        } else {
            ProfilePageMode.VISITOR
        }
    }

    val normalizedAuthorUid = item.authorUid.trimToNull()
    // A zero or negative userId counts as absent and never matches. The match is on decimal text,
    // so an author uid of " 42 " matches userId 42.
    val normalizedCurrentUid = currentAccount?.userId
        ?.takeIf { it > 0L }
        ?.toString()
    return if (normalizedAuthorUid != null && normalizedAuthorUid == normalizedCurrentUid) {
        ProfilePageMode.OWNER
    } else {
        ProfilePageMode.VISITOR
    }
}

/**
 * Null, empty and whitespace-only strings all become null, so two blank ids never count as equal.
 */
private fun String?.trimToNull(): String? {
    return this
        ?.trim()
        ?.takeIf { it.isNotEmpty() }
}
