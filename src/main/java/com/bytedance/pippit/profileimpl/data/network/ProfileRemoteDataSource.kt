package com.bytedance.pippit.profileimpl.data.network

import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileCharacterSummary
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageAuthorLabel
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageData
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageDataSource
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageStats
import com.bytedance.pippit.profileimpl.data.ProfilePersonalPageUser
import com.bytedance.pippit.profileimpl.data.ProfileRelationPage
import com.bytedance.pippit.profileimpl.data.profileAccountUnavailableExceptionOrNull

/**
 * 基于远端接口的 profile 读取 / 写入实现。
 */
internal class ProfileRemoteDataSource(
    private val api: ProfileRemoteApi
) : ProfilePersonalPageDataSource {
    override suspend fun getCurrentUserSecUid(): String {
        val currentUserInfo = api.getCurrentUserInfo()
        return requireNonBlankField(currentUserInfo.secUid, "current user sec_uid")
    }

    /**
     * The returned state comes from the response, not from what the call was expected to produce.
     */
    override suspend fun unfollowUser(uid: String): ProfileRelationState {
        val targetSecUid = requireTargetSecUid(uid)
        return requireRelationState(
            raw = api.unfollow(UpdateFollowRequest(secUid = targetSecUid)).relationStatus,
            fieldName = "unfollow relation_status"
        )
    }

    override suspend fun followUser(uid: String): ProfileRelationState {
        val targetSecUid = requireTargetSecUid(uid)
        return requireRelationState(
            raw = api.follow(UpdateFollowRequest(secUid = targetSecUid)).relationStatus,
            fieldName = "follow relation_status"
        )
    }

    override suspend fun getPersonalPage(uid: String): ProfilePersonalPageData {
        val targetSecUid = requireTargetSecUid(uid)
        // Only the remote call is mapped to an account-unavailable error; mapping failures pass through.
        val data = try {
            api.getPersonalPage(PersonalPageInfoRequest(secUid = targetSecUid))
        } catch (throwable: ProfileRemoteException) {
            // Errors that do not map to an account-unavailable case are rethrown unchanged.
            throw profileAccountUnavailableExceptionOrNull(throwable.ret, throwable.errmsg) ?: throwable
        }
        // Missing user or stats throw a mapping exception, not the account-unavailable error.
        val rawUser = data.user ?: throw ProfileRemoteMappingException("personal page user is null")
        // The uid is trimmed, and a blank uid fails instead of producing an empty string.
        val responseUid = rawUser.uid.trimToNull()
            ?: throw ProfileRemoteMappingException("personal page uid is empty")
        val user = ProfilePersonalPageUser(
            uid = responseUid,
            secUid = rawUser.secUid.trimToNull()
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

        val rawStats = data.stats ?: throw ProfileRemoteMappingException("personal page stats is null")
        val stats = ProfilePersonalPageStats(
            followingCount = rawStats.followingCount.requireNonNegativeLong("following_count"),
            followerCount = rawStats.followerCount.requireNonNegativeLong("follower_count"),
            totalLikeCount = rawStats.totalLikeCount.requireNonNegativeLong("total_like_count")
        )
        // Unlike the follow responses, the relation status here does not go through
        // requireRelationState.
        val relationState = data.relationStatus.toRelationState()
        // A missing summary stays null. A null or negative character count becomes 0. Blank
        // preview URLs are dropped before taking three, so up to three non-blank URLs survive even
        // if earlier entries are empty.
        val characterSummary = data.characterSummary?.let { rawSummary ->
            ProfileCharacterSummary(
                characterCount = rawSummary.characterCount?.coerceAtLeast(0L) ?: 0L,
                previewAvatarUrls = rawSummary.previewCharacters
                    .orEmpty()
                    .mapNotNull { preview -> preview.avatarUrl.trimToNull() }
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
        // Unlike follow and unfollow, blocking sends the trimmed uid itself rather than the value
        // from requireTargetSecUid.
        val targetUid = uid.trim()
        return requireRelationState(
            raw = api.updateBlock(uid = targetUid, block = block).relationStatus,
            fieldName = "block relation_status"
        )
    }

    override suspend fun listFollowing(
        uid: String,
        cursor: String?,
        count: Int
    ): ProfileRelationPage {
        // Both relation lists build their request through the same helper, so uid, cursor and
        // count are handled the same way.
        val request = buildRelationListRequest(
            uid = uid,
            cursor = cursor,
            count = count
        )
        return api.listFollowing(request).toRelationPage()
    }

    override suspend fun listFollowers(
        uid: String,
        cursor: String?,
        count: Int
    ): ProfileRelationPage {
        val request = buildRelationListRequest(
            uid = uid,
            cursor = cursor,
            count = count
        )
        return api.listFollowers(request).toRelationPage()
    }

}
