/*
 * Builds the first followers or following list for a route request. loadSnapshot fetches pages
 * through fetchPage, turns each user into an item state, and pairs each item with its relation
 * from the follow state store. It then folds each page into the list built so far. The store
 * generation read at the start is returned with the snapshot for the caller to compare against.
 */
package com.bytedance.pippit.profileimpl.mvi

import com.bytedance.pippit.profileapi.follow.ProfileFollowStateStore
import com.bytedance.pippit.profileapi.model.ProfileRelationState
import com.bytedance.pippit.profileimpl.data.ProfileRelationPage
import com.bytedance.pippit.profileimpl.data.ProfileRepository

internal class ProfileRelationSnapshotLoader(
    private val repository: ProfileRepository,
    private val followStateStore: ProfileFollowStateStore,
) {
    suspend fun loadSnapshot(
        request: ProfileRelationRouteRequest,
        tab: ProfileRelationTab,
        order: ProfileRelationSortOrder,
        pageSize: Int,
    ): ProfileRelationListSnapshot {
        // A null, empty or whitespace-only target fails here before any page is fetched; for
        // example "  " trims to an empty string.
        val targetSecUid = request.targetSecUid?.trim()?.takeIf { it.isNotEmpty() }
            ?: throw IllegalArgumentException("target_sec_uid is empty")

        // Store snapshots newer than this generation override the relations the pages report.
        val viewerId = followStateStore.sessionGeneration
        var cursor: String? = null
        var items = emptyList<ProfileRelationItemUiState>()
        // Holds the cursors already sent to the repository; the null first-page cursor is never
        // added.
        var seenCursors = mutableSetOf<String>()
        var lastPage: ProfileRelationPage
        var hasMore: Boolean
        // Compared with the requested order in the loop condition, so a different order keeps
        // fetching until hasMore turns false.
        val tabOrder = sortOrderForTab(tab)
        var isFirstPage = true

        // Keeps paging while more pages exist and the list is still empty or a different sort order was requested.
        do {
            val page = fetchPage(
                tab = tab,
                targetSecUid = targetSecUid,
                cursor = cursor,
                pageSize = pageSize,
            )
            lastPage = page
            val pageItems = page.users.map { user ->
                user.toItemUiState(viewerSecUid = request.viewerSecUid)
            }
            // Maps secUid to store relation for items that are not SELF and whose store snapshot
            // yields a relation; if a page repeats a secUid, toMap keeps the last one.
            val pageSnapshots = pageItems.mapNotNull { item ->
                if (item.relationState == ProfileRelationState.SELF) {
                    return@mapNotNull null
                }
                val relation = snapshotRelationAt(followStateStore.getSnapshotBySecUid(item.secUid), viewerId)
                    ?: return@mapNotNull null
                item.secUid to relation
            }.toMap()
            cursor?.let { seenCursors.add(it) }
            // Runs before cursor advances, so the cursor passed is the one this page was requested
            // with, already recorded in seenCursors.
            hasMore = needsCursorRequest(
                targetSecUid = page.nextCursor,
                addGuard = page.hasMore,
                cursor = cursor,
                requestedCursors = seenCursors,
            )
            // The first page replaces the empty starting list; later pages are merged onto what
            // earlier pages built.
            items = mergeRelationItems(
                existing = items,
                incoming = pageItems,
                keepExisting = !isFirstPage,
                newerStoreRelations = pageSnapshots,
            )
            // A blank next cursor becomes null.
            cursor = page.nextCursor?.trim()?.takeIf { it.isNotEmpty() }
            isFirstPage = false
        } while (hasMore && (items.isEmpty() || order != tabOrder))

        return ProfileRelationListSnapshot(
            items = items,
            nextCursor = lastPage.nextCursor,
            hasMore = hasMore,
            requestStoreGeneration = viewerId,
        )
    }

    /**
     * Sends the request to the repository call that matches the tab, with the same target, cursor
     * and page size.
     */
    private suspend fun fetchPage(
        tab: ProfileRelationTab,
        targetSecUid: String,
        cursor: String?,
        pageSize: Int,
    ): ProfileRelationPage {
        return when (tab) {
            ProfileRelationTab.FOLLOWERS -> repository.loadFollowers(
                secUid = targetSecUid,
                cursor = cursor,
                count = pageSize,
            )

            ProfileRelationTab.FOLLOWING -> repository.loadFollowing(
                secUid = targetSecUid,
                cursor = cursor,
                count = pageSize,
            )
        }
    }
}
