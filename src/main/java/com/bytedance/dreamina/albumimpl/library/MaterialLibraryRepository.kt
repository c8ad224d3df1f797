package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetSearchRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetPageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.bean.network.request
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads one page of library cards, picking one of four endpoints from the shape of the query.
 */
internal class MaterialLibraryRepository {
    suspend fun load(
        query: LibraryQuery,
        cursor: String?,
        resolveTypes: Boolean,
    ): LibraryPage = withContext(Dispatchers.IO) {
        // Runs before any branch, so every request path is gated by it.
        MaterialLibraryScope.validateTeamId()
        val scope = query.scope
        // A project or thread scope wins over every other setting, including the "folders"
        // section.
        if (scope != null && (scope.projectId != null || scope.threadId != null)) {
            val response = AssetService.projectAssetDetail().request(
                ProjectAssetDetailRequest(
                    projectID = scope.projectId,
                    threadID = scope.threadId,
                    assetTypes = if (query.searching) null else query.categoryTypes,
                    projectAssetType = if (resolveTypes) {
                        query.resolvedProjectTypes
                    } else {
                        // With resolveTypes off, only types 1 and 2 are sent; [1, 2, 3, 4] becomes
                        // [1, 2].
                        query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                    },
                    null,
                    cursor = cursor,
                    size = 30,
                ),
            ).getOrThrow()
            // Status is checked before data is read; a missing data or hasMore throws
            // IllegalArgumentException instead of returning an empty page.
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            val cards = libraryItems(data.assets, data.hasMore).mapNotNull { item -> item.toLibraryCard() }
            return@withContext LibraryPage(cards, data.nextCursor, requireNotNull(data.hasMore))
        }
        if (query.section == "folders") {
            val response = AssetService.assetFolderQuery().request(
                AssetFolderQueryRequest(
                    folderID = scope?.folderId ?: "0",
                    cursor = cursor,
                    size = 30,
                    projectType = if (resolveTypes) {
                        query.resolvedProjectTypes
                    } else {
                        query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                    },
                    null,
                ),
            ).getOrThrow()
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            val cards = libraryItems(data.items, data.hasMore).mapNotNull { item ->
                if (item.itemType == 1) {
                    val folder = item.folder
                    val folderId = folder?.folderID
                    if (folder != null && folderId != null) {
                        LibraryCard(
                            key = "folder:$folderId",
                            title = folder.name.orEmpty(),
                            count = folder.assetCount,
                            folderId = folderId,
                            covers = item.coverAssets.orEmpty()
                                .mapNotNull { asset -> asset.toLibraryCard()?.media?.coverPath?.takeIf(String::isNotBlank) },
                            folderCoverMedia = item.coverAssets.orEmpty()
                                .mapNotNull { asset -> asset.toLibraryCard()?.media },
                        )
                    } else {
                        null
                    }
                } else if (scope != null) {
                    item.asset?.toLibraryCard()
                } else {
                    null
                }
            }
            // currentFolder is set only when the server's folder ID matches the scope's; the
            // scope's title is kept if the server gives no name.
            return@withContext LibraryPage(
                cards = cards,
                nextCursor = data.nextCursor,
                hasMore = requireNotNull(data.hasMore),
                currentFolder = scope?.takeIf { card -> card.folderId == data.currentFolder?.folderID }
                    ?.let { card -> card.copy(title = data.currentFolder?.name ?: card.title) },
            )
        }
        // A non-blank query skips the project view and falls through to search. This endpoint
        // pages by 20, the others by 30.
        if (query.projectView && query.query.isBlank()) {
            val response = AssetService.projectAssetPage().request(
                ProjectAssetPageRequest(
                    atomTypes = query.category.toList().takeIf(List<Int>::isNotEmpty),
                    cursor = cursor,
                    size = 20,
                    null,
                ),
            ).getOrThrow()
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            val cards = libraryItems(data.items, data.hasMore).mapNotNull { item ->
                val projectId = item.projectID?.takeIf { id -> id.isNotBlank() && id != "0" }
                val threadId = item.threadID?.takeIf { id -> id.isNotBlank() && id != "0" && projectId == null }
                if (projectId == null && threadId == null) return@mapNotNull null
                LibraryCard(
                    key = if (projectId != null) "project:$projectId" else "thread:$threadId",
                    title = item.title.orEmpty(),
                    count = item.assetCount ?: 0L,
                    projectId = projectId,
                    threadId = threadId,
                    covers = item.coverAssets.orEmpty().mapNotNull { asset -> asset.toLibraryCard()?.media?.coverPath?.takeIf { it.isNotBlank() } },
                )
            }
            return@withContext LibraryPage(cards, data.nextCursor, requireNotNull(data.hasMore))
        }
        val response = AssetService.assetSearch().request(
            AssetSearchRequest(
                query = query.query.trim().takeIf(String::isNotEmpty),
                projectAssetType = if (resolveTypes) {
                    query.resolvedProjectTypes
                } else {
                    query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                },
                atomTypes = if (query.searching) null else query.categoryTypes,
                order = null,
                cursor = cursor,
                size = 30,
                unreferenced = "0".takeIf { query.unfiledOnly },
            ),
        ).getOrThrow()
        ensureSuccess(response.ret, response.errmsg)
        val data = requireNotNull(response.data) { "library response missing data" }
        val cards = libraryItems(data.assets, data.hasMore).mapNotNull { asset -> asset.toLibraryCard() }
        // rawCount counts assets before unconvertible ones are dropped, so it can exceed
        // cards.size.
        return@withContext LibraryPage(
            cards = cards,
            nextCursor = data.nextCursor,
            hasMore = requireNotNull(data.hasMore),
            serverTotal = data.total,
            rawCount = data.assets.orEmpty().size.toLong(),
        )
    }
}
