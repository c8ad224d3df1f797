/*
 * Keeps in-memory, per-category caches of paged artist effects and wraps resource-pool SDK calls
 * that fetch effects by ID and download them. The two paged fetch methods read the stored cursor
 * for a numeric category and request one page. They then store the returned cursor and append the
 * page's items, so repeated calls walk a category page by page. The cache-read method returns
 * everything gathered so far. The by-ID and download methods use callbacks: listeners are wrapped
 * in success and failure adapters, and SDK errors become ExceptionResultRp values.
 */
package com.mimenix.effectplatform.artist.repository

import com.lemon.librespool.model.gen.ArtistsEffectItem
import com.lemon.librespool.model.gen.EffectByIdParams
import com.lemon.librespool.model.gen.PackOptional
import com.ss.android.ugc.effectmanager.effect.model.Effect
import com.ss.android.ugc.effectmanager.effect.model.EffectChannelResponse
import com.mimenix.config.obtainConfig
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.effectplatform.artist.ArtisPlatformEffectManager
import com.mimenix.effectplatform.artist.api.EffectsByCategoryIdResponseData
import com.mimenix.effectplatform.artist.data.ArtistEffectItem
import com.mimenix.effectplatform.artist.data.CategoryInfoItem
import com.mimenix.effectplatform.loki.EffectPanel
import com.mimenix.effectplatform.resource.ResourceManager
import com.mimenix.effectplatform.resource.toNativeEffectItem
import com.mimenix.libeffect.repository.ResPoolRepository
import com.mimenix.libeffect.repository.StateResult
import com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfig
import com.mimenix.libeffect.settings.FixLoadMaxLengthBugsConfigSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A singleton, so every cache map below is shared by all callers for the life of the process.
 */
object ArtistEffectRepository {
    /**
     * Cursor for the next page of each numeric category, with a missing entry meaning 0. It is
     * overwritten after every non-null paged fetch, and clearEffectCache leaves it in place.
     */
    private val nextOffsetByCategoryId = mutableMapOf<Int, Int>()
    /**
     * Items gathered per numeric category, in the order the pages were fetched.
     */
    private val effectsByCategoryId = mutableMapOf<Int, MutableList<ArtistEffectItem>>()
    private val effectsByCategoryIdBackup = mutableMapOf<Int, MutableList<ArtistEffectItem>>()
    private val pageStateByCategoryId = mutableMapOf<Int, Pair<Int, Boolean>>()
    private val pageStateByStringCategoryId = mutableMapOf<String, Pair<Int, Boolean>>()
    private val effectsByStringCategoryId = mutableMapOf<String, MutableList<ArtistEffectItem>>()
    private val nextOffsetByStringCategoryId = mutableMapOf<String, Int>()
    /**
     * Read by replaceEffectItem only under the "material_text_to_image" key.
     */
    private val textToImageEffects: MutableMap<String, MutableList<ArtistEffectItem>> = mutableMapOf()

    /**
     * Guards the cursor map and item lists during page merges and cache reads.
     */
    private val cacheMutex = Mutex()
    /**
     * Held for the whole RP fetch, so two concurrent callers cannot read the same cursor and
     * request the same page twice.
     */
    private val rpFetchMutex = Mutex()
    private val sdkFetchMutex = Mutex()
    private val listFetchMutex = Mutex()

    /**
     * A null result from the manager becomes an empty map.
     */
    suspend fun fetchCategoryInfos(categoryIds: List<Int>): Map<String, List<CategoryInfoItem>> {
        return ArtisPlatformEffectManager.fetchEffectCategories(categoryIds) ?: emptyMap()
    }

    /**
     * Swaps in the new item at every position whose id matches, in place. An id that is neither
     * the text-to-image key nor numeric ("abc") returns without change, and "12" targets category
     * 12.
     */
    fun replaceEffectItem(categoryId: String, newEffectItem: ArtistEffectItem) {
        if (categoryId == "material_text_to_image") {
            // set keeps the list size, so replacing during forEachIndexed does not disturb the
            // iteration.
            textToImageEffects[categoryId]?.forEachIndexed { index, artistEffectItem ->
                if (artistEffectItem.id == newEffectItem.id) {
                    textToImageEffects[categoryId]?.set(index, newEffectItem)
                }
            }
        } else {
            val numericCategoryId = categoryId.toIntOrNull() ?: return
            effectsByCategoryId[numericCategoryId]?.forEachIndexed { index, artistEffectItem ->
                if (artistEffectItem.id == newEffectItem.id) {
                    effectsByCategoryId[numericCategoryId]?.set(index, newEffectItem)
                }
            }
        }

    }

