/*
 * Resolves a producer's video duration and uses it to enable or disable the GIF and Live save
 * actions. getDurationMs tries report JSON first, then the player duration, then a per-helper
 * cache. needsLocalFileProbe and getVideoDurationMsFromLocalFile read the length from a local
 * preview file when those sources give nothing. A probed value reaches getDurationMs only after it
 * is passed to cacheDuration. applyActionTipsIfNeeded then maps the action list, setting disabled
 * text from the loading state, the export duration limit and Live Photo support.
 */
package com.bytedance.ralmedor

import com.bytedance.android.standard.tools.json.parseJsonOrNull
import com.bytedance.ralmedor.viewmodel.AgentImageInfo
import com.bytedance.ralmedor.viewmodel.Producer
import com.bytedance.dreamina.utils.struct.toJsonObject
import com.bytedance.security.android.aopcheck.PolarisFileWrapper
import com.mimenix.core.ext.nonEmptyOrNull
import com.mimenix.core.ext.nullIfEmpty
import com.mimenix.log.BLog
import com.mimenix.ve.utils.MediaUtil
import com.mimenix.ve.utils.VEUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProducerActionOptionsHelper(
    private val getPlayerDurationMs: () -> Long,
    private val isOverExportDurationLimit: (Long) -> Boolean,
    private val overDurationDisabledText: () -> String,
    private val liveNotSupportedDisabledText: () -> String
) {

    /**
     * Holds durations stored through cacheDuration, keyed by buildCacheKey. It is the last
     * fallback in getDurationMs, and any entry in it stops further local probes.
     */
    private val durationCache: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    fun getDurationMs(producer: Producer?): Long {
        if (producer == null) return 0L

        findDurationFromReport(producer)?.let { return it }

        // The player's duration is used only when the producer has no originalPreviewItem.
        // Otherwise this value is 0, so the lookup falls through to the cache.
        val playerDurationMs = if (producer.originalPreviewItem == null) {
            getPlayerDurationMs()
        } else {
            0L
        }
        if (playerDurationMs > 0) return playerDurationMs

        return durationCache[buildCacheKey(producer)] ?: 0L
    }

    /**
     * For example, renderTaskId "r1", previewUrl "p", downloadUrl "d" and resultId 7 give
     * "r1#p#d#7".
     */
    fun buildCacheKey(producer: Producer): String {
        return listOf(
            producer.renderTaskId,
            producer.previewUrl,
            producer.downloadUrl,
            producer.resultId.toString()
        ).joinToString(separator = "#")
    }

    // Reads the duration (in seconds) from the item info carried by the report data.
    private fun findDurationFromReport(producer: Producer): Long? {
        // reportParams is tried before the "report" object inside videoExtra, and the first
        // candidate with a positive duration wins.
        val candidates = listOf(
            producer.reportParams?.toJsonObject(),
            parseJsonOrNull(producer.videoExtra)?.optJSONObject("report")
        ).filterNotNull()

        for (reportJson in candidates) {
            val itemInfoStr = reportJson.optString("itemInfo").nonEmptyOrNull()
                ?: reportJson.optString("item_info").nonEmptyOrNull()

            // A duration of 12.5 seconds becomes 12500 ms. Zero, negative or missing values give
            // null, so the loop moves on to the next candidate.
            val durationMs = parseJsonOrNull(itemInfoStr)
                ?.optDouble("duration")
                ?.takeIf { it > 0 }
                ?.let { (it * 1000).toLong() }

            if (durationMs != null) return durationMs
        }

        return null
    }

    fun cacheDuration(producer: Producer, durationMs: Long) {
        durationCache[buildCacheKey(producer)] = durationMs
    }

    fun needsLocalFileProbe(producer: Producer, durationMs: Long): Boolean {
        if (durationMs > 0) return false
        // A cached entry, even one of 0, means the file was already probed, so no new probe is
        // asked for.
        if (durationCache.containsKey(buildCacheKey(producer))) return false

        return producer.previewUrl
            .nullIfEmpty()
            ?.removePrefix("file://")
            ?.let { PolarisFileWrapper(it).isFile } == true
    }

    suspend fun getVideoDurationMsFromLocalFile(producer: Producer, logTag: String): Long {
        val localPath = producer.previewUrl.nullIfEmpty()?.removePrefix("file://") ?: return 0L
        if (!PolarisFileWrapper(localPath).isFile) return 0L

        // The media read runs on the IO dispatcher. Any exception is logged with the cache key and
        // turned into 0.
        return withContext(Dispatchers.IO) {
            runCatching {
                MediaUtil.getDuration(localPath)
            }.onFailure { error ->
                BLog.logThrowableWithMessage(
                    logTag,
                    "getVideoDurationMsFromLocalFile failed, key=${buildCacheKey(producer)}",
                    error
                )
            }.getOrDefault(0L)
        }
    }

    fun applyActionTipsIfNeeded(
        actions: List<AgentImageInfo.Action>,
        durationMs: Long,
        loading: Boolean,
        logTag: String
    ): List<AgentImageInfo.Action> {
        val exportBan = isOverExportDurationLimit(durationMs)
        val liveNotSupported = !VEUtils.isLivePhotoSupported()

        BLog.info(logTag, "showActionsIfNeed durationMs=$durationMs loading=$loading actions=${actions.map { it.key }}")

        // Both texts are fetched once per call, not once per action.
        val overDurationDisabledText = this.overDurationDisabledText()
        val liveNotSupportedDisabledText = this.liveNotSupportedDisabledText()

        return actions.map { action ->
            val key = action.key
            // Keys match by case-insensitive substring, so a key such as "saveAsGifHD" counts as a
            // GIF action. Keys that match neither pass through unchanged.
            val isGifAction = key.contains("SaveAsGif", ignoreCase = true)
            val isLiveAction = key.contains("SaveAsLive", ignoreCase = true)

            // Branch order sets precedence. Loading wins over the duration limit, which wins over
            // Live support, so a loading GIF action gets the preparing text even when it is over
            // the limit.
            when {
                loading && (isGifAction || isLiveAction) -> action.copy(
                    disabled = true,
                    disabledText = "\u89c6\u9891\u4fe1\u606f\u51c6\u5907\u4e2d\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5"
                )

                exportBan && (isGifAction || isLiveAction) -> action.copy(
                    disabled = true,
                    disabledText = overDurationDisabledText
                )

                liveNotSupported && isLiveAction -> action.copy(
                    disabled = true,
                    disabledText = liveNotSupportedDisabledText
                )

                else -> action
            }
        }
    }

    companion object
}
