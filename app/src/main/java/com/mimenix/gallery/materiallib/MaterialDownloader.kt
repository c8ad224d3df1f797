/*
 * Tracks and drives downloads of material items into one work subdirectory, keeping a persisted
 * per-item success flag and an in-memory set of ids being fetched. download adds the item's id to
 * the set, awaits the file on a background dispatcher, records the outcome in key-value storage
 * and then reads item info from the saved file. isDownloaded trusts an item only when both the
 * stored flag and the file on disk agree, and buildFileName gives every path lookup the same name.
 */
package com.mimenix.gallery.materiallib

import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.core.utils.Downloader
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

object MaterialDownloader {

    /**
     * Written by download and cancel, read by isDownloading; the copy-on-write set lets these run
     * from different threads without locking.
     */
    private val downloadingIds = CopyOnWriteArraySet<String>()
    /**
     * Keys are downloadId as a string, values the outcome of the last download of that item.
     */
    private val kvStorage = KvStorage(ModuleCommon.application, "pref_material_download")

    /**
     * Side effect: on a hit the item's path is set to the found file.
     */
    private fun checkLocalFile(item: UIMaterialItem): Boolean {
        val filePath = PolarisFileWrapper(DirectoryUtil.getWorkSubDir("downloadMaterial"), buildFileName(item))
        if(filePath.exists()) {
            item.path = filePath.absolutePath
            return true
        }
        return false
    }

    fun isDownloading(item: UIMaterialItem): Boolean {
        return item.downloadId in downloadingIds
    }

    fun isDownloaded(item: UIMaterialItem): Boolean {
        // The flag is checked first, so the disk lookup and path update run only after a recorded
        // success.
        return kvStorage.getBoolean(item.downloadId.toString(), false) && checkLocalFile(item)
    }

    fun getFilePath(item: UIMaterialItem): String {
        val dirPath = DirectoryUtil.getWorkSubDir("downloadMaterial")
        val fileName = buildFileName(item)
        return "$dirPath$fileName"
    }

    fun startDownload(item: UIMaterialItem) {
        val downloadUrl = item.downloadUrl
        if(downloadUrl.isNullOrEmpty())return
        val dirPath = DirectoryUtil.getWorkSubDir("downloadMaterial")
        val fileName = buildFileName(item)
        downloadingIds.remove(item.downloadId)
        Downloader.cancelTask(item.downloadUrl, dirPath, fileName)
    }

    /** startDownload's body is the cancel: it drops the item from the downloads and cancels its task. */
    fun cancel(item: UIMaterialItem) = startDownload(item)

    fun buildFileName(item: UIMaterialItem): String {
        // Type 1 and unlisted types name the file by URL hash, types 9 and 5 by downloadId; e.g.
        // type 5 with id 42 gives "42.mp4" whatever the URL.
        return when (item.type) {
            1 -> {
                "${item.downloadUrl.hashCode()}.jpg"
            }

            9 -> {
                "${item.downloadId}.jpg"
            }

            5 -> {
                "${item.downloadId}.mp4"
            }

            else -> {
                "${item.downloadUrl.hashCode()}.mp4"
            }
        }
    }

    suspend fun download(
        item: UIMaterialItem,
        progress: ((Int) -> Unit)? = null
    ): Boolean {
        val downloadUrl = item.downloadUrl
        if(downloadUrl.isNullOrEmpty())return false
        // Added before switching dispatcher so isDownloading is true as soon as the call starts.
        downloadingIds.add(item.downloadId)
        return withContext(Dispatchers.Default) {
            // Leave the in-progress set however the download ends.
            coroutineContext[Job]?.invokeOnCompletion {
                downloadingIds.remove(item.downloadId)
            }
            val dirPath = DirectoryUtil.getWorkSubDir("downloadMaterial")
            val fileName = buildFileName(item)
            val result = Downloader.awaitDownload(item.downloadUrl, dirPath, fileName, progress)
            // A failure overwrites any earlier success flag, so isDownloaded turns false.
            if(!result) {
                kvStorage.putBoolean(item.downloadId.toString(), false)
                return@withContext false
            }
            kvStorage.putBoolean(item.downloadId.toString(), true)
            val filePath =
                PolarisFileWrapper(DirectoryUtil.getWorkSubDir("downloadMaterial"), fileName)
            // True is still returned if the file is absent; only extractInfo is skipped then.
            if(filePath.exists()) {
                item.extractInfo(filePath.absolutePath)
            }
            return@withContext true
        }
    }
}
