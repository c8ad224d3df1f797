/*
 * Tracks how long each cover has played. bindCover ties an instance to one cover id, seeds the
 * shared map with 0 and loads the stored total. Each start/stop pair then adds an elapsed-realtime
 * interval and writes the total back, so instances bound to the same id continue one running sum.
 */
package com.lm.components.lynx.view.videodocker

import android.os.SystemClock
import com.lm.components.lynx.utils.isNotEmpty
import java.lang.ref.WeakReference

/**
 * 封面播放统计操作
 */
class DynamicCoverPlayDurationStatistics {
    companion object {
        /**
         * Views are held weakly, so this map does not keep them from being garbage-collected.
         */
        private val coverViews = HashMap<String, WeakReference<CommonVideoPlayBoxView>>()
        // coverId:duration
        private val totalPlayDurations = HashMap<String, Long>()

        fun unbindCover(coverId: String?) {
            coverId ?: return
            // A null or empty id is ignored.
            coverViews.remove(coverId.takeIf { it.isNotEmpty() } ?: return)
        }

        fun registerView(coverId: String?, video: CommonVideoPlayBoxView) {
            coverId ?: return
            coverId.takeIf { it.isNotEmpty() } ?: return
            coverViews[coverId] = WeakReference(video)
        }
    }


    private var coverId:String? = null;

    private var totalPlayDuration: Long = 0
    /**
     * -1 means no interval is running.
     */
    private var playStartTime: Long = -1

    fun startTiming() {
        this.coverId ?: return
        playStartTime = SystemClock.elapsedRealtime()
    }

    fun stopTiming() {
        val coverId = coverId ?: return

        // A stop with no running interval adds nothing. For example, a start at 1000 ms and a stop
        // at 3500 ms add 2500.
        if (playStartTime != -1L) {
            totalPlayDuration += SystemClock.elapsedRealtime() - playStartTime
            playStartTime = -1L
        }

        // bindCover always creates the entry, so this write is skipped only if no valid cover was
        // bound.
        if (totalPlayDurations.containsKey(coverId)) {
            totalPlayDurations[coverId] = totalPlayDuration
        }
    }

    fun start() = startTiming()

    fun stop() = stopTiming()

    fun bindCover(newCoverId: String?) {
        coverId = newCoverId?.takeIf { it.isNotEmpty() }
        val validCoverId = coverId ?: return

        playStartTime = -1L

        if (totalPlayDurations[validCoverId] == null) {
            totalPlayDurations[validCoverId] = 0L
        }
        // A later instance bound to the same id resumes from the stored sum, not from 0.
        totalPlayDuration = totalPlayDurations[validCoverId] ?: 0
    }
}
