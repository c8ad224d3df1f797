/*
 * Builds profile data for owner and visitor routes: it resolves which sec_uid the page shows,
 * loads that user's header from the personal-page source, and hands follower, following, relation
 * and content calls to the matching data sources. loadInitialData resolves the identity before
 * loading the header, because loadHeader throws when the expected sec_uid gives null from
 * toSecUidOrNull. Account-unavailable errors become a substitute header rather than propagating.
 */
package com.bytedance.pippit.profileimpl.data

import com.bytedance.pippit.profileapi.ProfileApiException
import com.bytedance.pippit.profileapi.model.ProfileAccountState
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfileContentScene
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileimpl.mvi.ProfileContentPage
import com.bytedance.pippit.profileimpl.mvi.ProfilePageIdentity
import com.bytedance.pippit.profileimpl.mvi.ProfilePageMode
import com.bytedance.pippit.profileimpl.mvi.ProfilePagePhase
import com.bytedance.pippit.profileimpl.mvi.ProfileUserUiState

internal class ProfileDefaultRepository(
    private val personalPageDataSource: ProfilePersonalPageDataSource,
    private val publishedContentDataSource: ProfilePublishedContentDataSource,
    private val likedContentDataSource: ProfileLikedContentDataSource,
    private val ownerFallbackProvider: () -> ProfileOwnerFallbackData?,
) : ProfileRepository {
    /**
     * Visitor routes (needsResolution) take the route's target sec_uid. Owner routes take the
     * current user's sec_uid, and any target in the route must equal it or require throws
     * IllegalArgumentException. A null from toSecUidOrNull on the value used throws before any
     * load.
     */
    suspend fun resolvePageIdentity(request: ProfileRouteRequest): ProfilePageIdentity {
        val secUid = if (request.needsResolution) {
            request.targetSecUid.toSecUidOrNull()
                ?: throw IllegalArgumentException("visitor target_sec_uid is empty")
        } else {
            val currentUid = personalPageDataSource.getCurrentUid().toSecUidOrNull()
                ?: throw IllegalStateException("current user sec_uid is empty")
            request.targetSecUid.toSecUidOrNull()
                ?.let { target ->
                    require(target == currentUid) { "standalone owner target_sec_uid does not match current user" }
                }
            currentUid
        }
        // Page mode depends only on needsResolution, the same flag that picked the sec_uid branch
        // above.
        return ProfilePageIdentity(
            pageMode = if (request.needsResolution) ProfilePageMode.VISITOR else ProfilePageMode.OWNER,
            secUid = secUid,
        )
    }

    override suspend fun loadInitialData(request: ProfileRouteRequest): ProfileInitialData {
        val identity = resolvePageIdentity(request)
        return ProfileInitialData(
            identity = identity,
            header = loadHeader(request, identity.secUid),
        )
    }

    override suspend fun loadHeader(request: ProfileRouteRequest, expectedSecUid: String?): ProfileHeaderData {
        val resolvedSecUid = expectedSecUid.toSecUidOrNull()
            ?: throw IllegalArgumentException("target_sec_uid is empty")
        val data = try {
            personalPageDataSource.loadPersonalPage(resolvedSecUid)
        } catch (error: ProfileAccountUnavailableException) {
            return buildUnavailableProfile(request, resolvedSecUid, error)
        } catch (error: ProfileApiException) {
            // A generic API error may still describe an unavailable account, so its status code
            // and server message are mapped, passing the route's isVirtualAuthorIdSource flag as
            // allowFakeFallback. A null result rethrows the original exception.
            val unavailable = createUnavailableException(
                statusCode = error.ret,
                serverMessage = error.errmsg,
                allowFakeFallback = request.isVirtualAuthorIdSource,
            ) ?: throw error
            return buildUnavailableProfile(request, resolvedSecUid, unavailable)
        }
        // A successful load always marks the account NORMAL. Missing stats leave all three counts
        // null, and a null nickname becomes an empty string.
        return ProfileHeaderData(
            phase = if (request.needsResolution) ProfilePagePhase.VISITOR else ProfilePagePhase.OWNER,
            user = ProfileUserUiState(
                uid = data.user.uid,
                secUid = data.user.secUid,
                avatarUrl = data.user.avatarUrl,
                nickname = data.user.nickname.orEmpty(),
                description = data.user.description,
                totalLikeCount = data.stats?.totalLikeCount,
                followerCount = data.stats?.followerCount,
                followingCount = data.stats?.followingCount,
                relationState = if (request.needsResolution) {
                    data.relationState
                } else {
                    ProfileRelationState.SELF
                },
                accountState = ProfileAccountState.NORMAL,
                authorLabels = data.user.authorLabels.toAuthorLabelUiStates(),
            ),
            characterSummary = data.characterSummary,
        )
    }

    override suspend fun loadFollowers(
        secUid: String,
        cursor: String?,
        count: Int,
    ): ProfileRelationPage {
        // A null cursor is passed on as an empty string, and secUid must pass requireSecUid first;
        // loadFollowing does the same.
        return personalPageDataSource.loadFollowerPage(secUid.requireSecUid(), cursor.orEmpty(), count)
    }

    override suspend fun loadFollowing(
        secUid: String,
        cursor: String?,
        count: Int,
    ): ProfileRelationPage {
        return personalPageDataSource.loadFollowingPage(secUid.requireSecUid(), cursor.orEmpty(), count)
    }

    override suspend fun writeFollowState(secUid: String, shouldFollow: Boolean): ProfileRelationState {
        return personalPageDataSource.updateRelationState(secUid, shouldFollow)
    }

    override suspend fun writeMutation(secUid: String, shouldFollow: Boolean): ProfileRelationState {
        return personalPageDataSource.updateBlock(secUid, shouldFollow)
    }

    override suspend fun loadContent(
        query: ProfileContentQuery,
        secUid: String,
        cursor: String?,
    ): ProfileContentPage {
        val resolvedSecUid = secUid.toSecUidOrNull()
            ?: throw IllegalArgumentException("target_sec_uid is empty")
        // The liked tab loads data only in the HOST_PROFILE scene. In any other scene it returns
        // an empty page built locally, with no request made. Every other tab goes to the
        // published-content source.
        return when (query.primaryTab) {
            ProfilePrimaryTab.LIKED -> {
                if (query.scene == ProfileContentScene.HOST_PROFILE) {
                    likedContentDataSource.loadLikedContent(query, resolvedSecUid, cursor)
                } else {
                    ProfileContentPage(emptyList(), null, false)
                }
            }

            else -> publishedContentDataSource.load(query, resolvedSecUid, cursor)
        }
    }

    private fun buildUnavailableProfile(
        request: ProfileRouteRequest,
        secUid: String,
        error: ProfileAccountUnavailableException,
    ): ProfileHeaderData {
        // The owner fallback provider is called only for an owner route whose account is BANNED.
        // Visitors and every other account state pass null to toHeaderData.
        val fallback = if (!request.needsResolution && error.accountState == ProfileAccountState.BANNED) {
            ownerFallbackProvider()
        } else {
            null
        }
        return error.toHeaderData(
            request = request,
            targetSecUid = secUid,
            ownerFallback = fallback,
        )
    }
}
