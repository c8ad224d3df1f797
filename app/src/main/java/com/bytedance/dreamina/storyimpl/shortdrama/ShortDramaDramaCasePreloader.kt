/*
 * Warms the drama case list: it returns early when an initial cache already exists or another
 * preload is in flight, otherwise it loads one page of ten cases through the repository and logs
 * how long that took and how many items came back. One atomic flag, shared by every caller of this
 * object, blocks overlapping loads. The flag is released in finally, so a later call can try again
 * after success, failure or cancellation.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import android.os.SystemClock
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaCreationRepositoryFactory
import com.bytedance.dreamina.storyimpl.shortdrama.data.ShortDramaListStoryPlayCache
import com.mimenix.log.BLog
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

object ShortDramaDramaCasePreloader {
    private val preloadRunning = AtomicBoolean(false)

    suspend fun preloadInitialDramaCases() {
        if (ShortDramaListStoryPlayCache.getInitialCache() != null) {
            BLog.info("DramaCasePreloader", "skip preload because initial cache exists")
            return
        }
        // compareAndSet lets exactly one concurrent caller flip the flag from false to true; every
        // other caller returns at once instead of waiting.
        if (!preloadRunning.compareAndSet(false, true)) {
            BLog.info("DramaCasePreloader", "skip preload because another preload is running")
            return
        }

        // elapsedRealtime is monotonic, so the logged cost is not skewed by wall clock changes.
        val startTime = SystemClock.elapsedRealtime()
        try {
            val page = ShortDramaCreationRepositoryFactory.getRepository().loadDramaCasePage(
                count = 10,
                tabKey = null,
                requestCount = 1
            )
            val duration = SystemClock.elapsedRealtime() - startTime
            BLog.info(
                "DramaCasePreloader",
                "preload list_story_play success, cost = $duration, itemCount = ${page.items.size}, selectedTabKey = ${page.selectedTabKey}"
            )
        } catch (e: CancellationException) {
            BLog.info("DramaCasePreloader", "preload list_story_play cancelled: ${e.message}")
        } catch (e: Exception) {
            BLog.warnf("DramaCasePreloader", "preload list_story_play failed", e)
        } finally {
            preloadRunning.set(false)
        }
    }
}
