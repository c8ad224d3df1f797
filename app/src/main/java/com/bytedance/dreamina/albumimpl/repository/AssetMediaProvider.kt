/*
 * Loads the user's asset library page by page from a remote asset service and turns each asset
 * into album MediaResource items. queryNext reads the per-tab paging state, calls fetchAsset,
 * merges the new page into the tab's media list and reports timing and results. fetchAsset writes
 * fresh paging state into the shared tab cache on every call, so queryNext must re-read that state
 * after fetching. The companion object holds the stateless helpers: page sizes, asset type
 * filters, URL fallback chains and the asset-to-media conversion.
 */
package com.bytedance.dreamina.albumimpl.repository

import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.AssetListRequest
import com.bytedance.ralmedor.protocol.model.api.asset_api.kotlin.rpc.AssetService
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.Image
import com.bytedance.ralmedor.protocol.model.common.asset_common.kotlin.PreviewInfos
import com.bytedance.dreamina.albumapi.model.AlbumDataSource
import com.bytedance.dreamina.albumapi.model.AlbumExtraParam
import com.bytedance.dreamina.albumapi.model.AlbumMediaType
import com.bytedance.dreamina.albumapi.model.AlbumTabType
import com.bytedance.dreamina.albumapi.model.AssetDataWrapper
import com.bytedance.dreamina.albumapi.model.AssetResponseData
import com.bytedance.dreamina.albumapi.model.MediaResource
import com.bytedance.dreamina.albumapi.model.MediaType
import com.bytedance.dreamina.albumapi.model.hasImage
import com.bytedance.dreamina.albumapi.model.hasVideo
import com.bytedance.dreamina.albumapi.util.DreaminaAlbumReporter
import com.bytedance.dreamina.albumimpl.common.DreaminaMediaProvider
import com.bytedance.dreamina.albumimpl.ui.recentuse.RecentlyData
import com.bytedance.dreamina.bean.network.request
import com.bytedance.dreamina.protocol.api.AssetID
import com.bytedance.dreamina.report.pippit.ProductHistoryEmbeddedLoadReporter
import com.mimenix.core.ext.nullIfEmpty
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 素材媒体 Provider
 */
class AssetMediaProvider : DreaminaMediaProvider() {

    /**
     * Paging state per tab (next page number, hasMore, last error), kept in a concurrent map
     * because queryNext runs on the IO dispatcher and entries are replaced whole by
     * saveTabResponse rather than mutated.
     */
    private val tabResponseCache = ConcurrentHashMap<AlbumTabType, AssetResponseData>()

    /**
     * Lazily seeds a default AssetResponseData for a tab never fetched, so the first queryNext
     * starts from that default's offset and hasMore; the elvis fallback returns a fresh, uncached
     * instance if the entry is missing at read time.
     */
    fun getTabResponse(type: AlbumTabType): AssetResponseData {
        if (!tabResponseCache.containsKey(type)) {
            tabResponseCache[type] = AssetResponseData()
        }
        return tabResponseCache[type] ?: AssetResponseData()
    }

    /**
     * Decides whether the extra history load start, success and fail events are sent; both
     * fromPage and tabName must be "history".
     */
    fun isHistoryTab(albumExtraParam: AlbumExtraParam, enterFrom: String): Boolean {
        // With an empty enterFrom the result is false, whatever the extra params say.
        if (enterFrom == "") {
            return false
        }
        return albumExtraParam.fromPage == "history" && albumExtraParam.tabName == "history"
    }

    /**
     * Replaces the tab's cached entry with a new object, so any AssetResponseData read earlier
     * keeps its old values.
     */
    private fun saveTabResponse(
        type: AlbumTabType,
        offset: Long,
        hasMore: Boolean,
        errorCode: Int?,
        errorMsg: String?
    ) {
        tabResponseCache[type] = AssetResponseData(
            offset = offset,
            hasMore = hasMore,
            errorCode = errorCode,
            errorMsg = errorMsg
        )
    }

    // region 最近

