/*
 * Keeps, for one space, the AssetEntry objects attached to each Asset by merging the asset list
 * from AssetStore with the path records from LocalEntryStore. Calling init(), directly or through
 * observeEntryCount(), subscribes to both sources. Each change then runs on a single-thread
 * scheduler: updateEntryMap rebuilds the entries hung on each asset, and updateEntries republishes
 * the flat lists and the count through entriesSubject. Lookups read asset entries under this
 * object's monitor, the same lock updateEntryMap holds. Path lookups that miss create records in
 * LocalEntryStore and then block on manualRefresh until the map is rebuilt.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.Asset
import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.model.LocalEntryStore.LocalEntry
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.utils.AbsLoadingStateEntity
import cn.lorriren.utils.ListUtils
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.Preconditions
import cn.lorriren.utils.SimpleThreadFactory
import cn.lorriren.utils.exception.ClientError

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.ss.android.ugc.bytex.pthread.base.PThreadExecutorsUtils

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableSubscriber
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.Arrays
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscription

class AssetEntryMgr(
    val assetStore: AssetStore,
    private val tagStore: TagStore,
    val localEntryStore: LocalEntryStore,
    private val configStore: ConfigStore,
    private val spaceContext: SpaceContext
    ) : AbsLoadingStateEntity() {

    /**
     * A BehaviorSubject replays the last count, so blockingFirst() in awaitLoadIfNeeded returns at
     * once after the first update and waits only before it.
     */
    private val entriesSubject: Subject<Int>
    @Volatile internal var allEntries: List<AssetEntry> = ArrayList()
    /**
     * Holds the first entries plus every otherEntries item, in asset order.
     */
    @Volatile internal var allEntriesWithOthers: List<AssetEntry> = ArrayList()
    val disposables = CompositeDisposable()

    /**
     * Wraps singleExecutor, so the init pipeline and manualRefresh never run their work at the
     * same time.
     */
    private lateinit var scheduler: Scheduler
    val logTag = TAG + spaceContext.spaceId
    private lateinit var singleExecutor: ExecutorService

    init {
        // The subject and scheduler must exist before init() or manualRefresh can run.
        entriesSubject = BehaviorSubject.create()
        createScheduler()
    }

    fun getAllEntries() = allEntries

    fun getAllEntriesWithOthers() = allEntriesWithOthers

    /**
     * Collects every non-null resourcePath and hands the same list to removePaths and then to
     * refreshPaths. Entries without a path are skipped, and the result is true in every case.
     */
    fun deleteResourceFiles(assetEntries: List<AssetEntry>): Boolean {
        val removePathList: MutableList<String> = ArrayList(assetEntries.size)
        for (entry in assetEntries) {
            if (entry.resourcePath == null) {
                LogUtils.debug(logTag, "resource path is null, skip delete file")
                continue
            }
            val resourcePath = entry.resourcePath
            removePathList.add(resourcePath!!)
        }
        localEntryStore.removePaths(removePathList)
        localEntryStore.refreshPaths(removePathList)
        return true
    }

    /**
     * Each id goes through getEntryByAssetId, and ids with no asset or no entry are dropped. The
     * result can therefore be shorter than the input and not aligned with it. Empty input returns
     * an empty list without waiting for the load.
     */
    fun getEntriesByIds(assetIdList: Collection<String>, createIfNeeded: Boolean): List<AssetEntry> {
        val entries: MutableList<AssetEntry> = ArrayList()
        if (!ListUtils.isEmpty(assetIdList)) {
            for (assetId in assetIdList) {
                val entry = getEntryByAssetId(assetId, createIfNeeded)
                entry?.let { entries.add(it) }
            }
        }
        return entries
    }

    /**
     * Returns the first entries directly only when every path resolves to an asset that has one.
     * That first entry may belong to a different path of the same asset. Example: with 3 paths and
     * 2 resolved, the slow path creates records, refreshes, and returns a list aligned with
     * localAssetIds that has null where no id came back.
     */
    fun getEntriesByPaths(
        paths: List<String>,
        boxIds: List<Int>? = null,
        shareBoxOnly: Boolean = false,
        save: Boolean = true
    ): List<AssetEntry?> {
        val assets: MutableCollection<Asset> = ArrayList()
        for (path in paths) {
            val asset = findAssetByPath(path)
            asset?.let { assets.add(it) }
        }
        val localEntries = ArrayList<AssetEntry>()
        for (asset in assets.iterator()) {
            // Locked because updateEntryMap clears and adds entries while holding the same
            // monitor.
            val entry = synchronized(this) { asset.firstEntry }
            entry?.let { localEntries.add(it) }
        }
        if (localEntries.size == paths.size) {
            return localEntries
        }
        val localAssetIds = localEntryStore.getOrCreateAssetByPaths(paths, boxIds, shareBoxOnly, save)
        // Blocks until the map includes the newly created records, so the getEntryByAssetId calls
        // below can find their entries.
        manualRefresh()

        val entries: MutableList<AssetEntry?> = ArrayList(localAssetIds.size)
        for (assetId in localAssetIds) {
            entries.add(if (assetId != null) getEntryByAssetId(assetId) else null)
        }
        return entries
    }

    /**
     * clearStaleEntries first drops from the map every path whose entry is still valid. Only new
     * or changed paths then get a fresh AssetEntry here. A second pass gives every asset still
     * without an entry a path-less one where createEntryForAsset allows it.
     */
    @Synchronized
    fun updateEntryMap(assets: List<Asset>, paths: List<LocalEntry>) {
        LogUtils.debug(logTag, "updateMap,assets:" + assets.size + ", paths:" + paths.size)
        // Copied into a mutable HashMap because clearStaleEntries removes keys. When two records
        // share a path, the last one wins.
        val pathEntriesMap = HashMap(paths.associateBy { it.path })
        clearStaleEntries(assets, pathEntriesMap)
        for ((key, _) in pathEntriesMap) {
            val assetId = localEntryStore.getMd5ByPath(key)
            // A path with no id mapping or no asset gets no entry on this pass.
            if (assetId == null) {
                LogUtils.error(logTag, "updateMap but assetIdByPath is null:$key")
                continue
            }
            val asset = assetStore.getAsset(assetId, false)
            if (asset == null) {
                LogUtils.info(logTag, "get asset by $assetId is null, continue")
                continue
            }

            // an entry without a path is replaced by the path entry
            if (asset.firstEntry != null && asset.firstEntry!!.resourcePath == null) {
                asset.clearEntries()
            }

            // If the asset already holds a path entry, this one is added alongside it.
            val assetEntry = AssetEntry(asset, key)
            asset.addEntry(assetEntry)
        }

        LogUtils.info(logTag, "create path entries:" + pathEntriesMap.size)
        var nonPathEntryCount = 0
        // Covers assets that got no path entry, typically ones that exist only in the cloud.
        for (asset in assets) {
            if (asset.firstEntry == null) {
                val entry = createEntryForAsset(asset)
                if (entry != null) {
                    asset.addEntry(entry)
                    ++nonPathEntryCount
                }
            }
        }
        LogUtils.verbose(logTag, "create non path entries:$nonPathEntryCount")
    }

    /**
     * Disposing the subscription first stops new passes being queued. shutdown() then lets any
     * task already queued finish.
     */
    fun release() {
        disposables.dispose()
        cancelJob()
        singleExecutor.shutdown()
    }

    private fun createScheduler() {
        singleExecutor = PThreadExecutorsUtils.newFixedThreadPool(
                1, SimpleThreadFactory("AssetEntryMgr" + spaceContext.spaceType, false))
        scheduler = Schedulers.from(singleExecutor)
    }

    /**
     * Runs on the single scheduler and blocks the caller in blockingGet. It must not be called
     * from a task on that scheduler, because its single thread would then wait on itself. It also
     * waits until observeEntries has emitted once.
     */
    private fun manualRefresh() {
        LogUtils.debug(logTag, "manual refresh")
        Single.just(0)
            .subscribeOn(scheduler)
            .map<Pair<List<Asset>, List<LocalEntry>>>(Function {
                Pair(assetStore.getAssets(), localEntryStore.observeEntries().blockingFirst())
            })
            .map<Int>(Function {  dataSnapShot ->
                LogUtils.info(logTag, "manual refresh,dataSnapShot:" + dataSnapShot.first.size + "," + dataSnapShot.second.size);
                updateEntryMap(dataSnapShot.first, dataSnapShot.second)
                updateEntries(dataSnapShot.first)
                0
            })
            .blockingGet()
        LogUtils.info(logTag, "manual refresh end")
    }

    fun observeEntryCount(): Flowable<Int> {
        // Starts the pipeline lazily. LATEST backpressure keeps only the newest count for slow
        // consumers.
        init()
        return entriesSubject.toFlowable(BackpressureStrategy.LATEST)
    }

    private var initialized = false
    @Synchronized override fun init() {
        // Guarded by @Synchronized, so concurrent callers subscribe at most once. After an onError
        // the stream stays ended, because this flag is never reset.
        if (initialized) return
        initialized = true
        LogUtils.debug(logTag, "space:" + spaceContext.spaceId + " init")
        // combineLatest emits only after both sources have emitted once, and again on each later
        // change of either source.
        Observable.combineLatest<Int, List<LocalEntry>, Pair<Int, List<LocalEntry>>>(
                assetStore.observeCount(),
                localEntryStore.observeEntries(),
                {assets, paths ->
                    Pair(assets, paths)
                })
            .toFlowable(BackpressureStrategy.LATEST)
            .observeOn(scheduler, false, 1)
            .throttleLatest(1, TimeUnit.SECONDS, scheduler)
            .map<Pair<List<Asset>, List<LocalEntry>>>(Function {
                val thread = Thread.currentThread()
                LogUtils.verbose(logTag, "combineLatest.throttled assets:" + it.first + " paths:" + it.second.size
                            + " on thread " + thread.name)
                // The count only serves as a trigger here. The asset list itself is re-read from
                // the store.
                Pair(assetStore.getAssets(false), it.second).also {
                    LogUtils.verbose(logTag, "get assets done")
                }
            })
            .doOnNext(Consumer  {
                // Must run before updateEntries, because generateAllEntries reads the firstEntry
                // values set here.
                updateEntryMap(it.first, it.second)
            })
            .doOnNext(Consumer {
                updateEntries(it.first)
            })
            .subscribe(object : FlowableSubscriber<Any> {
                override fun onComplete() {
                    LogUtils.error(logTag, "onComplete")
                }
                override fun onError(t: Throwable) {
                    LogUtils.logException(logTag, t)
                }
                override fun onNext(dataSnapShot: Any) {
                    // Every successful pass, not just the first, calls markFullLoaded().
                    markFullLoaded()
                    LogUtils.verbose(logTag, "onNext")
                }
                override fun onSubscribe(s: Subscription) {
                    s.request(java.lang.Long.MAX_VALUE)
                    LogUtils.debug(logTag, "onSubscribe")
                    // Registering the subscription lets release() cancel it.
                    disposables.add(Disposables.fromSubscription(s))
                }
            })
    }

    private fun createEntryForAsset(asset: Asset): AssetEntry? {
        return if (asset.isVideoClip) createVideoClipEntry(asset) else createPhotoEntry(asset)
    }

    /**
     * Maps the path to an asset id through the md5 lookup. When no mapping exists, the path itself
     * is used as the asset key.
     */
    private fun findAssetByPath(path: String): Asset? {
        val assetIdByPath = localEntryStore.getMd5ByPath(path)
        return if (assetIdByPath != null) assetStore.getAsset(assetIdByPath) else assetStore.getAsset(path)
    }

    /**
     * Assets with cloudId 0 get no path-less entry, so without a path entry they stay out of
     * allEntries.
     */
    private fun createPhotoEntry(asset: Asset): AssetEntry? {
        if (asset.cloudId != 0L) {
            return AssetEntry(asset)
        }
        return null
    }

    private fun createVideoClipEntry(asset: Asset): AssetEntry? {
        if (asset.cloudId != 0L) {
            return AssetEntry(asset)
        }
        return null
    }

    /**
     * Hidden state is computed only for first entries. Both lists are built locally and then
     * assigned, so readers never see a half-filled list.
     */
    private fun generateAllEntries(assets: List<Asset>) {
        LogUtils.verbose(logTag, "generateAllEntries.begin")
        val entries = ArrayList<AssetEntry>()
        val allEntriesWithOthers = ArrayList<AssetEntry>()
        val hideAssetIds = tagStore.getAssetLocalIdsByTag(70003)
        for (asset in assets) {
            val firstEntry = asset.firstEntry
            if (firstEntry != null) {
                updateHiddenState(firstEntry, hideAssetIds)
                entries.add(firstEntry)
                allEntriesWithOthers.add(firstEntry)
            }
            val otherEntries = asset.otherEntries
            if (otherEntries != null) {
                allEntriesWithOthers.addAll(otherEntries)
            }
        }
        this.allEntries = entries
        this.allEntriesWithOthers = allEntriesWithOthers
        LogUtils.info(logTag, "generateAllEntries.end:" + allEntriesWithOthers.size)
    }

    fun updateEntries(assets: List<Asset>) {
        generateAllEntries(assets)
        LogUtils.info(logTag, "space:" + spaceContext.spaceId + " updateEntries:" + allEntries.size)
        // Publishes the number of first entries only; other entries are not counted.
        entriesSubject.onNext(allEntries.size)
    }

    private fun awaitLoadIfNeeded(createIfNeeded: Boolean) {
        if (createIfNeeded) {
            // Calling this on the main thread is reported with a stack trace, but the call still
            // blocks.
            if (Preconditions.isOnMainThread()) {
                val stackTrace = Thread.currentThread().stackTrace
                val stack = Arrays.toString(stackTrace)
                ClientError.CLIENT_GET_ENTRY_ON_MAIN(stack)
            }
            observeEntryCount().blockingFirst()
        }
    }

    fun getEntryByAssetId(assetId: String, createIfNeeded: Boolean = true): AssetEntry? {
        awaitLoadIfNeeded(createIfNeeded)
        val asset = assetStore.getAsset(assetId)
        if (asset == null) {
            LogUtils.info(logTag, "$assetId getAsset is null")
            return null
        }
        val firstEntry = synchronized(this) { asset.firstEntry }
        if (firstEntry == null) {
            LogUtils.info(logTag, "$assetId getFirstAssetEntry is null")
        }
        return firstEntry
    }

    /**
     * Rules are checked in order: a tagged id is hidden; a cloud asset is shown; a local entry is
     * shown only when its parent directory is in the whitelist with isShowInLib set. A missing
     * parent or whitelist record hides it, and an entry that is neither cloud nor local keeps its
     * current state.
     */
    private fun updateHiddenState(assetEntry: AssetEntry?, hiddenAssetIds: Set<String>) {
        if (assetEntry == null) {
            LogUtils.error(logTag, "assetEntry is null, please check!!!")
            return
        }
        val asset = assetEntry.asset
        if (hiddenAssetIds.contains(asset.localId)) {
            assetEntry.setHidden(true)
            return
        }

        if (assetEntry.asset.hasCloud()) {
            assetEntry.setHidden(false)
            return
        }
        if (assetEntry.hasLocal()) {
            assetEntry.setHidden(
                !(PolarisFileWrapper(assetEntry.resourcePath).parentFile?.absolutePath
                    ?.let { configStore.getPhotoLibWhiteList(it) }
                    ?.isShowInLib ?: false)
            )
        }
    }

    /**
     * Assets with otherEntries are always cleared and rebuilt. An asset whose first entry has path
     * P keeps it only if the map holds P with an md5 equal to its localId. In that case P is
     * removed from the map so it is not added twice. Assets with no entry or a path-less entry are
     * left untouched.
     */
    private fun clearStaleEntries(assets: List<Asset>, pathEntriesMap: HashMap<String, LocalEntry>) {
        var entryChangeCount = 0
        for (asset in assets) {
            if (asset.otherEntries != null) {
                asset.clearEntries()
                ++entryChangeCount
                continue
            }

            val assetEntry = asset.firstEntry
            val resourcePath = assetEntry?.resourcePath ?: continue
            val existingEntry = pathEntriesMap[resourcePath]
            if (existingEntry != null && existingEntry.getMd52() == asset.localId) {
                pathEntriesMap.remove(resourcePath)
            } else {
                asset.clearEntries()
                ++entryChangeCount
            }
        }
        LogUtils.verbose(logTag, "asset.clearEntries():$entryChangeCount")
    }

    /**
     * The id is used as a path to find the asset, then matched against the first entry and, only
     * when one exists, the other entries.
     */
    fun getEntry(entryId: String, createIfNeeded: Boolean = true): AssetEntry? {
        awaitLoadIfNeeded(createIfNeeded)

        val asset = findAssetByPath(entryId)
        if (asset == null) {
            LogUtils.error(logTag, "getEntry but asset is null:$entryId")
            return null
        }
        synchronized(this) {
            val firstEntry = asset.firstEntry
            if (firstEntry != null) {
                if (firstEntry.id == entryId) return firstEntry

                val otherEntries = asset.otherEntries
                if (otherEntries != null) {
                    for (entry in otherEntries) {
                        if (entry.id == entryId) return entry
                    }
                }
            }
        }
        return null
    }

    /**
     * Unlike getEntriesByPaths, this matches resourcePath exactly and drops any path without a
     * match, so the result may be shorter than paths. After creating records it resolves every
     * path again from the refreshed map.
     */
    fun findEntriesByPaths(
        paths: List<String>,
        boxIds: List<Int>? = null,
        shareBoxOnly: Boolean = false,
        save: Boolean = true
    ): List<AssetEntry> {
        val entries = ArrayList<AssetEntry>()
        for (path in paths) {
            val asset = findAssetByPath(path)
            val entry = synchronized(this) { if (asset?.firstEntry?.resourcePath == path) asset?.firstEntry
            else  asset?.otherEntries?.firstOrNull{ it?.resourcePath == path } }
            entry?.let { entries.add(it) }
        }
        if (entries.size == paths.size) return entries

        localEntryStore.getOrCreateAssetByPaths(paths, boxIds, shareBoxOnly, save)
        manualRefresh()

        val newEntries = ArrayList<AssetEntry>()
        for (path in paths) {
            val asset = findAssetByPath(path)
            val entry = synchronized(this) { if (asset?.firstEntry?.resourcePath == path) asset?.firstEntry
            else  asset?.otherEntries?.firstOrNull { it?.resourcePath == path  } }
            entry?.let { newEntries.add(it) }
        }
        return newEntries
    }

    companion object {
        private const val TAG = "AssetEntryMgr"
    }
}
