/*
 * Adapts a remote profile API to the personal-page data source. Most calls trim and check the
 * target sec_uid, call the api, then map the raw response into the profile model types. Server
 * relation codes 1 to 5 are converted in two ways: toRelationState falls back to UNKNOWN and is
 * used for the personal page and relation lists, while requireRelationState throws and is used for
 * follow, unfollow and block responses. A required field that is missing raises
 * ProfileRemoteMappingException, and a blank target sec_uid raises IllegalArgumentException before
 * any request is sent. The class keeps no state beyond the api reference.
 */
package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSummary
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageAuthorLabel
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageData
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageDataSource
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageStats
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageUser
import com.bytedance.pippit.profileimpl.data.ProfileRelationPage
import com.bytedance.pippit.profileimpl.data.createUnavailableException
import com.bytedance.pippit.profileimpl.data.ProfileRelationUser

/**
 * 基于远端接口的 profile 读取 / 写入实现。
 */
internal class ProfileRemoteDataSource(
    private val api: ProfileRemoteApi
) : ProfilePersonalPageDataSource {
    // The repository reads this as the current user's sec_uid; a blank one gives null.
    override suspend fun getCurrentUid(): String? = trimToNull(api.getCurrentUserInfo().secUid)

    /**
     * When follow is true the call goes to followUser, otherwise to unfollowUser; both throw if
     * the response code is outside 1 to 5.
     */
    override suspend fun updateRelationState(secUid: String, follow: Boolean): ProfileRelationState =
        if (follow) followUser(secUid) else unfollowUser(secUid)

    // The relation is the one the personal page reports.
    override suspend fun loadRelationState(secUid: String): ProfileRelationState = loadPersonalPage(secUid).relationState

    /**
     * A refresh does the same full personal-page fetch as a load, because nothing is cached here.
     */
    override suspend fun refreshRelationState(secUid: String): ProfileRelationState = loadPersonalPage(secUid).relationState

    /**
     * The cursor is non-null here, but the request builder trims it to null when blank, so a
     * cursor of "  " sends no cursor.
     */
    override suspend fun loadFollowerPage(secUid: String, cursor: String, pageSize: Int): ProfileRelationPage =
        listFollowers(secUid, cursor, pageSize)

    override suspend fun loadFollowingPage(secUid: String, cursor: String, pageSize: Int): ProfileRelationPage =
        listFollowing(secUid, cursor, pageSize)

    /**
     * Unlike getCurrentUid, a blank or missing sec_uid throws ProfileRemoteMappingException
     * instead of returning null.
     */
    suspend fun getCurrentUserSecUid(): String {
        val currentUserInfo = api.getCurrentUserInfo()
        return requireNonBlankField(currentUserInfo.secUid, "current user sec_uid")
    }

    /**
     * The uid is used as the target sec_uid, and a blank value throws IllegalArgumentException
     * before the request is sent.
     */
    suspend fun unfollowUser(uid: String): ProfileRelationState {
        val targetSecUid = requireTargetSecUid(uid)
        return requireRelationState(
            value = api.unfollow(UpdateFollowRequest(targetSecUid = targetSecUid)).relationStatus,
            field = "unfollow relation_status"
        )
    }

    suspend fun followUser(uid: String): ProfileRelationState {
        val targetSecUid = requireTargetSecUid(uid)
        return requireRelationState(
            value = api.follow(UpdateFollowRequest(targetSecUid = targetSecUid)).relationStatus,
            field = "follow relation_status"
        )
    }

    override suspend fun loadPersonalPage(uid: String): ProfilePersonalPageData {
        val targetSecUid = requireTargetSecUid(uid)
        // Only the remote call is mapped to an account-unavailable error; mapping failures pass through.
        val data = try {
            api.getPersonalPage(PersonalPageInfoRequest(targetSecUid = targetSecUid))
        } catch (throwable: ProfileRemoteException) {
            // createUnavailableException can return null, and in that case the original remote
            // exception is rethrown unchanged.
            throw createUnavailableException(throwable.ret, throwable.errmsg) ?: throwable
        }
        // User and stats are required, so a null user, a null stats block, or a blank uid or
        // sec_uid fails the whole page load.
        val rawUser = data.user ?: throw ProfileRemoteMappingException("personal page user is null")
        val responseUid = trimToNull(rawUser.uid)
            ?: throw ProfileRemoteMappingException("personal page uid is empty")
        val user = ProfilePersonalPageUser(
            uid = responseUid,
            secUid = trimToNull(rawUser.secUid)
                ?: throw ProfileRemoteMappingException("personal page sec_uid is empty"),
            nickname = rawUser.nickname,
            avatarUrl = rawUser.avatarUrl,
            description = rawUser.description,
            authorLabels = rawUser.authorLabels.orEmpty().map { label ->
                ProfilePersonalPageAuthorLabel(
                    labelId = label.labelId,
                    labelName = label.labelName,
                    type = label.type,
                    isShow = label.isShow,
                    style = label.style
                )
            }
        )

        // A null count throws, but a negative count is clamped, so a following_count of -5 becomes
        // 0.
        val rawStats = data.stats ?: throw ProfileRemoteMappingException("personal page stats is null")
        val stats = ProfilePersonalPageStats(
            followingCount = requireNonNegativeLong(rawStats.followingCount, "following_count"),
            followerCount = requireNonNegativeLong(rawStats.followerCount, "follower_count"),
            totalLikeCount = requireNonNegativeLong(rawStats.totalLikeCount, "total_like_count")
        )
        // A null or unknown relation code becomes UNKNOWN here instead of failing the page.
        val relationState = data.relationStatus.toRelationState()
        // The summary stays null when absent; a null or negative characterCount becomes 0. Blank
        // avatar URLs are dropped before the cut to three, so five previews with two blanks keep
        // the three non-blank ones.
        val characterSummary = data.characterSummary?.let { rawSummary ->
            ProfileCharacterSummary(
                characterCount = rawSummary.characterCount?.coerceAtLeast(0L) ?: 0L,
                previewAvatarUrls = rawSummary.previewCharacters
                    .orEmpty()
                    .mapNotNull { preview -> trimToNull(preview.avatarUrl) }
                    .take(3)
            )
        }
        return ProfilePersonalPageData(
            user = user,
            stats = stats,
            relationState = relationState,
            characterSummary = characterSummary
        )
    }

    override suspend fun updateBlock(
        uid: String,
        block: Boolean
    ): ProfileRelationState {
        val targetUid = uid.trim()
        // The block response must carry a code from 1 to 5, or ProfileRemoteMappingException names
        // the block field.
        return requireRelationState(
            value = api.updateBlock(targetUid = targetUid, block = block).relationStatus,
            field = "block relation_status"
        )
    }

    suspend fun listFollowing(
        uid: String,
        cursor: String?,
        count: Int
    ): ProfileRelationPage {
        // Building the request rejects a count of zero or less and a blank uid before the api is
        // reached.
        val request = buildRelationListRequest(
            targetSecUid = uid,
            cursor = cursor,
            count = count
        )
        return api.listFollowing(request).toRelationPage()
    }

    suspend fun listFollowers(
        uid: String,
        cursor: String?,
        count: Int
    ): ProfileRelationPage {
        val request = buildRelationListRequest(
            targetSecUid = uid,
            cursor = cursor,
            count = count
        )
        // This is the same flow as listFollowing, sent to the followers endpoint.
        return api.listFollowers(request).toRelationPage()
    }

}

