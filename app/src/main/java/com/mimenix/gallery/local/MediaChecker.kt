/*
 * Finds media files on shared external storage that the system media store does not list.
 * refreshIfStale gates the work with a timestamp kept in GalleyConfig and starts a background
 * coroutine. The coroutine walks a fixed set of top-level folders recursively, queries the image
 * and video tables for file paths, and subtracts the second set from the first by exact string
 * match. Each leftover path goes to MediaUtil.getImageInfo, and a count and sample are logged when
 * a performance flag is on.
 */
package com.mimenix.gallery.local

import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.ContentResolverCompat
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.bytedance.services.apm.api.EnsureManager
import com.mimenix.core.ext.closeQuietly
import com.mimenix.core.utils.DirectoryUtil
import com.mimenix.gallery.config.GalleyConfig
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.infrastructure.util.MediaUtil
import com.mimenix.log.BLog
import com.mimenix.performance.PerformanceManagerHelper
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MediaChecker {

    /**
     * Matching is case-sensitive, so only all-lower or all-upper spellings count; "photo.Jpg" is
     * ignored on both sides.
     */
    private val mediaExtensions: Set<String> =
        setOf(
            "jpg",
            "JPG",
            "jpeg",
            "JPEG",
            "png",
            "PNG",
            "gif",
            "GIF",
            "HEIC",
            "heic",
            "heif",
            "HEIF",
            "webp",
            "WEBP",
            "MP4",
            "mp4"
        )

    // Runs the comparison at most once every ten minutes.
    fun refreshIfStale() {
        val lastCheckMediaTime = GalleyConfig.getLastCheckMediaTime()
        val now = System.currentTimeMillis()
        if (now - lastCheckMediaTime > 600_000) {
            // The timestamp is saved before launching, so a scan that fails still waits out the
            // full window before the next try.
            GalleyConfig.setLastCheckMediaTime(now)
            launchCompareFiles()
        }
    }

    private fun launchCompareFiles() {
        GlobalScope.launch(Dispatchers.Default) {
            try {
                delay(3_000)
                val mediaList = mutableListOf<String>()
                collectFromDirectories(mediaList)

                val mediaStoreList = mutableListOf<String>()
                queryMediaUri(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaStoreList)
                queryMediaUri(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, mediaStoreList)

                // Files found on disk that the media store does not list
                val subSet = mediaList.toHashSet().apply { removeAll(mediaStoreList) }
                val app = ModuleCommon.application
                if (subSet.isNotEmpty()) {
                    for (path in subSet) {
                        // The callback is empty, so any result is discarded.
                        MediaUtil.getImageInfo(app, path) { _, _, _ -> }
                    }
                    if (PerformanceManagerHelper.splashOptEnabled) {
                        BLog.i(
                            "MediaChecker",
                            "media_not_in_db, " + mapOf("size" to subSet.size.toString(), "subSet" to subSet.take(10).toString())
                        )
                    }
                }
            } catch (e: Throwable) {
                BLog.logThrowable("MediaChecker", e)
                EnsureManager.ensureNotReachHere(e, "check_media_failed")
            }
        }
    }

    fun collectFromDirectories(mediaList: MutableList<String>) {
        val base = DirectoryUtil.getExternalStorageDir()
        // With no storage root nothing is scanned, so mediaList stays empty and the later set
        // difference is empty too.
        if (base.isEmpty()) return

        // Each name is resolved directly under the root, while subfolders such as DCIM/Camera are
        // reached by recursion; duplicates are later collapsed by the hash set.
        val dirNames = listOf("DCIM", "Camera", "Download", "Movies", "Pictures", "相机")
        for (name in dirNames) {
            val dir = PolarisFileWrapper("$base${File.separatorChar}$name")
            scanDirectory(dir, mediaList)
        }
    }

    private fun scanDirectory(dir: File, mediaList: MutableList<String>) {
        dir.listFiles()?.forEach { file ->
            if (file.isHidden) return@forEach
            if (file.isDirectory) {
                scanDirectory(file, mediaList)
            } else {
                val path = file.path
                // The text after the last dot is the extension: "a/clip.final.mp4" gives "mp4",
                // while a name without a dot gives "" and never matches.
                val extension = path.substringAfterLast('.', "")
                if (mediaExtensions.contains(extension)) {
                    mediaList.add(path)
                }
            }
        }
    }

    fun queryMediaUri(baseUri: Uri, mediaList: MutableList<String>) {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = ContentResolverCompat.query(
            ModuleCommon.application.contentResolver, baseUri, projection, null, null, null, null as androidx.core.os.CancellationSignal?)
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // Index 0 is DATA, the only projected column; rows without a path are skipped.
                val path = cursor.getString(0)
                if (path.isNullOrEmpty()) continue
                val extension = path.substringAfterLast('.', "")
                if (mediaExtensions.contains(extension)) {
                    mediaList.add(path)
                }
            }
            cursor.closeQuietly()
        }
    }
}
