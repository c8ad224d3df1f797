/*
 * Decides when to preload neighboring feed items, driven by numeric item status events passed to
 * onItemStatusChange. Some events record or reset the shared state: currentPosition, hasPreloaded
 * and renderStarted. Others start a preload, either unconditionally or at most once per item.
 * Every preload goes through isPreloadDisabled, which checks config, the weak-network rules and
 * whether a position is known. Sources then come from strategyExternal or from sourceProvider by
 * position range and are passed to startPreload. A position must be recorded before anything
 * loads, and the buffer-duration path also needs render to have started.
 */
package com.bytedance.metasdk.strategy

import com.bytedance.metaautoplay.videosource.IVideoSourceProvider
import com.bytedance.metasdk.api.IMetaAttachableItemV2
import com.bytedance.metasdk.api.IMetaPreloader
import com.bytedance.metasdk.api.IMetaStrategyExternal
import com.ss.android.metaplayer.api.preload.IPreloadStatusListener
import com.ss.android.metaplayer.callback.MetaResSelectSettingManager
import com.ss.android.metaplayer.networkspeed.NetworkSpeedManager
import com.ss.android.metaplayer.player.MetaVideoPlayerLog
import com.ss.android.metaplayer.settings.MetaLibraSettingsManager

internal class MixAutoPreloadStrategy(
    private val strategyExternal: IMetaStrategyExternal?,
    private val sourceProvider: IVideoSourceProvider?,
    type: Int,
    listener: IPreloadStatusListener,
    preloader: IMetaPreloader?
) : BasePreloadStrategy(type, listener, preloader) {

    /**
     * A value of -1 means no position is known; while it stays -1, isPreloadDisabled returns true
     * and nothing is preloaded.
     */
    private var currentPosition: Int = -1

    private var preloadCount: Int = 0

    /**
     * Guards the once-per-item preload paths and is cleared only by resetState.
     */
    private var hasPreloaded = false
    /**
     * Set by type 201; the buffer-duration path in checkBufferAndPreload requires it.
     */
    private var renderStarted = false

    private fun onRenderStart() {
        MetaVideoPlayerLog.info("BasePreloadStrategy", "afterRenderStart, currentPos=$currentPosition")
        renderStarted = true
    }

    private fun onReRank(type: Int) {
        logEvent("afterReRank")
        // Passing reset = true preloads even if this item has already preloaded.
        triggerPreload(reset = true, type = type)
    }

    private fun isWeakNetworkBlocked(): Boolean {
        // A level of 0 or below skips both network checks, and levels other than 1 and 2 never
        // block.
        val level = config.weakNetworkLevel
        if (level <= 0) return false

        return when (level) {
            1 -> {
                val weakNetwork = strategyExternal?.preloadCount
                // At level 1, a value of 3, 4 or 5 from strategyExternal blocks preloading; a null
                // strategyExternal yields null and does not block.
                if (weakNetwork == 3 ||
                    weakNetwork == 4 ||
                    weakNetwork == 5) {
                    MetaVideoPlayerLog.info(
                        "BasePreloadStrategy",
                        "Disbale preload, Catower.situation.network = $weakNetwork"
                    )
                    true
                } else false
            }

            2 -> {
                val speed = NetworkSpeedManager.getSpeed(MetaResSelectSettingManager.getSpeedAlgorithmType())
                // The speed is divided by 1000 and truncated, so 450000 gives 450, which blocks
                // when networkSpeedKbps is 500; a result of 0 never blocks.
                val currentSpeed = (speed / 1000).toInt()
                if (currentSpeed > 0 && currentSpeed < config.networkSpeedKbps) {
                    MetaVideoPlayerLog.info("BasePreloadStrategy", "Disbale preload, currentSpeed = $currentSpeed")
                    true
                } else false
            }

            else -> false
        }
    }

    private fun isPreloadDisabled(): Boolean = !config.enablePreload || isWeakNetworkBlocked() || currentPosition == -1

    private fun handleNoVisible() {
        logEvent("afterNoVisible")
    }

    private fun recordCurrentPosition(item: IMetaAttachableItemV2?) {
        // Only the first report sets the position; later ones are ignored until resetState
        // replaces it.
        if (currentPosition == -1) {
            currentPosition = item?.getCurrentPosition() ?: -1
        }
    }

    private fun resetState(item: IMetaAttachableItemV2?) {
        val pos = item?.getCurrentPosition() ?: -1
        hasPreloaded = false
        renderStarted = false
        preloadCount = 0
        // Overwrites unconditionally, so a null item puts the position back to -1 and disables
        // preloading.
        currentPosition = pos
    }

    private fun resetAndPreload(
        item: IMetaAttachableItemV2?,
        type: Int
    ) {
        resetState(item)
        triggerPreload(reset = false, type = type)
    }

    private fun triggerPreload(reset: Boolean, type: Int) {
        // With reset = true it preloads without checking or setting hasPreloaded; otherwise it
        // runs at most once until the next resetState.
        if (reset) {
            preloadNext(true, type)
        } else if (!hasPreloaded) {
            hasPreloaded = true
            preloadNext(true, type)
        }
    }

    override fun onItemStatusChange(type: Int, item: IMetaAttachableItemV2?) {
        MetaVideoPlayerLog.info(
            "BasePreloadStrategy",
            "onItemStatusChange, type = $type, currentPos=$currentPosition, item=$item"
        )
        when (type) {
            202 -> {
                checkBufferAndPreload(item, type)
            }

            401 -> {
                onReRank(type)
            }

            200 -> {
                recordCurrentPosition(item)
            }

            201 -> {
                onRenderStart()
            }

            303 -> {
                resetAndPreload(item, type)
            }

            305 -> {
                resetState(item)
            }

            400 -> {
                triggerPreload(reset = true, type = type)
            }

            502 -> {
                handleNoVisible()
            }

            else -> {}
        }
    }

    private fun checkBufferAndPreload(item: IMetaAttachableItemV2?, type: Int) {
        if (item == null) return
        val preloadBufferDuration = config.bufferDuration
        val currentBufferPercent = item.getCurrentBufferPercent()
        if (preloadBufferDuration > 0) {
            val bufferDuration = item.getAvailableDuration()
            val index = strategyExternal?.preloadIndex ?: 0
            var bufferThreshold = preloadBufferDuration
            // A preloadIndex within 1..bufferDuration lowers the threshold to the index minus 2,
            // and the result is then capped at 5. For example, bufferDuration 10 with index 4
            // gives 2, while index 0 keeps 10, which is capped to 5.
            if (index in 1..preloadBufferDuration) {
                bufferThreshold = index - 2
            }
            bufferThreshold =
                Math.min(5, bufferThreshold)

            if (MetaLibraSettingsManager.getInstance().fixAdVideoPreloadBufferTime/* 是否修复广告video预加载buffer时长 */) {
                val businessModel = item.getCurrentBusinessModel()?.getVideoBusinessModel()
                if (businessModel != null && businessModel.isAd()) {
                    if (businessModel.getCategoryName() == "tt_mixed_stream") {
                        // For ads in this category, the config value replaces the threshold and is
                        // not capped at 5.
                        bufferThreshold = config.bufferDurationForAD
                    }
                }
            }

            // Needs render to have started and either a full buffer or more available duration
            // than the threshold; next and previous items are then preloaded together, once.
            if (!hasPreloaded && renderStarted && (currentBufferPercent == 100 || bufferDuration > bufferThreshold)) {
                hasPreloaded = true
                preloadNext(true, type)
                preloadPrevious(type)
            }
        } else if (!hasPreloaded && currentBufferPercent >= config.preloadBufferPercent) {
            hasPreloaded = true
            preloadNext(true, type)
            preloadPrevious(type)
        }
    }

    fun preloadNext(isThirdPartyModel: Boolean, type: Int) {
        MetaVideoPlayerLog.info(
            "BasePreloadStrategy",
            "doPreloadNext [checking can preload] currentPosition=$currentPosition type=$type, config=$config"
        )
        if (isPreloadDisabled()) return
        // The external source is tried first; if its callback gets a null list, it re-enters with
        // isThirdPartyModel false so the provider range is used.
        if (isThirdPartyModel) {
            val result = strategyExternal?.fetchVideoSources { dataList ->
                MetaVideoPlayerLog.info(
                    "BasePreloadStrategy",
                    "startPreload,getModelResult = ${dataList?.size}, type = $type"
                )
                if (dataList == null) {
                    preloadNext(false, type)
                } else {
                    startPreload(dataList)
                }
            }
            // Any result other than true, including a null strategyExternal, falls through to the
            // provider range below.
            if (result == true) return
        }
        //1.use source to preload
        val startPos = currentPosition + 1
        // For example, currentPosition 5 with preloadNum 3 requests positions 6 to 8; the flag
        // passed to getVideoSources is true here and false in preloadPrevious.
        val endPos = currentPosition + config.preloadNum
        val dataList = sourceProvider?.getVideoSources(startPos, endPos, true)
        MetaVideoPlayerLog.info(
            "BasePreloadStrategy",
            "doPreloadNext [prepare preload data] startPos=$startPos, endPos=$endPos, type=$type, dataListSize=${dataList?.size}"
        )
        if (!dataList.isNullOrEmpty()) {
            MetaVideoPlayerLog.info(
                "BasePreloadStrategy",
                "doPreloadNext [start preload] startPos=$startPos, endPos=$endPos, type=$type, dataListSize=${dataList.size}"
            )
            startPreload(dataList)
        }
    }

    private fun preloadPrevious(type: Int) {
        MetaVideoPlayerLog.info(
            "BasePreloadStrategy",
            "doPreloadPre [checking can preload] currentPosition=$currentPosition, type=$type, config=$config"
        )
        if (isPreloadDisabled()) return
        // This mirrors the range before the current item: position 5 with preloadNum 3 gives 2 to
        // 4, and near the top of the list the start can go below 0.
        val startPos = currentPosition - config.preloadNum
        val endPos = currentPosition - 1
        val dataList = sourceProvider?.getVideoSources(startPos, endPos, false)
        MetaVideoPlayerLog.info(
            "BasePreloadStrategy",
            "doPreloadPre [prepare preload data] startPos=$startPos, endPos=$endPos, type=$type, dataListSize=${dataList?.size}"
        )
        if (!dataList.isNullOrEmpty()) {
            MetaVideoPlayerLog.info(
                "BasePreloadStrategy",
                "doPreloadPre [start preload] startPos=$startPos, endPos=$endPos, type=$type, dataListSize=${dataList.size}"
            )
            startPreload(dataList)
        }
    }
}
