/*
 * Refreshes folders and media from a folder-keyed map by running both updates at once on the
 * default dispatcher, with a monitor watching the media job. The media time is logged and traced
 * first, and the UI gets the map only after both jobs finish.
 */
package com.mimenix.gallery.ui.local

import android.os.SystemClock
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.opt.trace.LocalTrace
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

suspend fun LocalMediaRepositoryV2.transformMapCoroutine(
    map: Map<FolderKey, LocalMediaCategoryModel>,
    scope: CoroutineScope
) {
    val start = SystemClock.uptimeMillis()
    val realFolders = map.keys.toList()
    val folderDeferred = scope.async(Dispatchers.Default) {
        updateFolders(realFolders)
    }

    val mediaDeferred = scope.async(Dispatchers.Default) {
        updateMediaMap(map)
    }

    @Suppress("Unused")
    val mediaDeferredCheckAnr = scope.launch {
        TransformMapMonitor(mediaDeferred, this@transformMapCoroutine)
    }

    mediaDeferred.await()
    val mediaCost = SystemClock.uptimeMillis() - start
    GalleryLog.logInfo(TAG, "updateMediaMap cost: $mediaCost")
    LocalTrace.instance(params)?.reportFuncTrace("updateMediaMap", mediaCost, TransformMapReporter)

    folderDeferred.await()
    // Measured from the same start, so this is the elapsed time until both jobs are done, not the
    // folder job alone.
    val folderCost = SystemClock.uptimeMillis() - start
    GalleryLog.logInfo(TAG, "updateFolders cost: $folderCost")
    updateUIData(mediaMap = map)
}
