/*
 * Preloads upcoming videos in a list as the playing item buffers. A start event cancels
 * preloading, resets per-item state and records the playing position. Buffer updates for that same
 * position trigger one batch preload of the following items once the buffer passes the configured
 * percent or duration threshold. The preloading flag is cleared only at start, which limits each
 * started item to one batch.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaapi.controller.data.IBusinessModel
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.ss.android.metaplayer.api.preload.IPreloadStatusListener
import com.ss.android.metaplayer.player.MetaVideoPlayerLog

class ListAutoPreloadStrategy(private val adapter: IAttachableAdapter?, private val sourceProvider: IVideoSourceProvider?,
                              type: Int, listener: IPreloadStatusListener) : BasePreloadStrategy(type, listener) {

    private var preloadedCount = 0
    private var preloading = false
    private var lastPosition = -1


    private fun bindData(item: IMetaAttachableItemV2?) {
        // Passing 100 for both values lets the check succeed whenever preloading is enabled and
        // bufferPercent is at most 100.
        if (!shouldPreload(100, 100)) {
            return
        }
        preload(item?.currentBusinessModel)
        MetaVideoPlayerLog.info("BasePreloadStrategy", "bindData!")
    }

    private fun beforeStart(item: IMetaAttachableItemV2?) {
        cancelPreload()
        val currentPos = item?.currentPosition ?: -1
        MetaVideoPlayerLog.debug("BasePreloadStrategy", "beforeStart, currentPosition = $currentPos")
        preloadedCount = 0
        preloading = false
        lastPosition = currentPos
    }


    private fun afterRenderStart(item: IMetaAttachableItemV2?) {
        val currentPos = item?.currentPosition ?: -1
        MetaVideoPlayerLog.debug("BasePreloadStrategy", "afterRenderStart, currentPosition = $currentPos")
        lastPosition = currentPos
    }

    private fun findAndPreload(position: Int) {
        val headerCount = adapter?.getHeaderCount() ?: 0
        val total = findPreloadSetting().preloadNum
        var index = 0

        // A negative preloadNum disables batching, but zero still preloads the item at position,
        // since the body runs total + 1 times; for example, preloadNum 2 from position 5 covers 5,
        // 6 and 7.
        if (total < 0) {
            return
        }
        // preloads the items from position to position + preloadNum
        do {
            // The source provider is tried first; the adapter fallback adds headerCount because
            // adapter indices include header rows.
            var nextModel = sourceProvider?.getVideoSource(position + index) as? IBusinessModel
            if (nextModel == null) {
                val nextItem = adapter?.getAttachableItem(position + index + headerCount)
                nextModel = (nextItem as? IMetaAttachableItemV2)?.currentBusinessModel
            }
            preloading = true

            MetaVideoPlayerLog.info("BasePreloadStrategy", "findNextAndPreload, nextItemModel = $nextModel, nextPos = $position, headerCount = $headerCount")
            preload(nextModel)
            index++
        } while (index != total + 1)
    }


    private fun updateBuffer(attachableItem: IMetaAttachableItemV2?) {
        val currentPos = attachableItem?.currentPosition ?: -1
        val percent = attachableItem?.currentBufferPercent ?: -1
        val duration = attachableItem?.currentDuration ?: -1

        MetaVideoPlayerLog.debug("BasePreloadStrategy", "updateBuffer, currentPosition = $currentPos, percent = $percent")
        // Matching lastPosition ignores buffer reports from items other than the one last started
        // or rendered.
        if (!preloading && shouldPreload(percent, duration) && (currentPos == lastPosition)) {
            findAndPreload(currentPos + 1)
        }
    }


    private fun shouldPreload(percent: Int, duration: Int): Boolean {
        if (!findPreloadSetting().enablePreload) {
            return false
        }
        if (percent >= findPreloadSetting().bufferPercent) {
            return true
        }

        // Buffered amount derived from duration and percent: duration 60000 at 25 percent gives
        // 60000*25/100/1000 = 15, compared with bufferDuration; integer math truncates, and the -1
        // defaults from a null item give 0.
        if (duration * percent / 100 / 1000 >= findPreloadSetting().bufferDuration) {
            return true
        }

        return false
    }

    override fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2?) {
        when (type) {
            300 -> bindData(item)
            501 -> cancelPreload()
            200 -> beforeStart(item)
            201 -> afterRenderStart(item)
            202 -> updateBuffer(item)
        }
    }
}
