/*
 * Assigns business tags to local assets based on the directory they live in. start subscribes once
 * to the entry count and waits for it to settle. At most every 30 seconds it then re-tags every
 * local entry, one AddBizTag request each, applied through AssetStore in a single call. Tags come
 * from a table of storage-relative directories prefixed with the external storage root.
 */
package cn.lorriren.domain.core.model

import android.os.Environment

import cn.lorriren.domain.core.entity.AssetsEditReq
import cn.lorriren.utils.LogUtils
import cn.lorriren.utils.concurrent.EpSchedulers

import io.reactivex.disposables.Disposable

import java.util.Locale
import java.util.concurrent.TimeUnit

class BizTagger(
    private val assetStore: AssetStore,
    private val assetEntryMgr: AssetEntryMgr
) {
    private var refreshDisposable: Disposable? = null

    /**
     * Null unless external storage is emulated; otherwise always ends with "/".
     */
    private var storageRoot: String? = null
    private val pathTags: HashMap<String, Long> = HashMap()

    private fun resolveStorageRoot(): String? {
        var root: String? = null
        if (Environment.isExternalStorageEmulated()) {
            val storagePath = Environment.getExternalStorageDirectory()
            root = storagePath.absolutePath
            if (root?.endsWith("/") == false) {
                root += "/"
            }
        }
        return root
    }

    fun initPathTags() {
        storageRoot = resolveStorageRoot()
        for ((key, value) in defaultPathTags) {
            pathTags[storageRoot + key] = value
        }
    }

    /**
     * Synchronized together with the refreshDisposable check, so only the first call builds path
     * tags and subscribes.
     */
    @Synchronized
    fun start() {
        if (refreshDisposable != null) {
            return
        }
        initPathTags()
        // debounce waits for 2 seconds without count changes, then sample lets at most one of
        // those through every 30 seconds.
        refreshDisposable = assetEntryMgr.observeEntryCount()
            .debounce(2, TimeUnit.SECONDS, EpSchedulers.getScheduler())
            .sample(30, TimeUnit.SECONDS, EpSchedulers.getScheduler())
            .observeOn(EpSchedulers.getScheduler())
            .subscribe {
                processData()
            }
    }

    fun processData() {
        val entries = assetEntryMgr.getAllEntriesWithOthers()
        LogUtils.debug("BizTagMgr", "processData entries:${entries.size}")
        val addTags = mutableListOf<AssetsEditReq.AddBizTag>()
        entries.filter { it.hasLocal() }.forEach {
            // Entries passing hasLocal are expected to carry a resourcePath; a null one throws
            // here.
            val path = it.resourcePath!!
            val tagIds = resolveTagIds(path)
            val asset = it.asset
            addTags.add(AssetsEditReq.AddBizTag(listOf(asset.localId), tagIds.toList()))
        }
        assetStore.applyEditReqs(addTags)
    }

    /**
     * The path must contain '/'. The part before the last slash is lowercased and matched exactly
     * against pathTags, falling back to 7. With root "/storage/emulated/0/",
     * "/storage/emulated/0/DCIM/a.jpg" yields "/storage/emulated/0/dcim" and tag 3, while files in
     * DCIM/Camera get no match.
     */
    private fun resolveTagIds(path: String): Array<Long> {
        // tag is chosen by the parent directory of the file
        val relativePath = path.substring(0, path.lastIndexOf('/')).lowercase(Locale.ROOT)
        val relativeTag = pathTags[relativePath] ?: 7L
        return arrayOf(relativeTag)
    }

    companion object {
        /**
         * Keys are lowercase and relative to the storage root; initPathTags prefixes them with
         * storageRoot.
         */
        @JvmField
        val defaultPathTags = hashMapOf(
            "xxx" to 2L,
            "dcim" to 3L,
            "pictures/screenshots" to 4L,
            "xxxxx" to 100L
        )
    }
}