    override suspend fun getLatestUsedMedias(list: List<RecentlyData>): List<MediaResource> {
        // Only recent entries from the asset source are handled here; other data sources are
        // ignored.
        val recentlyAssetData = list.filter {
            it.dataType == AlbumDataSource.ASSET
        }
        // Deduplicates by assetId and takes the type of the first record per id; three records
        // with ids a, a, b give two AssetIDs, a using the first a record's type.
        val assetIdWithType = recentlyAssetData.groupBy {
            it.assetId
        }.map { (id, data) ->
            AssetID(id, data.first().assetType)
        }

        // Ids of the recent-use records themselves, not the asset ids, handed to
        // loadMediaResources as a set.
        val assetUsedSource = recentlyAssetData.map {
            it.id
        }.toSet()

        val medias = loadMediaResources(assetIdWithType, assetUsedSource)
        return medias.filter { it.isAllowed() }
    }

    // endregion

    // region 加载更多

    suspend fun queryNext(
        mediaType: AlbumMediaType,
        tabType: AlbumTabType,
        albumExtraParam: AlbumExtraParam,
        enterFrom: String
    ): Pair<AssetResponseData, List<MediaResource>> = withContext(Dispatchers.IO) {
        // offset here holds the next page number to request, set to pageNo + 1 by fetchAsset after
        // each successful response.
        val current = getTabResponse(tabType)
        // Once a tab reports no more data, the cached state is returned with an empty page and no
        // request is made.
        if (!current.hasMore) {
            return@withContext Pair(current, emptyList())
        }

        val isHistoryReport = isHistoryTab(albumExtraParam, enterFrom)
        // startSize and pageSize feed only the history reporter; startSize is the page index, not
        // an item count.
        val startSize = current.offset.toInt()
        val pageSize = getPageSize(tabType)
        if (isHistoryReport) {
            ProductHistoryEmbeddedLoadReporter.reportLoadStart(
                module = "asset",
                tabName = tabType.type,
                source = enterFrom,
                startSize = startSize,
                pageSize = pageSize,
                curSize = getMedias(tabType).size
            )
        }
        val requestStartTs = System.currentTimeMillis()
        // fetchAsset also updates the tab cache as a side effect, even on failure, where it keeps
        // the old offset and hasMore.
        val rsp = fetchAsset(current.offset, mediaType, tabType)
        val data = rsp.medias.filter { it.isAllowed() }.toMutableList()
        val allMedias = getMedias(tabType)
        // Page 0 means a fresh load, so the accumulated list for the tab is emptied before the new
        // page is merged.
        if (current.offset == 0L) {
            allMedias.clear()
        }

        // Ids already in the tab list are skipped, so an item returned again on a later page is
        // not added twice; the returned data still contains it.
        val mediaIds = allMedias.map { it.id }.toSet()

        data.forEach { new ->
            if (!mediaIds.contains(new.id)) {
                allMedias.add(new)
            }
        }

        // Only the first page is handed to AssetCacheManager.
        if (current.offset == 0L) {
            AssetCacheManager.putMediaList(tabType, data)
        }

        // Re-read after fetching because saveTabResponse replaced the object that current points
        // to.
        val responseData = getTabResponse(tabType)
        DreaminaAlbumReporter.reportRequestResult(
            tabType = tabType,
            data = responseData,
            medias = data,
            costTime = System.currentTimeMillis() - requestStartTs,
            extraParam = albumExtraParam
        )
        if (isHistoryReport) {
            if (responseData.isSuccess) {
                ProductHistoryEmbeddedLoadReporter.reportLoadSuccess(
                    module = "asset",
                    tabName = tabType.type,
                    source = enterFrom,
                    costTime = rsp.networkCostMs,
                    curSize = data.size,
                    hasMore = responseData.hasMore,
                    startSize = startSize,
                    pageSize = pageSize
                )
            } else {
                // On failure curSize is the whole accumulated list for the tab, while the success
                // event reports only this page's size.
                ProductHistoryEmbeddedLoadReporter.reportLoadFail(
                    module = "asset",
                    tabName = tabType.type,
                    source = enterFrom,
                    costTime = rsp.networkCostMs,
                    curSize = getMedias(tabType).size,
                    hasMore = responseData.hasMore,
                    startSize = startSize,
                    pageSize = pageSize,
                    errorCode = responseData.errorCode?.toString().orEmpty(),
                    errorMsg = responseData.errorMsg.orEmpty()
                )
            }
        }
        return@withContext Pair(responseData, data)
    }

