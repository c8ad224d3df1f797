/*
 * Deletes asset entries in two parts. Local resource files are removed one by one, and the entries
 * whose file was deleted are passed to the entry manager. Cloud removal sends one Delete edit
 * request and waits for its result. The Observable methods let callers choose local only, cloud
 * only, or both, and only deleteLocal sets a scheduler.
 */
package cn.lorriren.domain.core.usecase

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.AssetsEditReq
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.utils.FileUtils
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers
import io.reactivex.Observable

class DeleteAsset(val editAsset: EditAsset, private val assetEntryMgr: AssetEntryMgr) {

    fun deleteAll(assetEntries: List<AssetEntry>): Observable<List<AssetEntry>> {
        return Observable.just(true)
            .map {
                val deletedFileEntries = deleteLocalFiles(assetEntries)
                // Cloud deletion covers the whole input list and its Boolean result is dropped, so
                // the emitted list reflects only local file deletions.
                deleteCloudAssets(assetEntries)
                deletedFileEntries
            }

    }

    fun deleteLocal(assetEntries: List<AssetEntry>): Observable<List<AssetEntry>> {
        return Observable.just(true)
            .map { deleteLocalFiles(assetEntries) }
            .doOnNext { failed ->
                LogUtils.e("DeleteAsset", "delete file failed: ${failed.size}")
            }
            .subscribeOn(EpSchedulers.getScheduler())

    }

    fun deleteAssets(assetEntries: List<AssetEntry>): Observable<Boolean> {
        return Observable.just(true)
                .map { deleteCloudAssets(assetEntries) }
                .onErrorReturnItem(false)
    }

    fun getLocalIds(list: List<AssetEntry>): List<String> {
        val ret = ArrayList<String>()
        for (entry in list) {
            // Entries without a cloud id are left out, so they never reach the cloud delete
            // request.
            if (entry.hasCloudId()) {
                ret.add(entry.asset.localId)
            }
        }
        return ret
    }

    fun deleteCloudAssets(list: List<AssetEntry>): Boolean {
        val list2 = getLocalIds(list)
        val req = AssetsEditReq.Delete(list2, true)
        return try {
            // This blocks the calling thread until the edit emits its first value; any error is
            // logged and reported as false.
            editAsset.edit(req).blockingFirst()
        } catch (e: Throwable) {
            LogUtils.e("DeleteAsset", "delete blocking e:$e")
            return false
        }
    }

    fun deleteLocalFiles(list: List<AssetEntry>): List<AssetEntry> {
        val deletedEntries = ArrayList<AssetEntry>()
        val undeletedFileEntries = ArrayList<AssetEntry>()

        list.forEach { assetEntry ->
            if (FileUtils.deleteFile(assetEntry.resourcePath)) {
                deletedEntries.add(assetEntry)
            } else {
                undeletedFileEntries.add(assetEntry)
            }
        }
        // Entries whose file could not be deleted are left out of both this call and the returned
        // list.
        assetEntryMgr.deleteResourceFiles(deletedEntries)
        return deletedEntries
    }

}
