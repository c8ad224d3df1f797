/*
 * Preloads live-photo data at launch, with all shared state kept in GalleryLivePhotoService. It
 * first restores marks, details and live-photo info from the database. It then loads images either
 * through the legacy MediaDataLoader or, when the paged gallery config is on, through the local
 * gallery API dispatcher, and passes them to the live-photo filter. Afterwards it records that a
 * full filter pass ran, sends a Preload perf report and replaces the load-time deferred.
 * isPreloading is reset on the paths that should let a later call try again.
 */
package com.mimenix.gallery

import android.content.Context
import com.lm.components.permission.PermissionUtil
import com.mimenix.core.context.SPIService
import com.mimenix.gallery.api.local.repo.LocalMediaAction
import com.mimenix.gallery.api.local.repo.model.CategoryKey
import com.mimenix.gallery.api.local.repo.model.FolderKey
import com.mimenix.gallery.api.local.repo.model.LocalMediaCategoryModel
import com.mimenix.gallery.api.local.repo.model.LocalMediaData
import com.mimenix.gallery.api.local.service.IGalleryLocalApiService
import com.mimenix.gallery.local.MediaDataLoader
import com.mimenix.gallery.opt.config.GalleryPagedConfig
import com.mimenix.gallery.ui.local.MediaDataPool
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.log.BLog
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Every exit except the no-permission and cancellation ones replaces the load-time deferred.
 * Those instead clear isPreloading so a later call can retry.
 */
