/*
 * Keeps a shared map from folder keys to media category models up to date by asking per-folder
 * providers for pages of media and writing each result through the holder's execute call. Readers
 * get the map or its flow straight from the holder, while writers first query providers, often one
 * coroutine per media type, and then merge into the map in one write. Folder keys come from a
 * lazily created provider, and media providers come from the factory. The class borrows the
 * injected scope's context, so its own launches live and cancel with that scope.
 */
package com.mimenix.gallery.local.repo.source

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.local.common.ext.folderKeyName
import com.mimenix.gallery.local.repo.api.DataProvider
import com.mimenix.gallery.local.repo.api.ILocalMediaDataSource
import com.mimenix.gallery.local.repo.api.LocalMediaMapHolder
import com.mimenix.gallery.local.repo.api.QueryResult
import com.mimenix.gallery.local.repo.ext.resetFolderKey
import com.mimenix.gallery.local.repo.factory.FolderKeysProviderFactory
import com.mimenix.gallery.local.repo.factory.FolderMediaProviderFactory
import com.mimenix.gallery.local.repo.provider.FolderPagedParam
import com.mimenix.gallery.local.trace.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Being a CoroutineScope whose context is the injected scope's lets the init block call launch
 * directly.
 */
class LocalMediaDataSource(
    dataHolder: LocalMediaMapHolder,
    val allFolderKey: FolderKey,
    private val supportedTypes: Array<LocalMediaData.Type>,
    private val folderKeysProviderFactory: FolderKeysProviderFactory,
    val folderMediaProviderFactory: FolderMediaProviderFactory,
    private val coroutineScope: CoroutineScope,
) : ILocalMediaDataSource, CoroutineScope {

    /**
     * The holder itself is returned, so collectors see exactly what the holder emits after each
     * execute.
     */
    override val categoryFlow: Flow<Map<FolderKey, LocalMediaCategoryModel>>
        get() = mapHolder

    override val categories: Map<FolderKey, LocalMediaCategoryModel>
        get() = mapHolder.categories

    internal val mapHolder = dataHolder

    /**
     * Created on the first folder-key query, from refreshAllFolderKeys or refreshData, not at
     * construction.
     */
    val folderKeyProvider: DataProvider<FolderKey, List<FolderKey>> by lazy {
        folderKeysProviderFactory.createFolderKeysProvider()
    }

    init {
        // keep observing the holder for the lifetime of the scope
        launch {
            // Each emission is only logged by size here; the map itself is not changed.
            mapHolder.collect {
                Logger.verbose(TAG, "categories updated, size: ${it.size}")
            }
        }
    }

    /**
     * check medias deleted or not
     */

    override suspend fun inspectMediaDeleted() {
        // Every category removes its deleted medias inside a single holder write.
        mapHolder.execute(
            visitorName = "inspectMediaDeleted",
            block = { map ->
                map.values.forEach { it.removeDeletedMedias() }
            }
        )
    }

    override suspend fun inspectMediaCreated() {
        coroutineScope {
            Logger.info(TAG, "inspectMedia, start")
            val start = SystemClock.uptimeMillis()
            // One IO job per supported type. Prev with Int.MAX_VALUE sets no size limit, and a
            // failed result is dropped by the safe cast and orEmpty, so a failing type adds
            // nothing.
            val created = supportedTypes.map { type ->
                async(Dispatchers.IO) {
                    // A Prev page holds what was added since the newest media already loaded
                    folderMediaProviderFactory.getOrCreateProvider(
                        folderKey = allFolderKey
                    ).query(FolderPagedParam.Prev(allFolderKey, type, Int.MAX_VALUE))
                }
            }.awaitAll().flatMap { (it as? QueryResult.Success<LocalMediaData>)?.list.orEmpty() }
            // All created medias go only to the allFolderKey category, which is created empty if
            // absent.
            mapHolder.execute(visitorName = "inspectMediaCreated") { map ->
                map.getOrPut(allFolderKey) { LocalMediaCategoryModel() }.addMedias(created)
            }
            val cost = SystemClock.uptimeMillis() - start
            Logger.info(TAG, "inspectMedia, end, cost: $cost")
        }
    }

    /**
     * Providers are cleared first, then the key is reset, then the map is emptied, so later
     * queries start from new providers.
     */
    override suspend fun cleanAll() {
        folderMediaProviderFactory.clearProviders()
        FolderKey.all.resetFolderKey()
        mapHolder.execute(
            visitorName = "cleanAll",
            block = { map ->
                map.clear()
            }
        )
    }

    override suspend fun refreshAllFolderKeys() {
        val start = SystemClock.uptimeMillis()
        // Categories for keys missing from this result are kept, because the write below only adds
        // keys.
        val folderKeys = folderKeyProvider.query(
            with = allFolderKey
        )
        val queryCost = SystemClock.uptimeMillis() - start
        Logger.info(TAG, "refreshAllFolderKeys, query cost:$queryCost, ${folderKeys.size}")

        // refresh folderKeys
        mapHolder.execute(
            visitorName = "refreshFolderKeys",
            block = { map ->
                folderKeys.forEach { key -> map.getOrPut(key) { LocalMediaCategoryModel() } }
            }
        )

        val onFolderKeyUpdateStart = SystemClock.uptimeMillis()
        // Providers are notified one after another in this coroutine, and only after the map
        // already holds every key.
        folderKeys.forEach {
            folderMediaProviderFactory.getOrCreateProvider(
                folderKey = it
            ).onFolderKeyUpdate(it)
        }
        val onFolderKeyUpdateCost = SystemClock.uptimeMillis() - onFolderKeyUpdateStart
        Logger.verbose(TAG, "refreshAllFolderKeys, onFolderKeyUpdateCost:$onFolderKeyUpdateCost")
    }

    /**
     * Folder keys and media load at the same time on IO, but within the media job each type is
     * queried in turn; with pagedSize 50 and two types, up to 100 medias are loaded.
     */
    override suspend fun refreshData(folderKey: FolderKey, supportTypes: Array<LocalMediaData.Type>, pagedSize: Int) {
        coroutineScope {
            Logger.info(TAG, "refreshData, start!")
            val start = SystemClock.uptimeMillis()
            val folderKeysPromise = async(Dispatchers.IO) {
                folderKeyProvider.query(allFolderKey)
            }
            val folderMediasPromise = async(Dispatchers.IO) {
                supportTypes.flatMap { type ->
                    loadPageDataInternal(
                        FolderPagedParam.Next(
                            key = folderKey,
                            type = type,
                            loadSize = pagedSize
                        )
                    ).list
                }
            }
            val folderKeys = folderKeysPromise.await()
            val folderMedias = folderMediasPromise.await()
            // Existing categories are kept, but the target folder's category is replaced by a new
            // model holding only this page, so pages loaded earlier for it are dropped.
            mapHolder.execute(
                visitorName = "refreshData",
                block = { map ->
                    folderKeys.forEach { key -> map.getOrPut(key) { LocalMediaCategoryModel() } }
                    map[folderKey] = LocalMediaCategoryModel().apply { addMedias(folderMedias) }
                }
            )
            val cost = SystemClock.uptimeMillis() - start
            Logger.info(TAG, "refreshData, done, cost: $cost!")
        }
    }

    /**
     * Unlike refreshData, this appends the next page to the folder's existing category instead of
     * replacing it.
     */
    override suspend fun loadPagedData(folderKey: FolderKey, supportTypes: Array<LocalMediaData.Type>, pagedSize: Int) {
        coroutineScope {
            val results = supportTypes.map { type ->
                async {
                    loadPageDataInternal(
                        FolderPagedParam.Next(
                            key = folderKey,
                            type = type,
                            loadSize = pagedSize
                        )
                    )
                }
            }.awaitAll()
            mapHolder.execute(
                visitorName = "loadPagedData",
                block = { map ->
                    map.getOrPut(folderKey) { LocalMediaCategoryModel() }
                        .addMedias(results.flatMap { it.list })
                }
            )
        }
    }

    override suspend fun loadAllWithoutState(
        folderKey: FolderKey,
        supportTypes: Array<LocalMediaData.Type>,
        pagedSize: Int
    ): LocalMediaCategoryModel = coroutineScope {
        // createProvider is used here with a "-LoadAll" name, not getOrCreateProvider, so the
        // providers used by the paging methods are not the ones queried.
        val folderPagedProvider = folderMediaProviderFactory.createProvider(
            folderKey = folderKey,
            name = "${folderKey.folderKeyName()}-LoadAll",
        )

        supportTypes.map { type ->
            val param = FolderPagedParam.Next(
                key = folderKey,
                type = type,
                loadSize = pagedSize
            )
            // Each type writes to the map as soon as its own query ends, so the writes can arrive
            // in any order.
            async {
                val result = folderPagedProvider.query(param = param)

                if (result is QueryResult.Failed) {
                    Logger.log(
                        TAG,
                        "query failed, param: $param",
                        result.error
                    )
                }

                val resultList = (result as? QueryResult.Success<LocalMediaData>)?.list ?: emptyList()
                mapHolder.execute(
                    visitorName = "loadAllWithoutState",
                    block = { map ->
                        map.getOrPut(folderKey) { LocalMediaCategoryModel() }.addMedias(resultList)
                    }
                )
            }
        }.awaitAll()

        // Read after awaitAll, so all type writes are in; a copy is returned, or an empty model if
        // the key is still missing.
        categories[folderKey]?.copy() ?: LocalMediaCategoryModel()
    }

    /**
     * Always returns a Success: a failure is logged and then turned into QueryResult.empty(), so
     * callers can read list without checking the type.
     */
    internal suspend fun loadPageDataInternal(folderPagedParam: FolderPagedParam): QueryResult.Success<LocalMediaData> {
        val start = SystemClock.uptimeMillis()
        val result = folderMediaProviderFactory.getOrCreateProvider(
            folderKey = folderPagedParam.key
        ).query(folderPagedParam)

        if (result is QueryResult.Failed) {
            Logger.log(
                TAG,
                "query failed, param: $folderPagedParam",
                result.error
            )
        }

        val resultList = (result as? QueryResult.Success<LocalMediaData>)?.list
        // A failed query logs actualSize 0.
        val actualSize = resultList?.size ?: 0
        val cost = SystemClock.uptimeMillis() - start
        Logger.info(
            TAG,
            "loadPageData, query $folderPagedParam, actualSize: $actualSize, cost: $cost"
        )
        return (result as? QueryResult.Success<LocalMediaData>) ?: QueryResult.empty()
    }

    /**
     * Delegates to the injected scope, so a launch here is a child of that scope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    companion object {
        private const val TAG = "LocalMediaDataSource"
    }
}