    // endregion

    // region 拉取

    private data class AssetFetchResult(
        val medias: List<MediaResource>,
        val networkCostMs: Long
    )

    /**
     * pageNo is the zero-based page index sent as pageNum; the result's medias are sorted newest
     * first, and networkCostMs covers the request plus response mapping.
     */
    private suspend fun fetchAsset(
        pageNo: Long,
        albumMediaType: AlbumMediaType,
        albumTabType: AlbumTabType,
    ): AssetFetchResult {
        val pageSize = getPageSize(albumTabType)
        val assetTypes = buildAssetTypes(albumMediaType, albumTabType)
        val requestStartTs = System.currentTimeMillis()
        /**
         * mapCatching turns any exception thrown while mapping the response into a failure, and
         * getOrNull then yields null, sending both request and mapping errors to the fallback
         * below.
         */
        val rsp = AssetService.getAssetList().request(
            AssetListRequest(
                category = 2,
                pageSize = pageSize,
                pageNum = (pageNo).toInt(),
                assetTypes = assetTypes
            )
        ).mapCatching { response ->
            val rspData = response.run {
                // Paging state is saved before the asset list is read; hasMore compares items
                // covered so far with the server total, e.g. pageNo 0, pageSize 20, total 45 gives
                // 20 < 45, so more remain, while pageNo 2 gives 60 < 45, so none remain. A missing
                // total counts as 0, so hasMore is false.
                saveTabResponse(
                    type = albumTabType,
                    offset = pageNo + 1,
                    hasMore = (pageNo + 1) * pageSize < (data?.total ?: 0L),
                    errorCode = ret?.toInt() ?: 0,
                    errorMsg = errmsg
                )
                return@run data
            }
            val mergeImageAndVideoList = rspData?.assets ?: emptyList()
            // Assets carrying neither a video nor an image are dropped before conversion; a
            // missing pippitAssetID becomes an empty id.
            val refs = mergeImageAndVideoList.filter { it.video != null || it.image != null }
                .map {
                    AssetDataWrapper(
                        assetId = it.pippitAssetID ?: "",
                        asset = it,
                        resIds = ArrayList()
                    )
                }
            refs
        }.getOrNull()

        val assets = rsp
        val networkCostMs = System.currentTimeMillis() - requestStartTs
        if (assets == null) {
            // On failure the offset and hasMore stay as they were, so the next queryNext retries
            // the same page, and a fixed error code and message are recorded.
            val oldResponse = getTabResponse(albumTabType)
            saveTabResponse(
                type = albumTabType,
                offset = oldResponse.offset,
                hasMore = oldResponse.hasMore,
                errorCode = -9999,
                errorMsg = "getAssetList request error (no network)"
            )
            return AssetFetchResult(
                medias = emptyList(),
                networkCostMs = networkCostMs
            )
        }
        /**
         * Each wrapper yields zero or one MediaResource; sorting by modifyTime descending mixes
         * images and videos in one newest-first order within the page.
         */
        val medias = assets.flatMap {
            toMediaResources(it)
        }.sortedByDescending { it.modifyTime }
        return AssetFetchResult(
            medias = medias,
            networkCostMs = networkCostMs
        )
    }

    // endregion

