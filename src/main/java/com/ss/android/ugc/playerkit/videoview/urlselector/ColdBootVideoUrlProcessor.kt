/*
 * Picks one playback URL for a video at cold boot and packs it into ProcessUrlData. It first
 * filters the model's bitrates and sorts them from highest to lowest. It then picks one bitrate by
 * the configured strategy and takes that bitrate's URLs and metadata. Query parameters are
 * rewritten unless a local path is used, and a hook chain can replace the final URL. The three
 * public entry points differ only in whether hooks run and whether the local-path shortcut is
 * allowed.
 */
package com.ss.android.ugc.playerkit.videoview.urlselector

import com.ss.android.ugc.aweme.simkit.ISimKitService
import com.ss.android.ugc.aweme.simkit.impl.bitrateselector.BitrateFilter
import com.ss.android.ugc.aweme.simkit.impl.urlprocessor.EngineCacheUrlHook
import com.ss.android.ugc.aweme.video.preload.VideoPreloadManagerService
import com.ss.android.ugc.playerkit.exp.PlayerSettingCenter
import com.ss.android.ugc.playerkit.model.BitRateInfo
import com.ss.android.ugc.playerkit.model.ProcessUrlData
import com.ss.android.ugc.playerkit.simapicommon.model.SimBitRate
import com.ss.android.ugc.playerkit.simapicommon.model.SimVideoUrlModel
import kotlin.math.abs

object ColdBootVideoUrlProcessor {
    /**
     * Builds a new list on each call. It holds either the full hook list or the cold-boot list,
     * and EngineCacheUrlHook is always added last.
     */
    private fun createColdBootHooks(): ArrayList<VideoUrlHook> {
        val coldBootHooks = ArrayList<VideoUrlHook>()
        val videoUrlHooks = ISimKitService.get().config.commonConfig.videoUrlHooks
        if (PlayerSettingCenter.COLD_BOOT_VIDEO_URL_SELECT_HOOK_COMPLETE && videoUrlHooks != null) {
            coldBootHooks.addAll(videoUrlHooks)
        } else {
            coldBootHooks.addAll(ISimKitService.get().config.commonConfig.coldBootVideoUrlHooks)
        }
        coldBootHooks.add(EngineCacheUrlHook(VideoPreloadManagerService.get(), ISimKitService.get().config.commonConfig.videoUrlHookHook))
        return coldBootHooks

    }

    fun select4Preload(model: SimVideoUrlModel): ProcessUrlData {
        return selectInternal(model, null)
    }

    fun select(model: SimVideoUrlModel): ProcessUrlData {
        return selectInternal(model, createColdBootHooks())
    }

    fun select4PreCache(model: SimVideoUrlModel): String? {
        val processUrlData = selectInternal(model, null, false)
        return processUrlData.url?.toString()
    }

    private fun isLocalPathOpt(sourceId: SimVideoUrlModel): Boolean {
        if (!PlayerSettingCenter.COLD_BOOT_VIDEO_URL_SELECT_LOCAL_PATH_OPT) {
            return false
        }
        // If no hookHook is set, the null result counts as empty, so this returns false.
        return !ISimKitService.get().config.commonConfig.videoUrlHookHook?.hook(sourceId).isNullOrEmpty()
    }

    /**
     * process sorts bitrates highest first, so strategy 1 takes the highest bitrate and strategy 2
     * takes the lowest. Any other value takes the bitrate closest to 1,000,000.
     */
    private fun selectBitrate(bitRates: Array<SimBitRate>): SimBitRate = when (PlayerSettingCenter.COLD_BOOT_VIDEO_URL_SELECT_STRATEGY) {
        1 -> bitRates.first()
        2 -> bitRates.last()
        else -> findClosestBitrate(1000_000, bitRates)
    }

