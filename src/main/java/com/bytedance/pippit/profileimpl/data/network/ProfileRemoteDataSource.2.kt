package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileRelationPage
import com.bytedance.pippit.profileimpl.data.ProfileRelationUser

/**
 * Whitespace-only counts as empty. Returns the trimmed value, and the exception message names the
 * field.
 */
internal fun requireNonBlankField(value: String?, field: String): String {
    return trimToNull(value) ?: throw ProfileRemoteMappingException("$field is empty")
}

/**
 * For example, "  ab " becomes "ab", while "   " and null both become null.
 */
internal fun trimToNull(value: String?): String? {
    return value?.trim()?.takeIf { it.isNotEmpty() }
}

// Maps the server's relation status code; unknown codes fall back to UNKNOWN.
internal fun Int?.toRelationState(): ProfileRelationState {
    return when (this) {
        1 -> ProfileRelationState.NOT_FOLLOWING
        2 -> ProfileRelationState.FOLLOWING
        3 -> ProfileRelationState.FOLLOWED_BY
        4 -> ProfileRelationState.MUTUAL
        5 -> ProfileRelationState.BLOCKED
        else -> ProfileRelationState.UNKNOWN
    }
}

/**
 * Users with a blank uid or secUid are dropped, not failing the page. A missing hasMore reads as
 * false.
 */
internal fun RelationListData.toRelationPage(): ProfileRelationPage {
    return ProfileRelationPage(
        items = users.orEmpty().mapNotNull { item ->
            val uid = trimToNull(item.uid) ?: return@mapNotNull null
            val secUid = trimToNull(item.secUid) ?: return@mapNotNull null
            ProfileRelationUser(
                uid = uid,
                secUid = secUid,
                nickname = item.nickname,
                avatarUrl = item.avatarUrl,
                relationState = item.relationStatus.toRelationState(),
            )
        },
        nextCursor = nextCursor,
        hasMore = hasMore == true,
    )
}

/**
 * Throws IllegalArgumentException because this checks caller input, not server data.
 */
internal fun requireTargetSecUid(value: String?): String {
    return trimToNull(value) ?: throw IllegalArgumentException("target_sec_uid is empty")
}

/**
 * Null throws, and negative values are clamped, so -3 becomes 0.
 */
internal fun requireNonNegativeLong(value: Long?, field: String?): Long {
    val checked = value ?: throw ProfileRemoteMappingException("$field is null")
    return checked.coerceAtLeast(0L)
}

/**
 * Strict form of toRelationState: unknown codes throw instead of mapping to UNKNOWN.
 */
internal fun requireRelationState(value: Int?, field: String): ProfileRelationState {
    return when (value) {
        1 -> ProfileRelationState.NOT_FOLLOWING
        2 -> ProfileRelationState.FOLLOWING
        3 -> ProfileRelationState.FOLLOWED_BY
        4 -> ProfileRelationState.MUTUAL
        5 -> ProfileRelationState.BLOCKED
        else -> throw ProfileRemoteMappingException("$field is invalid: $value")
    }
}

internal fun buildRelationListRequest(
    targetSecUid: String?,
    cursor: String?,
    count: Int,
): RelationListRequest {
    // Checked before targetSecUid, so a bad count is reported first.
    require(count > 0) { "relation list count must be positive" }
    return RelationListRequest(
        targetSecUid = requireTargetSecUid(targetSecUid),
        cursor = trimToNull(cursor),
        count = count,
    )
}