internal fun requireNonBlankField(value: String?, field: String): String {
    // Both null and whitespace-only values throw, with a message of the form "<field> is empty".
    return trimToNull(value) ?: throw ProfileRemoteMappingException("$field is empty")
}

internal fun trimToNull(value: String?): String? {
    // Null, "" and whitespace-only all give null, while "  a " gives "a".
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
 * A null users list gives an empty page, and a null hasMore counts as false.
 */
internal fun RelationListData.toRelationPage(): ProfileRelationPage {
    return ProfileRelationPage(
        users = users.orEmpty().mapNotNull { item ->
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
 * This throws IllegalArgumentException rather than the mapping exception, because it checks caller
 * input and not the server response.
 */
internal fun requireTargetSecUid(value: String?): String {
    return trimToNull(value) ?: throw IllegalArgumentException("target_sec_uid is empty")
}

internal fun requireNonNegativeLong(value: Long?, field: String?): Long {
    // A null value throws; any other value is clamped to at least 0.
    val checked = value ?: throw ProfileRemoteMappingException("$field is null")
    return checked.coerceAtLeast(0L)
}

/**
 * This uses the same code table as toRelationState but is strict: null, 0 or 6 throws with the
 * field name and the value.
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
    // For example, a count of 0 fails here with IllegalArgumentException, and the sec_uid check
    // runs after this one.
    require(count > 0) { "relation list count must be positive" }
    return RelationListRequest(
        targetSecUid = requireTargetSecUid(targetSecUid),
        cursor = trimToNull(cursor),
        count = count,
    )
}