suspend fun preloadLivePhotos() {
    // When config disables import, the function finishes at once and sends a zero-count report
    // with the reason "not support import live".
    if (!GalleryLivePhotoService.liveConfig.importLiveEnabled) {
        GalleryLivePhotoService.setLoadTimeDeferred(CompletableDeferred())
        BLog.i("GalleryLivePhotoHelper", "finish preload, disable import live")
        GalleryLivePhotoService.report(
            LivePerfAction.Preload,
            0,
            0,
            0,
            "launch",
            null,
            "not support import live"
        )
        return
    }
    // t1 marks the start of the total duration sent in every later Preload report.
    val t1 = System.currentTimeMillis()
    var mediaCount = 0
    // The database state is restored before the hasFilterAllImageOnce2 check, so the early return
    // below still reports the cache size after restoring; live-photo info is loaded with
    // lastMaxModifyTime.
    GalleryLivePhotoService.loadMarkFromDb()
    GalleryLivePhotoService.loadDetailFromDb()
    GalleryLivePhotoService.loadLivePhotoInfoFromDb(GalleryLivePhotoService.lastMaxModifyTime)
    // Once a full pass has been recorded in hasFilterAllImageOnce2, media is not reloaded; only
    // the restore time is reported.
    if (GalleryLivePhotoService.hasFilterAllImageOnce2) {
        GalleryLivePhotoService.report(
            LivePerfAction.Preload,
            (System.currentTimeMillis() - t1).toInt(),
            mediaCount,
            GalleryLivePhotoService.livePhotoCache.size,
            "launch",
            null
        )
        GalleryLivePhotoService.setLoadTimeDeferred(CompletableDeferred())
        return
    }
    val context: Context = ModuleCommon.application.applicationContext
    // Without media permission, nothing is loaded and the report carries zero counts and the
    // reason.
    if (!PermissionUtil.hasPermissions(context, PermissionUtil.getMediaPermissions())) {
        BLog.e("GalleryLivePhotoHelper", "has not image video permission, load live next time")
        GalleryLivePhotoService.report(
            LivePerfAction.Preload,
            0,
            0,
            0,
            "launch",
            null,
            "has no permission"
        )
        GalleryLivePhotoService.isPreloading.set(false)
        return
    }
    // Legacy path: it waits for MediaDataLoader's media groups, then filters the cached images,
    // capped by getPreloadCount.
    if (!GalleryPagedConfig.config.enable) {
        runCatching {
            MediaDataLoader.mediaGroupsDeferred.await()
            val cachedImages = MediaDataLoader.getCachedImages()
            if (cachedImages.isEmpty()) {
                BLog.e("GalleryLivePhotoHelper", "finish preload， image count is 0")
            } else {
                mediaCount = cachedImages.size
                getGalleryLivePhotoService().filterLivePhotos(
                    cachedImages,
                    GalleryLivePhotoService.getPreloadCount()
                )
                if (!GalleryLivePhotoService.hasFilterAllImageOnce2) {
                    // With VE, the pass counts only if at least one live photo was found; without
                    // VE, any completed pass counts. Example: VE on with a cache size of 0 leaves
                    // hasFilterAllImageOnce false, yet hasFilterAllImageOnceByVE still becomes
                    // true.
                    GalleryLivePhotoService.hasFilterAllImageOnce = if (GalleryLivePhotoService.liveConfig.usingVE) {
                        GalleryLivePhotoService.livePhotoCache.size > 0
                    } else {
                        true
                    }
                    if (GalleryLivePhotoService.liveConfig.usingVE) {
                        GalleryLivePhotoService.hasFilterAllImageOnceByVE = true
                    }
                    BLog.w("GalleryLivePhotoHelper", "preload old gallery loader, filter live photo on completion, live photo count is ${GalleryLivePhotoService.livePhotoCache.size}")
                    BLog.i("GalleryLivePhotoHelper", "finish preload")
                }
            }
        }.onFailure {
            // Failures here are only logged; the report and the deferred replacement below still
            // run.
            BLog.logThrowableWithMessage("GalleryLivePhotoHelper", "finish preload fail, ", it)
        }
        GalleryLivePhotoService.report(
            LivePerfAction.Preload,
            (System.currentTimeMillis() - t1).toInt(),
            mediaCount,
            GalleryLivePhotoService.livePhotoCache.size,
            "launch",
            null
        )
        GalleryLivePhotoService.setLoadTimeDeferred(CompletableDeferred())
        return
    }
    // loadTime, t2 and t3 only feed the timing log, where t2 - loadTime is the wait for the model
    // and t3 - t2 is the filter time.
    var loadTime = 0L
    var t2 = 0L
    var t3 = 0L
    BLog.e("GalleryLivePhotoHelper", "on preload start new gallery pages")
    val api =
        SPIService.get<IGalleryLocalApiService>()
    val dispatcher = api.dispatcher
    val deferred = CompletableDeferred<LocalMediaCategoryModel>()
    // The action asks for images only, from the all folder, and the dispatcher is expected to
    // complete the deferred with the loaded model.
    val action = LocalMediaAction.LoadAll(
        folderKey = FolderKey.all,
        types = arrayOf(LocalMediaData.Type.IMAGE),
        promise = deferred,
        from = "live_photo"
    )
    if (dispatcher != null) {
        dispatcher.dispatch(action)
    } else {
        // With no dispatcher, the deferred fails at once, so await throws into the finally and
        // onFailure paths instead of waiting forever.
        deferred.completeExceptionally(IllegalStateException("local media dispatcher unavailable"))
    }

    runCatching {
        try {
            loadTime = System.currentTimeMillis()
            val model = deferred.await()
            val mediaDataList = model.getOrCreateList(CategoryKey.all)
            // An empty list is logged below and leaves the flags to the finally block.
            val cachedImages = mediaDataList.map { data -> MediaDataPool.create(data, 4) }
            mediaCount = cachedImages.size
            if (mediaCount <= 0) {
                BLog.e("GalleryLivePhotoHelper", "preload new gallery page loader, filter live photo has no image")
            } else {
                t2 = System.currentTimeMillis()
                // Unlike the legacy path, no preload count is passed, so every loaded image goes
                // to the filter.
                GalleryLivePhotoService.filterLivePhotos(cachedImages)
                t3 = System.currentTimeMillis()
                BLog.i("GalleryLivePhotoHelper", "on preload, media.size=${cachedImages.size} current live size=${GalleryLivePhotoService.livePhotoCache.size} load db cost ${t2 - loadTime}, filter cost ${t3 - t2}")
                // The finally block recomputes the same values under the same guard, so when the
                // coroutine is still active the assignments here are repeated there.
                if (!GalleryLivePhotoService.hasFilterAllImageOnce2) {
                    GalleryLivePhotoService.hasFilterAllImageOnce = if (GalleryLivePhotoService.liveConfig.usingVE) {
                        GalleryLivePhotoService.livePhotoCache.size > 0
                    } else {
                        true
                    }
                    if (GalleryLivePhotoService.liveConfig.usingVE) {
                        GalleryLivePhotoService.hasFilterAllImageOnceByVE = true
                    }
                    BLog.w("GalleryLivePhotoHelper", "preload new gallery page loader, filter live photo has not more image, live photo count is ${GalleryLivePhotoService.livePhotoCache.size}")
                    BLog.i("GalleryLivePhotoHelper", "finish preload")
                }
            }
        } finally {
            // Runs even when await or filtering throws, so the filtered flags are set before
            // onFailure handles the error, unless the coroutine was cancelled.
            if (!GalleryLivePhotoService.hasFilterAllImageOnce2 && currentCoroutineContext().isActive) {
                GalleryLivePhotoService.hasFilterAllImageOnce = if (GalleryLivePhotoService.liveConfig.usingVE) {
                    GalleryLivePhotoService.livePhotoCache.size > 0
                } else {
                    true
                }
                if (GalleryLivePhotoService.liveConfig.usingVE) {
                    GalleryLivePhotoService.hasFilterAllImageOnceByVE = true
                }
                BLog.w("GalleryLivePhotoHelper", "preload new loader finally, filter live photo on completion, live photo count is ${GalleryLivePhotoService.livePhotoCache.size}")
                BLog.i("GalleryLivePhotoHelper", "finish preload")
            }
        }
    }.onFailure {
        // Cancellation clears isPreloading and rethrows, which skips the report and the deferred
        // replacement below.
        if (it is CancellationException) {
            GalleryLivePhotoService.isPreloading.set(false)
            throw it
        }
        BLog.logThrowableWithMessage("GalleryLivePhotoHelper", "preload filter live photo error,", it)
        // Other errors free isPreloading only while preloadRetryCount is below maxConcurrentLoads.
        // Example: with a limit of 3, the fourth failure leaves isPreloading unchanged.
        if (GalleryLivePhotoService.preloadRetryCount < GalleryLivePhotoService.maxConcurrentLoads) {
            GalleryLivePhotoService.preloadRetryCount++
            GalleryLivePhotoService.isPreloading.set(false)
        }
    }
    // This report and the deferred replacement run after a success, after an empty list and after
    // any error except cancellation.
    GalleryLivePhotoService.report(
        LivePerfAction.Preload,
        (System.currentTimeMillis() - t1).toInt(),
        mediaCount,
        GalleryLivePhotoService.livePhotoCache.size,
        "launch",
        null
    )
    // A new, uncompleted deferred is installed, as on every other completing path.
    GalleryLivePhotoService.setLoadTimeDeferred(CompletableDeferred())
}
