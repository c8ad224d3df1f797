/*
 * Runs one profile load tied to a selection generation and pushes its results into
 * ProfileViewModel as reducer objects through setState. Initial data comes from the owner preload
 * snapshot or, failing that, from the repository on the IO dispatcher, and results from a
 * superseded generation are dropped. An unavailable header phase ends in LoadProfileContentUpdate;
 * otherwise relation and follower count are resolved, LoadProfileHeaderUpdate is applied, content
 * is refreshed or cleared and tracking is emitted. Any other failure becomes
 * LoadProfileErrorUpdate.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileAuthorRelationRead
import com.bytedance.pippit.profileapi.model.ProfileContentQuery
import com.bytedance.pippit.profileapi.model.ProfilePrimaryTab
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileapi.model.ProfileRouteRequest
import com.bytedance.pippit.profileapi.model.ProfileWorkType
import com.bytedance.pippit.profileimpl.data.toContentCacheMap
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadProfileTask(
    private val request: ProfileRouteRequest,
    private val model: ProfileViewModel,
    private val read: ProfileAuthorRelationRead,
    private val generation: Int,
    private val workType: ProfileWorkType?,
    private val requestedAt: Long,
    private val relationState: ProfileRelationState,
    private val query: ProfileContentQuery
) {
    suspend operator fun invoke() {
        try {
            loadProfile()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Throwable) {
            read.checkViewerUnchanged()
            // The generation is checked again after a failure, so a stale load that fails cannot
            // overwrite a newer selection's state with the error update.
            if (!isCurrentGeneration(model.selectionGeneration, generation)) {
                return
            }
            BLog.logThrowableWithMessage(
                "PippitProfileViewModel",
                "load profile header failed",
                error
            )

            model.setState(LoadProfileErrorUpdate(query))
        }
    }

    private suspend fun loadProfile() {
        // A request that needs resolution skips the preload snapshot, so its data always comes
        // from the repository and the later content refresh is forced.
        val ownerPreloadSnapshot = if (request.needsResolution) {
            null
        } else {
            model.ownerPreloadCoordinator.snapshotOrAwait()
        }

        // With a snapshot its initialData is used and the repository is not called.
        val initialData = ownerPreloadSnapshot?.initialData ?: withContext(Dispatchers.IO) {
            model.repository.loadInitialData(request)
        }
        read.checkViewerUnchanged()
        // A newer load has started in the meantime; drop this result.
        if (!isCurrentGeneration(model.selectionGeneration, generation)) {
            return
        }

        val identity = initialData.identity
        val header = initialData.header

        model.contentPages.putAll(
            ownerPreloadSnapshot.toContentCacheMap(request, identity.secUid)
        )

        val workTypeFromInitial = model.initialLandingCoordinator
            .resolveWorkType(ownerPreloadSnapshot?.contentPages)
        // The work type is set only when the landing coordinator resolves one; with no snapshot it
        // receives null.
        if (workTypeFromInitial != null) {
            model.setState(LoadProfileWorkTypeUpdate(workTypeFromInitial))
        }

        model.setState(LoadProfileIdentityUpdate(identity))
        // This branch builds its own works-tab query and returns early, skipping follow
        // observation, count sync, relation resolution and content refresh.
        if (!isPhaseAvailable(header.phase)) {
            val query = ProfileContentQuery.create(
                routeRequest = request,
                tabKey = ProfilePrimaryTab.WORKS,
                workType = workType
            )
            model.setState(
                reducer = LoadProfileContentUpdate(
                    identity = identity,
                    header = header,
                    query = query
                )
            )
            return
        }

        if (identity.isVisitor) {
            model.observeFollowState(identity.secUid)
        }
        model.syncHeaderCounts(
            syncFollowCount = false,
            requestedAt = requestedAt
        )

        // A follow change made after this load started is newer than the loaded header.
        if (request.isNotSelfRequest && model.followMutationCoordinator.lastMutationAt.value > requestedAt) {
            return
        }
        // The relation is resolved from header, current and snapshot values; the header's follower
        // count is used only when the snapshot or its count is null.
        val snapshot = read.snapshotFromUser(header.user)
        val resolvedRelation = resolveHeaderRelation(
            headerRelation = header.user.relationState,
            currentRelation = relationState,
            snapshot = snapshot
        )
        val followerCount = snapshot?.followerCount ?: header.user.followerCount
        // While a follow is pending for this target, the model's relationState takes the resolved
        // relation before the header update.
        if (
            model.followLoginContinuation.isPendingFor(
                request.targetSecUid.orEmpty()
            )
        ) {
            model.relationState = resolvedRelation
        }
        model.setState(
            LoadProfileHeaderUpdate(
                header = header,
                followerCount = followerCount,
                relationState = resolvedRelation,
                model = model,
                request = request,
                identity = identity
            )
        )

        // A blocked relation clears content instead of refreshing; the refresh is forced only when
        // no preload snapshot was used.
        if (resolvedRelation == ProfileRelationState.BLOCKED) {
            model.clearBlockedContent()
        } else {
            model.refreshContent(
                force = ownerPreloadSnapshot == null,
                invalidateRevision = true
            )
        }
        model.trackingSession.emit(model.currentState())
    }
}