    companion object {

        // region 拉取

        fun getPageSize(type: AlbumTabType): Int {
            // ALL and IMAGE tabs request 20 items per page; every other tab requests 40.
            return when (type) {
                AlbumTabType.ALL, AlbumTabType.IMAGE -> 20
                else -> 40
            }
        }

        fun buildAssetTypes(
            albumMediaType: AlbumMediaType,
            albumTabType: AlbumTabType
        ): List<Int> {
            // The tab type wins over the media type: the IMAGE tab sends type 1 even when videos
            // are requested. Only for other tabs does the media type choose, e.g. the ALL tab with
            // VIDEO media sends [2], and any other media type sends both [1, 2].
            return when (albumTabType) {
                AlbumTabType.IMAGE -> listOf(1)
                AlbumTabType.VIDEO -> listOf(2)
                else -> {
                    when (albumMediaType) {
                        AlbumMediaType.IMAGE -> listOf(1)
                        AlbumMediaType.VIDEO -> listOf(2)
                        else  -> listOf(1, 2)
                    }
                }
            }
        }

        suspend fun loadMediaResources(
            assetIds: List<AssetID>,
            source: Set<String>
        ): List<MediaResource> {
            val mediaList: MutableList<MediaResource> = mutableListOf()

            return emptyList()
        }

        // endregion

        // region 工具类

        private fun collectPreviewInfos(image: Image): List<PreviewInfos?> = listOf(
            image.notWatermarkPreviewInfo,
            image.watermarkPreviewInfo,
            image.compliancePreviewInfo,
            image.sharePreviewInfo,
            image.downloadPreviewInfo,
            image.dynamicPreviewInfo,
            image.brandPreviewInfo,
            image.fusionPreviewInfo
        )

        /**
         * Scans lazily in list order, skipping null preview infos and URLs that are null or empty,
         * and stops at the first usable URL.
         */
        private fun Iterable<PreviewInfos?>.findFirstUrl(selector: (PreviewInfos) -> String?): String? =
            asSequence()
                .mapNotNull { previewInfo -> previewInfo?.let(selector)?.nullIfEmpty() }
                .firstOrNull()

        /**
         * The cover prefers the smallest rendition: 480P from any preview info first, then 720P,
         * the downsample URL, the generic preview, 1080P and 2048P, and finally the raw uri, URL
         * or download URL. At each size the image's own field is tried before the preview infos,
         * where such a field is read.
         */
        private fun resolveImageCoverUrl(image: Image): String {
            val previewInfos = collectPreviewInfos(image)
            return previewInfos.findFirstUrl { it.previewInfo480P?.previewURL }
                ?: image.previewInfo720P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo720P?.previewURL }
                ?: image.downsampleURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo?.previewURL }
                ?: image.previewInfo1080P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo1080P?.previewURL }
                ?: image.previewInfo2048P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo2048P?.previewURL }
                ?: image.uri?.nullIfEmpty()
                ?: image.uRL?.nullIfEmpty()
                ?: image.downloadURL?.nullIfEmpty()
                ?: ""
        }

        /**
         * The preview prefers 1080P, then 720P, then 2048P, then the generic preview, before the
         * raw uri, URL and download URL; an image with none of these gets an empty path.
         */
        private fun resolveImagePreviewUrl(image: Image): String {
            val previewInfos = collectPreviewInfos(image)
            return image.previewInfo1080P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo1080P?.previewURL }
                ?: image.previewInfo720P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo720P?.previewURL }
                ?: image.previewInfo2048P?.previewURL?.nullIfEmpty()
                ?: previewInfos.findFirstUrl { it.previewInfo2048P?.previewURL }
                ?: previewInfos.findFirstUrl { it.previewInfo?.previewURL }
                ?: image.uri?.nullIfEmpty()
                ?: image.uRL?.nullIfEmpty()
                ?: image.downloadURL?.nullIfEmpty()
                ?: ""
        }

        /**
         * Both local builders add to the same result list and return it, so the output holds at
         * most one MediaResource.
         */
        fun toMediaResources(assetDataWrapper: AssetDataWrapper): List<MediaResource> {
            val result = mutableListOf<MediaResource>()
            val originAsset = assetDataWrapper.asset
            val id = AssetTrackingIdentity.fromAsset(originAsset)

            fun Video(): List<MediaResource> {
                // Without a video the shared list is returned as it is, with nothing added.
                val video = originAsset.video ?: return result
                val coverUrl = video.coverUrl ?: ""
                val videoUrl = video.previewUrl ?: ""
                val vid = video.vID
                val downLoadUrl = video.downloadUrl
                val width = video.metadata?.width?.toInt() ?: 0
                val height = video.metadata?.height?.toInt() ?: 0
                // The MIME type is built from the metadata format, e.g. format "mp4" gives
                // "video/mp4".
                val ext = "video/" + video.metadata?.format
                val name = originAsset.name?.takeIf { it.isNotBlank() } ?: ""
                val type = MediaType.VIDEO
                // createTime is multiplied by 1000 to get milliseconds, e.g. 1700 becomes 1700000;
                // a missing createTime gives 0, so the item sorts last in fetchAsset's
                // newest-first order.
                val modifyTime = (originAsset.createTime ?: 0L) * 1000
                val dataSource = AlbumDataSource.ASSET
                val duration = video.metadata?.durationMS ?: 0L
                // assetId comes from the video's own assetID, while id comes from the wrapper,
                // which fetchAsset fills from pippitAssetID.
                val sourceId = video.assetID ?: ""
                val overrideSourceId = originAsset.assetOption?.editType ?: ""
                val threadId = id.threadId
                val runId = id.runId
                val generateId = id.generateId
                val generateItemId = id.generateItemId
                val generateVersion = originAsset.assetOption?.generateVersion ?: ""
                val mediaResource = MediaResource(
                    id = assetDataWrapper.assetId,
                    coverPath = coverUrl,
                    path = videoUrl,
                    vid = vid,
                    downloadUrl = downLoadUrl,
                    type = type,
                    mimeType = ext,
                    name = name,
                    width = width,
                    height = height,
                    durationMs = duration,
                    modifyTime = modifyTime,
                    source = dataSource,
                    assetId = sourceId,
                    editType = overrideSourceId,
                    threadId = threadId,
                    runId = runId,
                    generateId = generateId,
                    generateItemId = generateItemId,
                    generateVersion = generateVersion,
                    tosKey = originAsset.video?.vID,
                )
                result.add(mediaResource)
                return result
            }

            fun Image(): List<MediaResource> {
                // Without an image the list is returned unchanged; the id is read straight from
                // pippitAssetID instead of the wrapper.
                val image = originAsset.image ?: return result
                val previewUrl = resolveImagePreviewUrl(image)
                val assetId = originAsset.pippitAssetID ?: ""
                val coverUrl = resolveImageCoverUrl(image)
                val downLoadUrl = image.downloadURL
                val width = image.metadata?.width?.toInt() ?: 0
                val height = image.metadata?.height?.toInt() ?: 0
                val ext = "image/" + image.metadata?.format
                val name = originAsset.name?.takeIf { it.isNotBlank() } ?: ""
                val type = MediaType.IMAGE
                val modifyTime = (originAsset.createTime ?: 0L) * 1000
                val dataSource = AlbumDataSource.ASSET
                val sourceId = image.assetID ?: ""
                val overrideSourceId = originAsset.assetOption?.editType ?: ""
                val threadId = id.threadId
                val runId = id.runId
                val generateId = id.generateId
                val generateItemId = id.generateItemId
                val generateVersion = originAsset.assetOption?.generateVersion ?: ""
                // For images vid is set to the same preview URL as path, and uri carries the raw
                // image uri, which the video branch does not set.
                val mediaResource = MediaResource(
                    id = assetId,
                    coverPath = coverUrl,
                    path = previewUrl,
                    vid = previewUrl,
                    downloadUrl = downLoadUrl,
                    type = type,
                    mimeType = ext,
                    name = name,
                    width = width,
                    height = height,
                    modifyTime = modifyTime,
                    source = dataSource,
                    assetId = sourceId,
                    editType = overrideSourceId,
                    threadId = threadId,
                    runId = runId,
                    generateId = generateId,
                    generateItemId = generateItemId,
                    generateVersion = generateVersion,
                    uri = image.uri,
                )
                result.add(mediaResource)
                return result
            }
            when {
                // When an asset has both, the video branch runs and the image is ignored; an asset
                // with neither gives an empty list.
                originAsset.hasVideo() -> Video()
                originAsset.hasImage() -> Image()
                else -> Unit
            }
            return result
        }

        // endregion
    }
}
