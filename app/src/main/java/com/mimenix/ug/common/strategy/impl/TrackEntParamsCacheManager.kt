/*
 * Keeps track-entry parameters in memory and in persistent storage, and feeds them to the
 * report-common-params callback. processTrackEntItems merges each item's params cumulatively,
 * updates the in-memory map, injects the result on the UI thread and queues cache operations by
 * each item's exp value. A background job writes those operations as one JSON object under a fixed
 * storage key. restoreIfNeeded runs at most once per process: it reads that JSON on IO and injects
 * it on the UI thread, with in-memory values winning. paramsLock serializes memory merges and
 * storageLock serializes storage read-modify-writes.
 */
package com.mimenix.ug.common.strategy.impl

import com.mimenix.ug.common.strategy.manager.StrategyStorageManager
import com.mimenix.ug.common.utils.runOnUiThread
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONObject

internal object TrackEntParamsCacheManager {

    private const val KEY_TRACK_ENT_PARAMS = "ug_track_ent_params"
    /**
     * Never reset, so a restore that found an empty cache is not retried.
     */
    private val restoreStarted = AtomicBoolean(false)

    /**
     * Each write replaces the whole map under paramsLock, and volatile lets the UI-thread read see
     * the newest map.
     */
    @Volatile
    private var cachedParams: Map<String, String> = emptyMap()
    private val paramsLock = Any()
    private val storageLock = Any()

    fun restoreIfNeeded() {
        // Only the first caller across all threads gets past this and launches the restore.
        if (!restoreStarted.compareAndSet(false, true)) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            val params = readCachedParams()
            if (params.isEmpty()) {
                UGStrategyManager.logInfo("[TrackEntParamsCacheManager] restore skipped, reason=empty_cache")
                return@launch
            }
            injectRestoredParamsOnMain(params)
        }
    }

    fun cacheTrackEntJson(trackEntJson: String) {
        val params = TrackEntParser.parseSchema(trackEntJson)
        // Later items override earlier ones on the same key, e.g. {a=1} then {a=2,b=3} gives
        // {a=2,b=3}. Only memory is updated, not storage or the callback.
        mergeCachedParams(params.fold(emptyMap()) { merged, item -> merged + item.params })
    }

    private fun mergeCachedParams(params: Map<String, String>) {
        synchronized(paramsLock) {
            // Incoming keys override existing ones in the new map.
            cachedParams = cachedParams + params
        }
    }

    private fun cacheParamsAsync(cacheOperations: MutableList<CacheOperation>) {
        if (cacheOperations.isEmpty()) {
            return
        }
        GlobalScope.launch(Dispatchers.IO) {
            // Without this lock, two batches could each read the old JSON and the later write
            // would drop the other's keys.
            synchronized(storageLock) {
                persistOperations(cacheOperations)
            }
        }
    }

    private fun persistOperations(cacheOperations: MutableList<CacheOperation>) {
        runCatching {
            val storage = StrategyStorageManager.instance.getStorage()
            // Starts from the stored map so the rewrite keeps keys that no operation touches.
            val cachedParams = readCachedParams().toMutableMap()

            cacheOperations.forEach { operation ->
                operation.params.forEach { (key, value) ->
                    // canReplace 为 true 时允许覆盖旧值；为 false 时只补充缺失字段。
                    if (!operation.canReplace && cachedParams.containsKey(key)) {
                        return@forEach
                    }
                    cachedParams[key] = value
                }
            }

            val jsonObject = JSONObject()
            cachedParams.forEach { (key, value) ->
                jsonObject.put(key, value)
            }

            // The whole merged map replaces the stored JSON in one write.
            storage.putString(KEY_TRACK_ENT_PARAMS, jsonObject.toString())

            UGStrategyManager.logInfo(
                "[TrackEntParamsCacheManager] cached params, total=${cachedParams.size}, operationCount=${cacheOperations.size}"
            )
        }.onFailure { error ->
            UGStrategyManager.logError("[TrackEntParamsCacheManager] cache params failed", error)
        }
    }

    private fun readCachedParams(): Map<String, String> {
        return runCatching {
            val storage = StrategyStorageManager.instance.getStorage()
            // A missing key gives an empty string, which parses to an empty map. Malformed JSON
            // throws, is logged, and also yields an empty map.
            parseCachedParams(storage.getString(KEY_TRACK_ENT_PARAMS, ""))
        }.onFailure { error ->
            UGStrategyManager.logError("[TrackEntParamsCacheManager] read cached params failed", error)
        }.getOrDefault(emptyMap())
    }

    private fun parseCachedParams(rawJson: String): Map<String, String> {
        if (rawJson.isBlank()) {
            return emptyMap()
        }

        val jsonObject = JSONObject(rawJson)
        val params = mutableMapOf<String, String>()
        val keys = jsonObject.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = jsonObject.opt(key) ?: continue
            // Non-string JSON values such as numbers are kept as their text.
            params[key] = value.toString()
        }
        return params
    }

    private fun injectRestoredParamsOnMain(params: Map<String, String>) {
        runOnUiThread {
            // Params already held in memory take precedence over restored ones.
            val current = cachedParams
            val mergedParams = if (current.isEmpty()) {
                params
            } else {
                // The right-hand map wins, e.g. restored {a=1,b=2} with current {a=9} gives
                // {a=9,b=2}.
                params + current
            }
            UGStrategyManager.getInitConfig()
                ?.injectReportCommonParams
                ?.invoke(mergedParams.toMutableMap())
            UGStrategyManager.logInfo(
                "[TrackEntParamsCacheManager] restore cached params, total=${mergedParams.size}"
            )
        }
    }

    private fun injectReportCommonParamsOnMain(params: Map<String, String>) {
        runOnUiThread {
            UGStrategyManager.getInitConfig()
                ?.injectReportCommonParams
                ?.invoke(params.toMutableMap())
        }
    }

    private fun processTrackEntItems(trackEntItems: List<TrackEntItem>) {
        // The restore is asynchronous, so its injection may arrive after this call's own
        // injection. It still merges in the current memory values.
        restoreIfNeeded()
        if (trackEntItems.isEmpty()) {
            return
        }
        val collectedParams = mutableMapOf<String, String>()
        val cacheOperations = mutableListOf<CacheOperation>()

        trackEntItems.forEach { trackEntItem ->
            collectedParams.putAll(trackEntItem.params)
            // exp 1 only fills missing stored keys and exp 2 overwrites them. Other values are
            // injected but not persisted, e.g. A exp=0 {a=1} then B exp=1 {b=2} queues {a=1,b=2}
            // without replace.
            if (trackEntItem.exp == 1 || trackEntItem.exp == 2) {
                // Copied because collectedParams keeps changing on later items.
                cacheOperations.add(CacheOperation(collectedParams.toMap(), trackEntItem.exp == 2))
            }
            UGStrategyManager.logInfo(
                "[TrackEntParamsCacheManager] processed item, exp=${trackEntItem.exp}, paramsSize=${trackEntItem.params.size}"
            )
        }

        if (collectedParams.isNotEmpty()) {
            mergeCachedParams(collectedParams)
            injectReportCommonParamsOnMain(collectedParams)
            UGStrategyManager.logInfo(
                "[TrackEntParamsCacheManager] inject current params, total=${collectedParams.size}"
            )
        }

        cacheParamsAsync(cacheOperations)
    }

    /**
     * One batch of params to persist, and whether it may overwrite keys already stored.
     */
    private data class CacheOperation(
        val params: Map<String, String>,
        val canReplace: Boolean,
    )
}
