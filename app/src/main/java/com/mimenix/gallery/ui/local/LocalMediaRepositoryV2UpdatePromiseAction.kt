/*
 * Waits for a configured delay, then logs the completed, active and cancelled flags of a deferred
 * update under the repository tag.
 */
package com.mimenix.gallery.ui.local

import com.mimenix.gallery.opt.config.GalleryCommonConfig
import com.mimenix.gallery.utils.GalleryLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlin.ranges.coerceAtLeast

/**
 * 延迟配置的时长后打印 deferred 的状态
 */
class LocalMediaRepositoryV2UpdatePromiseAction(
    private val deferred: Deferred<Unit>,
    private val repo: LocalMediaRepositoryV2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A negative configured delay is clamped to zero, so the log is written at once; the delay
        // itself suspends and can be cancelled.
        delay(
            GalleryCommonConfig.getInstance()
                .checkPromiseDelayDuration
                .coerceAtLeast(0)
        )
        // The deferred is only inspected, neither awaited nor cancelled; one still running here
        // logs complete:false, active:true, cancel:false.
        GalleryLog.d(repo.tag, "updateMediasPromise, complete:${deferred.isCompleted}, active:${deferred.isActive}," + "cancel:${deferred.isCancelled}")
    }
}