    /**
     * Only the item lists are cleared; cursors stay, so the next paged fetch resumes from the
     * stored offset rather than from 0.
     */
    fun clearEffectCache() {
        effectsByCategoryId.clear()
    }

    /**
     * Reads the panel label on the IO dispatcher.
     */
    suspend fun getPanelSource(panel: EffectPanel): String {
        return withContext(Dispatchers.IO) {
            panel.label
        }
    }

    /**
     * Requests the next page of a category from the resource pool and returns the page together
     * with the selectable flag, or null when the pool returns nothing.
     */
    suspend fun fetchEffectsByCategoryIdByRp(
        categoryIdStr: String,
        categoryId: Int,
        count: Int,
        isOptionTypeList: Boolean = true,
        sortKey: String = "",
        tracingCallback: ((String, String, String) -> Unit)? = null
    ): Pair<EffectsByCategoryIdResponseData, Boolean>? {

        return rpFetchMutex.withLock {
        // The first call for a category starts at cursor 0.
        val pageOffset = nextOffsetByCategoryId[categoryId] ?: 0

        // Updated by the request callbacks and returned with the data
        var isEffectSelectable = true
        // categoryIdStr and categoryId are both sent, the latter widened to Long. An empty sortKey
        // is passed as an empty search key.
        val result = ResPoolRepository.getArtistsCategoryEffects(
            categoryIdStr,
            "heycan",
            categoryId.toLong(),
            ps = count,
            cursor = pageOffset,
            packOptional = PackOptional(
                isOptionTypeList,
                false,
                true,
                false,
                false,
                false,
                false,
                ArrayList(),
                null,
                null,
                null,
                false
            ),
            searchKey = sortKey.nullIfEmpty() ?: "",
            onSuccess = { _, _ ->
                isEffectSelectable = true
            },
            onError = { _, _ ->
                isEffectSelectable = false
            }
        )

        // This returns from the whole function; withLock releases rpFetchMutex on the way out. The
        // cursor and cache are untouched, so a retry requests the same page.
        if (result == null) {
            return null
        }
        // The merge runs under cacheMutex, and the whole call under rpFetchMutex. Each page is
        // appended, so successive calls build up the whole category list in fetch order.
        val data = cacheMutex.withLock {
            // The SDK items are converted to native effect items before being cached.
            val data = EffectsByCategoryIdResponseData(
                result.effectItemList.map { it.toNativeEffectItem() },
                result.hasMore,
                result.nextOffset,
                result.nextOffset,
                result.requestId,
            )
            // The cursor is stored even for an empty page, so an empty last page still moves the
            // cursor.
            nextOffsetByCategoryId[categoryId] = result.nextOffset
            // Creates the category's list on the first page so later pages append to it.
            effectsByCategoryId[categoryId] = effectsByCategoryId[categoryId] ?: mutableListOf()
            if (data.effectItemList.isNotEmpty()) {
                // The request id is recorded, and stamped on each item, only when the page has
                // items.
                ResourceManager.putRequestId(categoryId.toString(), result.requestId)
                data.effectItemList.forEach {
                    it.commonAttr.requestId = result.requestId
                }
                effectsByCategoryId[categoryId]?.addAll(data.effectItemList)
            }
            data
        }
        // The flag holds whatever the callbacks had set when the call returned, and is true if
        // neither set it.
        Pair(data, isEffectSelectable)
        }
    }

    /**
     * Returns a copy of the gathered items, so later appends do not show through. hasMore is
     * always true here. After two 20-item pages ending at cursor 40, this returns the 40 items and
     * offset 40; with no fetch it returns an empty list and 0.
     */
    suspend fun fetchEffectsByCategoryIdFromCacheSuspend(
        categoryId: Int
    ): EffectsByCategoryIdResponseData {
        return cacheMutex.withLock {
            EffectsByCategoryIdResponseData(effectsByCategoryId[categoryId]?.toList()
                ?: emptyList(), true, nextOffsetByCategoryId[categoryId] ?: 0)
        }
    }

