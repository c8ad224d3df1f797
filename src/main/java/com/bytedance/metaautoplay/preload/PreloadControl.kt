/*
 * Preloads video sources one at a time, moving forward from the item after the visible one.
 * onItemVisible sets the start index. onResume and onProgress record playback state and call
 * tryStartPreload, which asks the IParallelPreload through a fresh PreloadInfo snapshot whether to
 * go on. If so, it finds the next non-null source and hands it over with the dispatcher as
 * callback. Attach and detach events wipe all state, including the count, the active flag and the
 * exhausted flag.
 */
package com.bytedance.metaautoplay.preload

import android.view.View
import com.bytedance.metaautoplay.AutoProcessor
import com.bytedance.metaautoplay.Logger
import com.bytedance.metaautoplay.control.InternalControl
import com.bytedance.metaautoplay.pinterface.IAttachableItem
import com.bytedance.metaautoplay.videosource.IVideoSource
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider

internal class PreloadControl(
    private val parallelPreload: IParallelPreload,
    processor: AutoProcessor,
    private val sourceProvider: IVideoSourceProvider,
    private val preloadDispatcher: PreloadDispatcher
) :
    InternalControl(processor), PreloadCallback {

    private var active = false
    private var preloadCount = 0
    /**
     * Set once no non-null source remains at or after nextPosition; it stops every tryStartPreload
     * call until resetState clears it.
     */
    private var exhausted = false

    private var attachedPosition: Int = -1
    private var nextPosition: Int = -1

    private var currentPosition: Int = -1
    private var totalCount: Int = -1
    private var preloadMode: Int = -1
    private var timestamp: Long = -1

    override fun onResume() {
        active = true
        tryStartPreload()
    }

    private fun resetState() {
        this.attachedPosition = -1
        this.nextPosition = -1
        this.preloadCount = 0
        this.currentPosition = -1
        this.totalCount = -1
        this.preloadMode = -1
        this.timestamp = -1
        this.active = false
        this.exhausted = false
    }


    private fun buildPreloadInfo(): PreloadInfo {
        val preloadInfo = PreloadInfo()
        preloadInfo.preloadCount = preloadCount
        preloadInfo.active = active
        preloadInfo.currentPosition = currentPosition
        preloadInfo.totalCount = totalCount
        preloadInfo.preloadMode = preloadMode
        preloadInfo.timestamp = timestamp
        return preloadInfo
    }

    /**
     * Scans forward from nextPosition for the first non-null source. For example, with count 5 and
     * nextPosition 3, a null at 3 and a source at 4 gives 4. A nextPosition of 5 or more returns
     * -1 at once.
     */
    private fun findNextSourceIndex(): Int {
        if (nextPosition >= sourceProvider.count) {//当超过最大值，返回失败
            return -1
        }
        for (i in nextPosition until sourceProvider.count) {
            val source = sourceProvider.getVideoSource(i)
            if (source != null) {
                return i
            }
        }
        return -1
    }

    fun tryStartPreload() {
        if (exhausted) {
            return
        }
        // Only a yes from the preloader moves on; otherwise nothing changes and the next
        // onProgress or onResume asks again with updated state.
        if (parallelPreload.canPreload(buildPreloadInfo())) {
            val position = findNextSourceIndex()
            if (position == -1) {
                // No source left, so scanning stops until an attach or detach resets state.
                exhausted = true
                Logger.log("abc_preload", "tryStartPreload:position:$position noSourceToPreload")
            } else {
                startPreload2(position)
            }
        }
    }

    private fun startPreload2(position: Int) {
        Logger.log("abc_preload", "startPreload() called with: position = $position")
        // Counting and advancing before the hand-off means the next attempt scans past this index,
        // e.g. position 4 sets nextPosition to 5.
        preloadCount++
        nextPosition = position + 1
        // The !! relies on findNextSourceIndex having just seen a non-null source at this index.
        val source = sourceProvider.getVideoSource(position)!!
        parallelPreload.preload(source, preloadDispatcher)
    }

    override fun onItemDetached(position: Int, view: View?, source: IVideoSource?) {
        // Detach and attach both wipe the snapshot fields and set active to false, so canPreload
        // sees a fresh state.
        resetState()
    }

    override fun onItemAttached(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        resetState()
    }

    override fun onItemVisible(
        position: Int,
        view: View?,
        source: IVideoSource?,
        item: IAttachableItem?
    ) {
        // The next scan starts right after the visible item, e.g. position 2 begins at 3;
        // attachedPosition is only stored.
        attachedPosition = position
        nextPosition = position + 1
    }

    override fun onProgress(
        currentPosition: Int,
        totalCount: Int,
        preloadMode: Int,
        timestamp: Long
    ) {
        this.currentPosition = currentPosition
        this.totalCount = totalCount
        this.preloadMode = preloadMode
        this.timestamp = timestamp
        // Each progress tick refreshes the snapshot, then retries, so at most one new source is
        // started per call.
        tryStartPreload()
    }

    companion object

}
