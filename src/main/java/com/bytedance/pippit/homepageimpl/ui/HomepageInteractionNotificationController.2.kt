package com.bytedance.pippit.homepageimpl.ui

import com.bytedance.pippit.homepageapi.model.HomepageInteractionNotificationCardType
import com.bytedance.pippit.profileapi.model.ProfileRelationState

internal fun HomepageInteractionNotificationCardType.cardTypeToKey(): String {
    return when (this) {
        HomepageInteractionNotificationCardType.LIKE -> "like"
        HomepageInteractionNotificationCardType.FOLLOW -> "follow"
        HomepageInteractionNotificationCardType.COMMENT -> "comment"
        // REMAKE and CONTINUATION share the "remix" key, so the key alone cannot tell them apart.
        HomepageInteractionNotificationCardType.REMAKE,
        HomepageInteractionNotificationCardType.CONTINUATION -> "remix"
    }
}

/**
 * Replaces any enter_from query parameter with enter_from=toast, keeping the other
 * query parameters and the fragment.
 * 通知 toast enter_from 归一化
 */
internal fun normalizeHomepageInteractionNotificationToastEnterFrom(uriLike: String): String {
    // The fragment is split off first so that a '?' inside it is never taken as the query start:
    // "a#b?c" gives "a?enter_from=toast#b?c".
    val fragmentSeparator = uriLike.indexOf('#')
    val fragment = if (fragmentSeparator >= 0) uriLike.substring(fragmentSeparator) else ""
    val uriWithoutFragment = if (fragmentSeparator >= 0) {
        uriLike.substring(0, fragmentSeparator)
    } else {
        uriLike
    }
    val querySeparator = uriWithoutFragment.indexOf('?')
    val base = if (querySeparator >= 0) uriWithoutFragment.substring(0, querySeparator) else uriWithoutFragment
    val query = if (querySeparator >= 0) uriWithoutFragment.substring(querySeparator + 1) else ""
    // Empty pieces from "&&" or a trailing '&' are dropped, and every enter_from param is removed
    // whatever its value, so exactly one enter_from=toast ends the query: "p?x=1&enter_from=push"
    // gives "p?x=1&enter_from=toast".
    val params = query.split('&')
        .filter { it.isNotEmpty() }
        .filterNot { it.substringBefore('=') == "enter_from" }
    val canonicalQuery = (params + "enter_from=toast").joinToString(separator = "&")
    return "$base?$canonicalQuery$fragment"
}

/**
 * Resolves the trailing affordance from the action id and the relation state.
 * 关注尾随状态
 */
internal fun resolveInteractionNotificationTrailing(
    cardType: HomepageInteractionNotificationCardType,
    actionId: Int?,
    relationState: ProfileRelationState?,
): HomepageInteractionNotificationTrailing {
    // Only FOLLOW cards look at relation state; every other type always gets VIEW.
    if (cardType != HomepageInteractionNotificationCardType.FOLLOW) {
        return HomepageInteractionNotificationTrailing.VIEW
    }
    // actionId 4 wins over any relation state.
    if (actionId == 4) return HomepageInteractionNotificationTrailing.NONE
    // A null or unlisted relation state falls back to the action id, where only 3 gives
    // FOLLOW_BACK.
    return when (relationState) {
        ProfileRelationState.BLOCKED,
        ProfileRelationState.SELF,
        ProfileRelationState.FOLLOWING -> HomepageInteractionNotificationTrailing.NONE

        ProfileRelationState.MUTUAL -> HomepageInteractionNotificationTrailing.MUTUAL
        ProfileRelationState.FOLLOWED_BY -> HomepageInteractionNotificationTrailing.FOLLOW_BACK
        else ->
            if (actionId == 3) HomepageInteractionNotificationTrailing.FOLLOW_BACK else HomepageInteractionNotificationTrailing.NONE
    }
}
