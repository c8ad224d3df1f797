/*
 * Waits for the scroll's image loads, then calls block with the current uptime and clears the
 * trace's scroll load job.
 */
package com.mimenix.gallery.opt.trace

import android.os.SystemClock
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll

internal suspend fun reportScrollImageLoadTask(
    block: (Long) -> Unit,
    trace: LocalTrace,
    deferreds: List<Deferred<ImageLoadInfo>>
) {
    // If a load fails, the wait ends early, but the block still runs.
    kotlin.runCatching {
        deferreds.awaitAll()
    }
    // 最后1张加载ok生成诊断埋点
    block(SystemClock.uptimeMillis())
    trace.setScrollLoadJob(null)
}
