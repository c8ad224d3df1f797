/*
 * Keeps an in-memory cache of one space's assets, indexed by local id, by cloud id and in a sorted
 * set, and keeps it in step with the repository. init pages every asset in, then marks the store
 * loaded. saveAssets upserts only assets not yet cached. applyEditReqs mutates cached assets
 * through edit requests, publishes change descriptions and persists the modified assets in one
 * batch. Every change ends by emitting the sorted-set size on countSubject, and a size mismatch
 * between map and set is logged.
 */
package cn.lorriren.domain.core.model

import cn.lorriren.domain.core.entity.Asset
import cn.lorriren.domain.core.entity.AssetsEditReq
import cn.lorriren.domain.core.repository.AssetRepository
import cn.lorriren.domain.di.SpaceContext
import cn.lorriren.utils.AbsLoadingStateEntity
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.exception.ClientError
import cn.lorriren.utils.monitor.MonitorKit

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.ArrayList
import java.util.Collections
import java.util.SortedSet
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap

/**
 * 单个空间的资源管理
 */
class AssetStore(
    private val spaceContext: SpaceContext,
    private val assetRepository: AssetRepository,
    private val changeMgr: ChangeMgr
) : AbsLoadingStateEntity() {

    /**
     * Primary index; its size is compared with sortedAssets after every put or edit.
     */
    private val assetsById: MutableMap<String, Asset> = ConcurrentHashMap()
    /**
     * Filled only for assets where hasCloud() is true; entries are overwritten but never removed
     * here.
     */
    private val localIdByCloudId: MutableMap<Long, String> = ConcurrentHashMap()
    /**
     * A TreeSet ordered by Asset's natural ordering, so an asset has to leave the set before its
     * sort fields change and be re-added afterwards, as applyEditReq and putAsset do.
     */
    private val sortedAssets: SortedSet<Asset> = Collections.synchronizedSortedSet(TreeSet())

    /**
     * BehaviorSubject, so new observers get the latest asset count at once.
     */
    private val countSubject: Subject<Int> = BehaviorSubject.create()
    private val tag = "AssetStore" + spaceContext.spaceId

    /**
     * Returns false if the batch update wrote fewer rows than the modified assets. Changes are
     * persisted once, as a single batch, after all requests are applied.
     */
    @Synchronized
    fun applyEditReqs(editReqs: List<AssetsEditReq>): Boolean {
        // A set, so an asset changed by several requests is written only once.
        val modifiedAssets = mutableSetOf<Asset>()
        editReqs.forEach { req ->
            modifiedAssets.addAll(applyEditReq(req))
        }
        // No changes means nothing to persist or notify, which counts as success.
        if (modifiedAssets.isEmpty()) {
            return true
        }
        val persisted = persistUpdates(modifiedAssets)
        notifyAssets()
        return persisted
    }

    fun observeCount(): Observable<Int> {
        return countSubject
    }

    /**
     * loadAssets runs to completion on the calling thread before the store is marked loaded.
     */
    override fun init() {
        loadAssets()
        markFullLoaded()
    }

    private fun notifyAssets() {
        LogUtils.verbose(tag, "notifyAssets:" + sortedAssets.size)
        countSubject.onNext(sortedAssets.size)
    }

    @Synchronized
    private fun loadAssets() {
        LogUtils.verbose(tag, "loadAssets")
        val pageSize = 1000
        var pageNo = 0
        while (true) {
            // Offset-based paging, where page 2 reads from offset 2000; the loop stops at the
            // first empty page.
            val assets = assetRepository.getAssetByPage(pageSize, pageSize * pageNo)
            LogUtils.debug(tag, "assetRepository.page:No:$pageNo,pageSize:$pageSize,pageNo:$pageNo,assets:${assets.size}")
            if (assets.isEmpty()) {
                break
            }
            assets.forEach { asset ->
                assetsById[asset.localId] = asset
                indexCloudId(asset)
            }
            sortedAssets.addAll(assets)
            // Emitting after each page lets count observers follow the load as it progresses.
            notifyAssets()
            pageNo++
        }
        notifyAssets()
    }

    /**
     * Inserts only assets whose localId is not cached yet; already known assets are left
     * untouched.
     */
    fun saveAssets(assets: List<Asset>) {
        waitInitDone()
        applyEdits(assets, false)
    }

    private fun indexCloudId(asset: Asset) {
        if (asset.hasCloud()) {
            localIdByCloudId[asset.cloudId] = asset.localId
        }
    }

    /**
     * True only when every asset was written; 5 assets with 4 updated rows returns false.
     */
    fun persistUpdates(assets: Collection<Asset>): Boolean {
        val updated = assetRepository.updateBatch(assets)
        return updated == assets.size
    }


    private fun replaceAssets(assetsInRepo: List<Asset>) {
        LogUtils.verbose(tag, "before assetsSet.size(): ${sortedAssets.size}")
        assetsInRepo.forEach { putAsset(it) }
        LogUtils.verbose(tag, "after mAssetsMap.size(): ${assetsById.size}")
    }

    //apply to memory
    private fun applyEditReq(req: AssetsEditReq): Collection<Asset> {
        val assetIds: Collection<String> = req.assetIds
        var hasChanged = false
        val changedAssets: MutableList<Asset> = ArrayList()
        try {
            for (assetId in assetIds) {
                val asset: Asset? = getAsset(assetId)
                if (asset == null) {
                    LogUtils.error(tag, "editAsset asset is null")
                    continue
                }
                if (!sortedAssets.remove(asset)) {
                    LogUtils.error(tag, "editAsset remove old fail")
                }
                val applied = try {
                    req.apply(asset)
                } finally {
                    sortedAssets.add(asset)
                }
                if (applied) {
                    hasChanged = true
                    changedAssets.add(asset)
                }
                assetsById[assetId] = asset
                indexCloudId(asset)
                if (sortedAssets.size != assetsById.size) {
                    LogUtils.error("lalala",
                        "size of Map: " + assetsById.size + " and Set: " + sortedAssets.size + " incoinstence")
                    ClientError.CLIENT_ASSET_CACHE_INCONSISTENT("size of Map: " + assetsById.size + " and Set: " + sortedAssets.size)
                }
            }
        } finally {
            // Runs even when an edit throws; publishes the request's description only if something
            // changed and the request is marked push.
            if (hasChanged && req.describe() != null && req.isPush) {
                val resultAdd = changeMgr.publishChange(req.describe())
                if (!resultAdd) {
                    LogUtils.error(tag, "ChangeMgr add change fail!")
                }
            }
        }
        return changedAssets
    }

    /**
     * Removes the earlier instance with the same localId from the sorted set first, so a replaced
     * asset is not held twice.
     */
    private fun putAsset(asset: Asset) {
        if (assetsById.containsKey(asset.localId)) {
            assetsById[asset.localId]?.let {
                sortedAssets.remove(it)
            }
        }
        sortedAssets.add(asset)
        assetsById[asset.localId] = asset
        indexCloudId(asset)
        if (sortedAssets.size != assetsById.size) {
            LogUtils.error("lalala",
                "updateAsset size of Map: " + assetsById.size + " and Set: " + sortedAssets.size + " incoinstence")
            ClientError.CLIENT_ASSET_CACHE_INCONSISTENT("updateAsset size of Map: " + assetsById.size + " and Set: " + sortedAssets.size)
        }
    }

    fun getAssets(waitInit: Boolean = false): List<Asset> {
        if (waitInit) {
            waitInitDone()
        }
        // Returns a sorted copy, so callers iterate without touching the shared set.
        return ArrayList(sortedAssets)
    }

    fun getAsset(assetId: String, waitInit: Boolean = false): Asset? {
        if (waitInit) {
            waitInitDone()
        }
        return assetsById[assetId]
    }


    @Synchronized
    private fun applyEdits(assets: List<Asset>, onlyExist: Boolean) {
        // With onlyExist false, assets already cached by localId are dropped, so existing ones are
        // neither rewritten nor replaced.
        val needSave = if (onlyExist) {
            assets
        } else {
            assets.filter { !assetsById.containsKey(it.localId) }
        }
        LogUtils.verbose(tag, "needSave.size = ${needSave.size}")
        // 持久化到磁盘
        val insertedAssets = assetRepository.upsert(needSave)
        LogUtils.verbose(tag, "inserted.size = ${insertedAssets.size}")
        // A mismatch is only reported; the cache is still updated with every asset in needSave.
        if (needSave.size != insertedAssets.size) {
            MonitorKit.logError(tag, "need save asset size not match inserted asset size !")
        }

        // notify
        replaceAssets(needSave)
        notifyAssets()

    }
}
