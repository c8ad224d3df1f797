/*
 * Decides when to pre-render a neighbouring item of a paged feed. Status codes update scroll
 * state, visibility, the current position and whether preloading has finished. Buffer progress,
 * render start, scroll idle, drag scrolling, preload completion and on-demand requests then call
 * startPreRender, which picks a target relative to the current position and runs a chain of guards
 * before doPreRender. In several paths tryPreRender goes first and, while the external strategy is
 * still preloading, pre-renders the previous item instead. The throttle timestamp lives in the
 * companion object, so all instances share one pre-render window.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaapi.controller.data.MetaVideoBusinessModel
import com.bytedance.metaautoplay.attach.IAttachableAdapter
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaStrategyExternal
import com.bytedance.metasdk.preload.MetaPreloader
import com.ss.android.metaplayer.preload.MetaVideoPreloadInfo
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

class MixAutoPreRenderStrategy(private val strategyExternal: IMetaStrategyExternal?,
                               private val attachAdapter: IAttachableAdapter?, type: Int) : BasePreRenderStrategy(type) {

    private var isVisible = false
    private var preloadFinished = false
    /**
     * 0 is idle, 1 dragging, 2 released but still settling; only scroll idle returns it to 0.
     */
    private var scrollState = 0
    private var isLastScrollDown = false //是否下滑

    private var currentPosition = -1

    private fun onDragging() {
        scrollState = 1
    }

    private fun onDragEnd() {
        scrollState = 2
    }

    private val isScrolling: Boolean
        get() = scrollState != 0

    private fun preRenderOnDemand() {
        if (!isScrolling) {
            startPreRender(6, false, false)
        }
    }


    private fun onReRank() {
        // Zeroing the shared timestamp lifts the throttle for the next pre-render from any
        // instance.
        lastPreRenderTime = 0
        preloadFinished = false
        log("afterReRank!")
    }

    private fun onScrollIdle() {
        scrollState = 0
        // The cache check applies only while this page's preload hasn't finished.
        if (!tryPreRender(8)) {
            startPreRender(8, false, !preloadFinished)
        }
        log("afterScrollIdle!")
    }

    private fun onRenderStart() {
        lastPreRenderTime = 0
        if (isScrolling) {
            log("afterRenderStart!, isScrolling!")
            return
        }
        log("afterRenderStart!, tryPrerender!")
        if (!tryPreRender(3)) {
            startPreRender(3, false, true)
        }
    }

    private fun onBeforePlay(attachableItem: IMetaAttachableItemV2?) {
        val position = attachableItem?.currentPosition ?: -1
        // Only the first play sets the position; later updates come from page selection.
        if (currentPosition == -1) {
            currentPosition = position
        }
        log("beforePlay, currentPosition = $currentPosition")
    }

    private fun onPageSelect(attachableItem: IMetaAttachableItemV2?) {
        val position = attachableItem?.currentPosition ?: -1
        preloadFinished = false
        currentPosition = position
        log("onPageSelect,position = $currentPosition")
    }

    private fun onBufferUpdate(item: IMetaAttachableItemV2?) {
        if (isScrolling) {
            return
        }
        val percent = item?.currentBufferPercent ?: -1
        // A null item gives -1, which stays under any non-negative threshold.
        if (percent < findPreRenderSetting().bufferPercent) {
            return
        }
        if (!tryPreRender(4)) {
            startPreRender(4, false, true)
        }
    }

    private fun onFragmentVisible(item: IMetaAttachableItemV2?) {
        onPageSelect(item)
        onRenderStart()
        log("afterFragmentVisible, position = ${item?.currentPosition}")
    }

    private fun onVisibilityChanged(visible: Boolean) {
        isVisible = visible
        log("changeVisibleStatus, visible = $visible")
    }

    private fun onPageScroll(attachableItem: IMetaAttachableItemV2?) {
        // Offsets are read only from PositionItem instances and only while dragging (state 1).
        if (attachableItem !is PositionItem) {
            return
        }
        if (scrollState != 1) {
            return
        }
        if (findPreRenderSetting().scrollPreRender) {
            // The same position with a positive offset pre-renders the next item; an item position
            // below the current one pre-renders the previous item.
            if (currentPosition == attachableItem.position && attachableItem.positionOffset > 0.0f) {
                isLastScrollDown = true
                startPreRender(1, false, findPreRenderSetting().scrollCheckCacheSize)
                log("afterPageScroll next!")
            } else if (attachableItem.currentPosition < currentPosition) {
                isLastScrollDown = false
                startPreRender(2, true, findPreRenderSetting().scrollCheckCacheSize)
                log("afterPageScroll pre!")
            }
        }
    }


    private fun tryPreRender(from: Int): Boolean {
        log("tryPreRenderPre, from = $from, isLastScrollDown = $isLastScrollDown")
        // Redirects to the previous item only while the external strategy is preloading and the
        // last drag wasn't toward the next item; returning true makes callers skip their own
        // forward pre-render.
        if (strategyExternal != null && !isLastScrollDown) {
            if (strategyExternal.isPreloading) {
                startPreRender(from, true, true)
                return true
            }
        }
        return false
    }


    private fun isPlayUrlExpired(videoBusinessModel: MetaVideoBusinessModel): Boolean {
        val interval = MetaLibraSettingsManager.getInstance().metaUrlValidOverTime
        val expireTime = videoBusinessModel.getUrlExpireTime()
        if (expireTime > 0 && interval >= 0) {
            // Expired when now in epoch seconds plus the configured margin passes the expiry: now
            // 1000, margin 300 and expiry 1200 give 1300 > 1200, so expired; a non-positive expiry
            // or negative margin never counts as expired.
            if (System.currentTimeMillis() / 1000 + interval > expireTime) {
                return true
            }
            return false
        }
        return false
    }


    private fun getTargetPosition(from: Int, prev: Boolean): Int {
        // from 6 keeps the current item (or 0 if unknown); other sources step one back or forward,
        // and from 7 always targets 0; for example, current 4, from 3 and prev false give 5.
        var next = if (currentPosition > -1) currentPosition else 0
        if (from != 6) {
            next = if (prev) currentPosition - 1 else currentPosition + 1
        }
        if (from == 7) {
            next = 0
        }
        return next
    }

    override fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2?) {
        log("onItemStatusChange, type = $type, currentPos=$currentPosition item = $item")
        // When pre-rendering is disabled no event is tracked, so visibility, scroll state and
        // position keep their old values.
        if (!findPreRenderSetting().enablePreRender) {
            return
        }
        when (type) {
            303 -> onFragmentVisible(item)
            305 -> onPageSelect(item)
            401 -> onReRank()
            701 -> preRenderOnDemand()
            500 -> onVisibilityChanged(true)
            501 -> onVisibilityChanged(false)
            100 -> onScrollIdle()
            101 -> onDragging()
            102 -> onDragEnd()
            103 -> onPageScroll(item)
            200 -> onBeforePlay(item)
            201 -> onRenderStart()
            202 -> onBufferUpdate(item)
        }
    }

    override fun onPreloadFinish(from: Int, currentTimeStamp: Long, preloadInfo: MetaVideoPreloadInfo<*>?) {
        // Recorded even while scrolling, so the next scroll idle skips its cache check.
        preloadFinished = true
        val enablePreRender = findPreRenderSetting().enablePreRender
        if (enablePreRender && !isScrolling) {
            startPreRender(5, false, false)
            log("onPreloadFinish!, type = $from, vid = ${preloadInfo?.getVideoId()}")
        }
    }

    private fun startPreRender(from: Int, prev: Boolean, checkCache: Boolean) {
        val position = getTargetPosition(from, prev)
        if (!isVisible) {
            log("startPreRender, from = $from, prev = $prev, position=$position isVisible!")
            return
        }
        // Guards return in order for a hidden component, a missing item, a player that is playing
        // or starting, pre-rendering, already active, or a missing model.
        val originItem = attachAdapter?.getAttachableItem(position)
        val item = originItem as? IMetaAttachableItemV2
        if (item == null) {
            log("startPreRender, from = $from, prev = $prev, position=$position item is null!")
            return
        }
        val playItem = item.playItem
        val player = playItem?.getPlayerStateInquirer()
        if (player != null && (player.isPlaying || player.isToStartPlay)) {
            log("startPreRender, from = $from, prev = $prev, position=$position item is in playing!")
            return
        }
        if (player != null && player.isToStartPrerender) {
            log("startPreRender, from = $from, prev = $prev, position=$position item is in preRender!")
            return
        }
        if (player != null && player.isActive) {
            log("startPreRender, from = $from, prev = $prev, position=$position item is in played!")
            return
        }
        val videoModel = item.currentBusinessModel
        if (videoModel == null) {
            log("startPreRender, from = $from, prev = $prev, position=$position model is null!")
            return
        }
        val preRenderMaxVideoDuration = if (from == 7)
            findPreRenderSetting().preRenderMaxVideoDurationForClick
        else
            findPreRenderSetting().preRenderMaxVideoDurationForDraw
        val metaVideoItem = videoModel.getVideoBusinessModel()
        if (metaVideoItem != null) {
            // An expired URL, a video longer than the limit (the click limit for from 7, the draw
            // limit otherwise) or player SDK type "1.0" also cancels the external preload before
            // returning.
            if (isPlayUrlExpired(metaVideoItem)) {
                log("startPreRender, from = $from, prev = $prev, position=$position isPlayUrlNotValid!")
                strategyExternal?.cancelPreload()
                return
            }
            if (metaVideoItem.getVideoDuration() > preRenderMaxVideoDuration) {
                log("startPreRender, from = $from, prev = $prev, position=$position preRenderMaxVideoDuration!")
                strategyExternal?.cancelPreload()
                return
            }
        }
        val isSystemPlayer = playItem?.getPlayerStateInquirer()?.getPlayerSDKType() == "1.0"
        if (isSystemPlayer) {
            log("startPreRender, from = $from, prev = $prev, position=$position, isSystemPlayer!")
            strategyExternal?.cancelPreload()
            return
        }
        if (prev) {
            // The backward branch uses the same cache and frequency checks as the forward one but
            // leaves the external preload switch untouched.
            if (checkCache) {
                val currentSize = MetaPreloader.getCacheSize(videoModel, getPreloadScene(), 4)
                //检测缓存
                if (currentSize < findPreRenderSetting().preRenderCacheSize) {
                    log("startPreRender, from = $from, prev = $prev, position=$position cacheSize = $currentSize!")
                    return
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            // With a 500 ms window and a pre-render 300 ms ago this returns; the timestamp updates
            // only when pre-rendering proceeds.
            if (currentTimeMillis - lastPreRenderTime < findPreRenderSetting().preRenderFrequencyControlTime) {
                log("startPreRender, from = $from, prev = $prev, position=$position lastPreRenderTime!")
                return
            }
            lastPreRenderTime = currentTimeMillis
            doPreRender(item, from)
        } else {
            if (checkCache) {
                val currentSize = MetaPreloader.getCacheSize(videoModel, getPreloadScene(), 4)
                //检测缓存
                if (currentSize < findPreRenderSetting().preRenderCacheSize) {
                    log("startPreRender, from = $from, prev = $prev, position=$position cacheSize = $currentSize!")
                    return
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - lastPreRenderTime < findPreRenderSetting().preRenderFrequencyControlTime) {
                log("startPreRender, from = $from, prev = $prev, position=$position lastPreRenderTime!")
                return
            }
            lastPreRenderTime = currentTimeMillis
            // External preloading stays enabled only for sources 3, 8, 4 and 5; any other source,
            // such as 1 from onPageScroll or 6 on demand, turns it off.
            strategyExternal?.setPreloadEnabled(from == 3 || from == 8 || from == 4 || from == 5)
            doPreRender(item, from)
        }
    }

    companion object {

        /**
         * Shared by every instance: a pre-render in one feed throttles the others, and a reset in
         * any instance clears it for all.
         */
        private var lastPreRenderTime = 0L
    }
}
