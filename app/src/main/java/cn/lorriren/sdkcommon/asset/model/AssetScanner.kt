/*
 * Finds the regular files under the given folders and asks the entry manager for asset entries for
 * their paths. scanFolders walks each readable folder, drops duplicate absolute paths and hands
 * the rest to scanPaths. scanPaths can first remove those paths from the local entry store, and it
 * can limit results to the supported MIME types. pause and resume stop and restart the store's
 * watching.
 */
package cn.lorriren.sdkcommon.asset.model

import cn.lorriren.domain.core.entity.AssetEntry
import cn.lorriren.domain.core.entity.allSupportedMimeTypes
import cn.lorriren.domain.core.model.AssetEntryMgr
import cn.lorriren.domain.core.model.LocalEntryStore
import cn.lorriren.utils.LogUtils

import com.bytedance.security.android.aopcheck.PolarisFileWrapper

import java.io.File

class AssetScanner(
    private val localEntryStore: LocalEntryStore,
    private val assetEntryMgr: AssetEntryMgr
) {
    companion object {}

    fun pause() = localEntryStore.stopWatching()
    fun resume() = localEntryStore.startWatching()

    private fun traverseFiles(file: File): Sequence<File> {
        val sequence = file.walk().filter { it.isFile }
        // count() walks the whole tree just for this log, and the caller's toList() walks it a
        // second time.
        LogUtils.debug("AssetScanner", "traverse file $file get files:${sequence.count()}")
        return sequence
    }

    fun scanFolders(
        folders: Collection<String>,
        clearPaths: Boolean = false,
        filterMimeTypes: Boolean = true
    ) {
        val loadedFiles = folders.map { folder ->
            val file: File = PolarisFileWrapper(folder)
            if (file.exists() && file.canRead()) {
                traverseFiles(file).toList()
            } else {
                LogUtils.error("AssetScanner", "$folder file not exists or cannot be read")
                emptyList()
            }
        }.flatten()

        val entries = mutableListOf<String>()
        val seen = mutableSetOf<String>()
        val files = loadedFiles.mapNotNull {
            val path = it.absolutePath
            entries.add(path)
            // add returns false for a path already seen. For example, overlapping folders "/a" and
            // "/a/b" both yield "/a/b/x", and it is kept once.
            if (seen.add(path)) {
                it
            } else {
                null
            }
        }

        // Folder scans always pass isAutoRefresh as true, and the returned entries are ignored
        // here.
        scanPaths(files.map { it.absolutePath }, clearPaths, filterMimeTypes, true)
    }

    fun scanPaths(
        paths: List<String>,
        clearPaths: Boolean,
        filterMimeTypes: Boolean,
        isAutoRefresh: Boolean
    ): List<AssetEntry> {
        LogUtils.debug("AssetScanner", "try scan ${paths.size} files")
        if (clearPaths) {
            localEntryStore.removePaths(paths)
        }
        // A null value passes no MIME filter to the entry manager.
        val mimeTypes = if (filterMimeTypes) allSupportedMimeTypes() else null
        // Paths for which the manager returns null are left out of the result.
        return assetEntryMgr.getEntriesByPaths(paths, mimeTypes, isAutoRefresh).filterNotNull()
    }
}