    /**
     * Exact, case-sensitive match; null gives false.
     */
    fun isHeycanChannel(channel: String?): Boolean {
        return "heycan" == channel
    }

    /**
     * Fetches artist effects by resource id. The listeners are wrapped in adapters that receive
     * the item list or the converted error.
     */
    fun fetchEffectListArtistRP(
        resourceIds: List<String>,
        isFetchByRp: Boolean,
        fetchListener: IFetchRpEffectListListener,
        downloadEffectRpListener: IDownloadRpListener? = null
    ) {
        val onSuccess: (ArrayList<ArtistsEffectItem>) -> Unit =
            FetchEffectListArtistOnSuccess(isFetchByRp, fetchListener, downloadEffectRpListener)
        val onFailed: (ExceptionResultRp) -> Unit = FetchEffectListArtistOnFailed(fetchListener)
        getArtistsEffectByIdsResSdk(
            ArrayList(resourceIds),
            onSuccess,
            onFailed
        )
    }

    /**
     * Like fetchEffectListArtistRP but takes typed ID params, and also hands the panel name to the
     * success adapter.
     */
    fun fetchEffectListRP(
        params: ArrayList<EffectByIdParams>,
        isFetchByRp: Boolean,
        panel: String,
        fetchListener: IFetchRpEffectListListener,
        downloadEffectRpListener: IDownloadRpListener? = null,
    ) {
        val onSuccess: (ArrayList<ArtistsEffectItem>) -> Unit =
            FetchEffectListRpOnSuccess(isFetchByRp, fetchListener, panel, downloadEffectRpListener)
        val onFailed: (ExceptionResultRp) -> Unit = FetchEffectListRpOnFailed(fetchListener)
        getEffectByIdsResSdk(
            params,
            onSuccess,
            onFailed
        )
    }

    /**
     * The SDK's onFailed path is passed as null, so only success and error reach the caller's
     * callbacks.
     */
    private fun getEffectByIdsResSdk(
        effectByIdParams: ArrayList<EffectByIdParams>,
        getEffectByIdsResSdkSuccess: (ArrayList<ArtistsEffectItem>) -> Unit,
        getEffectByIdsResSdkError: (ExceptionResultRp) -> Unit
    ) {
        ResPoolRepository.getEffectByIds(
            ids = effectByIdParams,
            onSuccess = { response, _ ->
                getEffectByIdsResSdkSuccess(response.effectItemList)
            },
            onError = { error, ret ->
                getEffectByIdsResSdkError(ExceptionResultRp(error.code, error.msg, ret.logId))
            },
            onFailed = null
        )
    }

    /**
     * Passes ResourceManager.allCacheFlags with the ids. Errors carry the code, the message and
     * the response log id.
     */
    private fun getArtistsEffectByIdsResSdk(
        effectIds: ArrayList<String>,
        getArtistsEffectByIdsResSdkSuccess: (ArrayList<ArtistsEffectItem>) -> Unit,
        getArtistsEffectByIdsResSdkError: (ExceptionResultRp) -> Unit
    ) {
        ResPoolRepository.getArtistsEffectByIds(
            ids = effectIds,
            flags = ResourceManager.allCacheFlags,
            onSuccess = { response, _ ->
                getArtistsEffectByIdsResSdkSuccess(response.effectItemList)
            },
            onError = { error, ret ->
                getArtistsEffectByIdsResSdkError(ExceptionResultRp(error.code, error.msg, ret.logId))
            },
            onFailed = null
        )
    }

    /**
     * Both callbacks are optional. Success passes the file path with the item's own artist and
     * native effect. onFailed reports an ExceptionResultRp built with its default arguments.
     */
    fun downloadEffectResSdk(
        item: EffectDataExpress,
        getArtistsEffectByIdsResSdkSuccess: ((String?, ArtistsEffectItem?, Effect) -> Unit)?,
        getArtistsEffectByIdsResSdkError: ((ExceptionResultRp) -> Unit)?,
    ) {
        ResPoolRepository.downloadArtistsEffect(
            artistsEffectItem = item.artistsEffect,
            onSuccess = { filePath, _ ->
                getArtistsEffectByIdsResSdkSuccess?.invoke(filePath, item.artistsEffect, item.nativeEffect)
            },
            onError = { error, ret ->
                getArtistsEffectByIdsResSdkError?.invoke(ExceptionResultRp(error.code, error.msg, ret.logId))
            },
            onFailed = {
                getArtistsEffectByIdsResSdkError?.invoke(ExceptionResultRp())
            }
        )
    }