    private fun findClosestBitrate(defaultBitrate: Int, bitRates: Array<SimBitRate>): SimBitRate {
        var selectedBit = bitRates.first()
        for (bit in bitRates) {
            // A strict comparison keeps the earlier, higher entry on ties. For example, with
            // 1,500,000, 900,000 and 600,000 the distances are 500k, 100k and 400k, so 900,000
            // wins; 1,200,000 and 800,000 tie at 200k, so 1,200,000 is kept.
            if (abs(bit.bitRate - defaultBitrate) < abs(selectedBit.bitRate - defaultBitrate)) {
                selectedBit = bit
            }
        }
        return selectedBit
    }

    private fun process(sourceId: SimVideoUrlModel, brList: List<SimBitRate>?, localPathOpt: Boolean): Array<SimBitRate>? {
        var bitRateFiltered: List<SimBitRate> = brList ?: mutableListOf<SimBitRate>()

        // The dynamic filter applies only when the setting allows it, the filter config is
        // enabled, and no local path is in use. A null filter result becomes empty, so process
        // returns null.
        if (!PlayerSettingCenter.COLD_BOOT_VIDEO_URL_SELECT_DISABLE_DAYNAMIC_SELECT && ISimKitService.get().config.dimensionBitrateFilterConfig?.enable() == true && !localPathOpt) {
            bitRateFiltered = BitrateFilter().filter(brList, sourceId.sourceId) ?: mutableListOf<SimBitRate>()
        }
        if (bitRateFiltered.isEmpty()) {
            return null
        }
        return bitRateFiltered.toTypedArray().also {
            // Subtracting t from t1 sorts the array in descending order of bitrate.
            it.sortWith { t, t1 ->
                return@sortWith t1.bitRate - t.bitRate;
            }
        }
    }

    private fun selectInternal(sourceId: SimVideoUrlModel, hooks: ArrayList<VideoUrlHook>?, shouldOpt: Boolean = true): ProcessUrlData {
        val processUrlData = ProcessUrlData()
        var result: List<String> = sourceId.urlList.toList()
        processUrlData.urlKey = sourceId.urlKey
        processUrlData.codecType = sourceId.codecType
        processUrlData.checkSum = sourceId.fileCheckSum
        processUrlData.ratio = sourceId.ratio
        processUrlData.isOpenSuperResolution = false
        // select4PreCache passes false, so it never uses the local path and always rewrites
        // parameters.
        val useLocalVideo = shouldOpt && isLocalPathOpt(sourceId)
        process(sourceId, sourceId.bitRate, useLocalVideo)?.takeIf { it.isNotEmpty() }?.let {
            val bitrate = selectBitrate(it)
            // Writes the chosen bitrate back onto the caller's model as a side effect.
            sourceId.hitBitrate = bitrate
            result = bitrate.urlList().toList()
            processUrlData.urlKey = bitrate.urlKey ?: processUrlData.urlKey
            processUrlData.checkSum = bitrate.checksum ?: processUrlData.checkSum
            // The codec type is replaced by the chosen bitrate's flag instead of the model's own
            // value.
            processUrlData.codecType = bitrate.isBytevc1
            processUrlData.bitRate = BitRateInfo(bitrate.bitRate, bitrate.gearName, bitrate.qualityType, bitrate.isBytevc1, bitrate.urlKey, bitrate.urlList(), bitrate.checksum,
                    bitrate.size, bitrate.simVideoExtra, bitrate.hdrType, bitrate.hdrBit)
        }
        if (!useLocalVideo) {
            // When a local path is used, the URLs pass through without parameter processing.
            result = VideoUrlProcessor.processUrlParamsStatic(result.toTypedArray(), sourceId.createTime, sourceId.cdnUrlExpired).toList()
        }
        // first() throws if the list reaching this point is empty.
        processUrlData.url = result.first()
        if (hooks != null) {
            val input = VideoUrlHook.Input(sourceId, processUrlData.urlKey, result.toTypedArray())
            // The chain's output overrides the URL chosen above and also sets the software-decode
            // flag.
            VideoUrlHookChain(hooks, input, 0).proceed(input).also {
                processUrlData.url = it.url
                processUrlData.forceSoftwareDecode = it.forceSoftwareDecode
            }
        }
        return processUrlData
    }
}
