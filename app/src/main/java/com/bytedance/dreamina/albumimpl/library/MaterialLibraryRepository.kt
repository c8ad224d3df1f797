/*
 * Loads pages of the material library from the asset service on the IO dispatcher and turns each
 * asset, folder or project entry the server returns into a LibraryCard. load picks one of four
 * requests in a fixed order: a project or thread scope first, then the "folders" section, then the
 * project view with a blank query, and otherwise an asset search. Each branch checks ret through
 * ensureSuccess, requires data and hasMore, and converts assets through the shared toLibraryCard.
 * The caller pages by passing the cursor from one LibraryPage into the next load call.
 */
package com.bytedance.dreamina.albumimpl.library

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderAddItemsRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderItemKey
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetFolderQueryRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetSearchRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetDetailRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.ProjectAssetPageRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.dreamina.bean.network.request
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.AgentAsset
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.mimenix.core.ext.normalizeName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds no state, so every call builds its own request from its arguments.
 */
class MaterialLibraryRepository {
    /**
     * Returns one page for query, starting at cursor, where null asks for the first page; the
     * branch order below decides which request is sent.
     */
    suspend fun load(
        query: LibraryQuery,
        cursor: String?,
        resolveTypes: Boolean,
    ): LibraryPage = withContext(Dispatchers.IO) {
        // Runs before the branch choice, so it precedes all four requests.
        MaterialLibraryScope.validateTeamId()
        val scope = query.scope
        // A scope with a project or thread id outranks section and search text; a scope holding
        // only a folderId falls through to the folder or search branches.
        if (scope != null && (scope.projectId != null || scope.threadId != null)) {
            val response = AssetService.getProjectAssetDetail().request(
                ProjectAssetDetailRequest(
                    projectID = scope.projectId,
                    threadID = scope.threadId,
                    assetTypes = if (query.searching) null else query.categoryTypes,
                    categories = if (resolveTypes) {
                        query.resolvedProjectTypes
                    } else {
                        // Without resolveTypes only types 1 and 2 survive, e.g. resolved types [1,
                        // 2, 3, 5] are sent as [1, 2]; the same filter is used in the folder and
                        // search branches.
                        query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                    },
                    sortOrder = null,
                    cursor = cursor,
                    count = 30,
                ),
            ).getOrThrow()
            // getOrThrow has already raised on a failed call; this also turns a ret other than "0"
            // into an exception.
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            // Assets without a usable id or media type are dropped, so a page can hold fewer cards
            // than the 30 requested.
            val cards = libraryItems(data.assets, data.hasMore).mapNotNull { item -> item.toLibraryCard() }
            return@withContext LibraryPage(cards, data.nextCursor, requireNotNull(data.hasMore))
        }
        // With no folder scope the listing starts at the root folder "0".
        if (query.section == "folders") {
            val response = AssetService.getAssetFolderQuery().request(
                AssetFolderQueryRequest(
                    folderID = scope?.folderId ?: "0",
                    cursor = cursor,
                    count = 30,
                    assetTypes = if (resolveTypes) {
                        query.resolvedProjectTypes
                    } else {
                        query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                    },
                    sortOrder = null,
                ),
            ).getOrThrow()
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            // Item type 1 is a folder entry; asset entries become cards only when a scope is set,
            // so the root listing shows folders alone.
            val cards = libraryItems(data.items, data.hasMore).mapNotNull { item ->
                if (item.itemType == 1) {
                    val folder = item.folder
                    val folderId = folder?.folderID
                    // A folder entry needs both the folder object and its id, since the id forms
                    // the card key; otherwise it is dropped.
                    if (folder != null && folderId != null) {
                        // covers keeps only non-blank cover paths, while folderCoverMedia keeps
                        // the whole media of every cover asset that converts; each cover asset is
                        // converted twice.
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
            // currentFolder is the scope card only when its folderId equals the folder the server
            // reports, retitled with the server's name when present; e.g. scope "42" and server
            // folder "42" named "Trips" give the scope card titled "Trips", while a mismatch gives
            // null.
            return@withContext LibraryPage(
                cards = cards,
                cursor = data.nextCursor,
                hasMore = requireNotNull(data.hasMore),
                currentFolder = scope?.takeIf { card -> card.folderId == data.currentFolder?.folderID }
                    ?.let { card -> card.copy(title = data.currentFolder?.name ?: card.title) },
            )
        }
        // The project view lists projects and threads only when no search text is entered, and it
        // pages by 20 instead of 30.
        if (query.projectView && query.query.isBlank()) {
            val response = AssetService.getProjectAssetPage().request(
                ProjectAssetPageRequest(
                    types = query.categoryTypes.takeIf(List<Int>::isNotEmpty),
                    cursor = cursor,
                    count = 20,
                    sortOrder = null,
                ),
            ).getOrThrow()
            ensureSuccess(response.ret, response.errmsg)
            val data = requireNotNull(response.data) { "library response missing data" }
            val cards = libraryItems(data.items, data.hasMore).mapNotNull { item ->
                val projectId = item.projectID?.takeIf { id -> id.isNotBlank() && id != "0" }
                // A thread id is kept only when there is no project id, so each card carries one
                // of them; e.g. project "7" with thread "9" gives key "project:7" and a null
                // threadId.
                val threadId = item.threadID?.takeIf { id -> id.isNotBlank() && id != "0" && projectId == null }
                // Entries with neither a project nor a thread id are dropped.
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
        // Fallback search, also used for a blank query outside the project view; the trimmed query
        // is sent as null when it is empty.
        val response = AssetService.getAssetSearch().request(
            AssetSearchRequest(
                query = query.query.trim().takeIf(String::isNotEmpty),
                categories = if (resolveTypes) {
                    query.resolvedProjectTypes
                } else {
                    query.resolvedProjectTypes.filter { type -> type in 1 until 3 }
                },
                assetTypes = if (query.searching) null else query.categoryTypes,
                sort = null,
                cursor = cursor,
                count = 30,
                // Unfiled assets are the ones that sit in the root folder "0".
                folderID = "0".takeIf { query.unfiledOnly },
            ),
        ).getOrThrow()
        ensureSuccess(response.ret, response.errmsg)
        val data = requireNotNull(response.data) { "library response missing data" }
        val cards = libraryItems(data.assets, data.hasMore).mapNotNull { asset -> asset.toLibraryCard() }
        // Only this branch reports total and returnedCount; returnedCount counts raw assets, nulls
        // and unconvertible ones included, so it can exceed cards.size.
        return@withContext LibraryPage(
            cards = cards,
            cursor = data.nextCursor,
            hasMore = requireNotNull(data.hasMore),
            total = data.total,
            returnedCount = data.assets.orEmpty().size.toLong(),
        )
    }

    // Throws with the server's message unless ret is "0".
    fun ensureSuccess(ret: String?, errmsg: String?) {
        // A null ret also fails; with no errmsg the message reads "library request failed: null".
        if (ret != "0") throw IllegalStateException(errmsg ?: "library request failed: $ret")
    }

    /**
     * Behaves exactly as ensureSuccess.
     */
    fun checkApiResult(ret: String?, errmsg: String?) = ensureSuccess(ret, errmsg)

    // A rejected folder create or rename is reported as a name error.
    fun validateFolderName(ret: String?, errmsg: String?) {
        // Unlike ensureSuccess, errmsg is passed on even when null, with no fallback text.
        if (ret != "0") throw LibraryFolderNameException(errmsg)
    }

    fun normalizeName(name: String): String = name.normalizeName()

    // Adds the given assets to the folder; a failed answer throws.
    suspend fun addToFolder(folderId: String, resources: List<MediaResource>) = withContext(Dispatchers.IO) {
        MaterialLibraryScope.validateTeamId()
        // Each resource is sent as item type 2, keyed by assetId or, when that is blank, by the
        // resource id; an empty list still sends a request.
        val response = AssetService.getAssetFolderAddItems().request(
            AssetFolderAddItemsRequest(
                // Item type 1 is a folder, as the folder listing reads it; 2 is an asset.
                items = resources.map { resource -> AssetFolderItemKey(itemType = 2, itemID = resource.assetId.ifBlank { resource.id }) },
                targetFolderID = folderId,
            ),
        ).getOrThrow()
        ensureSuccess(response.ret, response.errmsg)
    }

    // The page's entries without nulls; a page that doesn't say whether more follow is refused.
    private fun <T : Any> libraryItems(items: List<T?>?, hasMore: Boolean?): List<T> {
        // Checked even when items is null or empty, so a page without hasMore is refused before
        // any entry is read.
        requireNotNull(hasMore) { "library response missing hasMore" }
        return items.orEmpty().filterNotNull()
    }

    // One asset as a card; an asset without id or media gives null.
    private fun AgentAsset.toLibraryCard(): LibraryCard? {
        // A blank id or "0" counts as missing, matching the id rules of the project view.
        val id = pippitAssetID?.takeIf { it.isNotBlank() && it != "0" } ?: return null
        // The first present field wins in the order video, image, audio, file, so an asset with
        // both video and image is treated as video.
        val type = when {
            video != null -> MediaType.VIDEO
            image != null -> MediaType.IMAGE
            audio != null -> MediaType.AUDIO
            fileInfo != null -> MediaType.FILE
            else -> return null
        }
        val path = when (type) {
            MediaType.VIDEO -> video?.previewUrl ?: video?.downloadUrl
            // For images the 1080p preview is preferred, then the 720p preview, then uRL, then
            // downloadURL.
            MediaType.IMAGE -> image?.previewInfo1080P?.previewURL ?: image?.previewInfo720P?.previewURL ?: image?.uRL ?: image?.downloadURL
            MediaType.AUDIO -> audio?.previewUrl ?: audio?.downloadUrl
            else -> fileInfo?.downloadUrl
        }.orEmpty()
        // path is empty when no URL exists; coverPath prefers the video cover, then the image
        // downsample URL, then path, and width and height fall back to 0.
        val media = MediaResource(
            id = id,
            coverPath = video?.coverUrl ?: image?.downsampleURL ?: path,
            path = path,
            downloadUrl = video?.downloadUrl ?: image?.downloadURL ?: audio?.downloadUrl ?: fileInfo?.downloadUrl,
            type = type,
            name = name.orEmpty(),
            width = (video?.metadata?.width ?: image?.metadata?.width ?: 0L).toInt(),
            height = (video?.metadata?.height ?: image?.metadata?.height ?: 0L).toInt(),
            durationMs = video?.metadata?.durationMS ?: audio?.metadata?.durationMS,
            // createTime is in seconds.
            modifyTime = (createTime ?: 0L) * 1000,
            source = AlbumDataSource.ASSET,
            assetId = id,
            threadId = threadID.orEmpty(),
            runId = runID.orEmpty(),
            vid = video?.vID,
            assetType = assetType,
        )
        // The "asset:" prefix keeps these keys apart from the "folder:", "project:" and "thread:"
        // keys built in load.
        return LibraryCard(key = "asset:$id", title = name.orEmpty(), media = media)
    }
}