    /** Downloads one effect's resources: onStart gets the file path, the item and its native effect. */
    fun downloadEffectRes(
        item: EffectDataExpress,
        onStart: ((String, ArtistsEffectItem, Effect) -> Unit)?,
        onError: ((ExceptionResultRp) -> Unit)?,
    ) = downloadEffectResSdk(
        item,
        { path, artistsEffect, effect -> onStart?.invoke(path.orEmpty(), artistsEffect ?: item.artistsEffect, effect) },
        onError
    )

    /**
     * Builds a VimoPanelAllEffectsFetch and invokes it on the IO dispatcher, returning its
     * StateResult.
     */
    suspend fun getVimoPanelAllEffectsUseSdk(
        panel: EffectPanel,
        updateTime: String,
        localPageSize: Long?
    ): StateResult<EffectChannelResponse> {
        return withContext(Dispatchers.IO) {
            VimoPanelAllEffectsFetch(
                panel,
                updateTime,
                localPageSize,
            )()
        }
    }

    /**
     * 开启修复配置时，仅 TONE 面板返回 true
     */
    fun isFixLoadMaxLengthPanel(panel: EffectPanel): Boolean {
        // When the fix setting is off, every panel gets false.
        if (!(obtainConfig(FixLoadMaxLengthBugsConfigSettings::class) as FixLoadMaxLengthBugsConfig).enableFixLoadingBugs) {
            return  false
        }


        // Compares labels, not enum identity, so any panel whose label equals TONE's matches.
        return panel.label == EffectPanel.TONE.label

    }

    /**
     * Pages a category through ArtisPlatformEffectManager instead of the resource pool, sharing
     * the same cursor and item maps. Mixing both fetch paths on one category therefore continues
     * from whichever ran last. filterKey is sent as strategyExtra and algorithmParams as panel.
     */
    suspend fun fetchEffectsByCategoryId(
        categoryId: Int,
        count: Int,
        isOptionTypeList: Boolean = true,
        filterKey: String = "",
        algorithmParams: String = "",
    ): EffectsByCategoryIdResponseData? {

        // cacheMutex stays held across the network request, so cache reads and RP merges wait
        // until it finishes.
        return cacheMutex.withLock {
            val pageOffset = nextOffsetByCategoryId[categoryId] ?: 0

            val result = ArtisPlatformEffectManager.fetchEffectsByCategoryId(
                categoryId.toString(),
                pageOffset,
                count,
                isOptionTypeList,
                strategyExtra = filterKey,
                panel = algorithmParams
            )

            if (result != null) {
                nextOffsetByCategoryId[categoryId] = result.nextOffset
                effectsByCategoryId[categoryId] = effectsByCategoryId[categoryId] ?: mutableListOf()
                // The item list may be null; null and empty both skip the request-id and append
                // steps.
                if (result.effectItemList?.isNotEmpty() == true) {
                    ResourceManager.putRequestId(categoryId.toString(), result.requestId)
                    result.effectItemList.forEach {
                        it.commonAttr.requestId = result.requestId
                    }
                    effectsByCategoryId[categoryId]?.addAll(result.effectItemList)
                }
            }

            result
        }
    }

    /**
     * Pairs an SDK artist item with its native effect for download calls. Two instances are equal
     * when both parts are equal.
     */
    class EffectDataExpress(
        val artistsEffect: ArtistsEffectItem,
        val nativeEffect: Effect
    ) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is EffectDataExpress) return false

            if (artistsEffect != other.artistsEffect) return false
            if (nativeEffect != other.nativeEffect) return false

            return true
        }

        override fun hashCode(): Int {
            // Combines both parts' hashes with the usual multiplier of 31, consistent with equals.
            var result = artistsEffect.hashCode()
            result = 31 * result + nativeEffect.hashCode()
            return result
        }

        override fun toString(): String {
            return "EffectDataExpress(artistsEffect=$artistsEffect, nativeEffect=$nativeEffect)"
        }

    }
}
