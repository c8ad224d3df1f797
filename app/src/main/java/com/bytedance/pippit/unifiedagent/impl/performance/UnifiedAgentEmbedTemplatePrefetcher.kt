/*
 * Checks in the background whether the Lynx template for an embed schema is preloaded, at most
 * once per channel and bundle pair at a time. prefetch drops blank and non-embed schemas, builds a
 * key from the schema's query parameters, and skips the key if its last lookup finished under 30
 * seconds ago or one is still running. Otherwise it launches the LynxApi isPreloaded call on a
 * background scope. The shared maps lastPrefetchTimes and inflightKeys carry that state across
 * calls, and every skip, start and finish is logged through UnifiedAgentPerfTracker.
 */
package com.bytedance.pippit.unifiedagent.impl.performance

import android.net.Uri
import android.os.SystemClock
import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.lynxapi.LynxApi
import com.mimenix.log.BLog
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object UnifiedAgentEmbedTemplatePrefetcher {

    /**
     * SupervisorJob stops one failed lookup from cancelling the scope for later ones, and Default
     * keeps the call off the caller's thread.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())
    /**
     * Holds the completion time per key. It is written whether the lookup succeeded or failed, so
     * a failure also starts the 30-second window.
     */
    private val lastPrefetchTimes = ConcurrentHashMap<String, Long>()
    /**
     * A concurrent set whose add result decides which caller may run a key.
     */
    private val inflightKeys = Collections.newSetFromMap(ConcurrentHashMap<String, Boolean>())

    /**
     * For example, channel=foo&bundle=main gives "foo|main", and a missing bundle gives "foo|". A
     * blank or missing channel, or an exception while parsing, gives null.
     */
    private fun buildPrefetchKey(schema: String): String? {
        return runCatching {
            val uri = Uri.parse(schema)
            val channel = uri.getQueryParameter("channel").orEmpty()
            val bundle = uri.getQueryParameter("bundle").orEmpty()
            if (channel.isBlank()) {
                null
            } else {
                "$channel|$bundle"
            }
        }.getOrNull()
    }

    fun prefetch(schema: String) {
        if (schema.isBlank()) return
        if (!UnifiedAgentPerfTracker.isUnifiedAgentSchema(schema)) {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = null,
                point = "prefetch_skip",
                detail = "reason=non_embed",
            )
            return
        }
        val key = buildPrefetchKey(schema)
        if (key == null) {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = null,
                point = "prefetch_skip",
                detail = "reason=no_key",
            )
            return
        }
        val now = SystemClock.elapsedRealtime()
        val lastTime = lastPrefetchTimes[key]
        // Skip keys that finished a prefetch within the last 30 seconds.
        if (lastTime != null && now - lastTime < 30_000L) {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = null,
                point = "prefetch_skip",
                detail = "reason=ttl key=$key",
            )
            return
        }
        // add is atomic, so when two calls race on the same key only one gets true and launches.
        if (!inflightKeys.add(key)) {
            UnifiedAgentPerfTracker.logPerfPoint(
                config = null,
                point = "prefetch_skip",
                detail = "reason=inflight key=$key",
            )
            return
        }
        val begin = SystemClock.elapsedRealtime()
        UnifiedAgentPerfTracker.logPerfPoint(null, "prefetch_start", detail = "key=$key")
        scope.launch {
            // An exception is logged and then counted as success=false.
            val isPreloaded = runCatching {
                (Broker.get().createAgent(LynxApi::class.java).e() as LynxApi).isPreloaded(schema)
            }.onFailure {
                BLog.logThrowableWithMessage(
                    "UnifiedAgentPerf",
                    "embed template prefetch failed, key=$key",
                    it,
                )
            }.getOrDefault(false)
            // The timestamp is set before the key leaves inflightKeys. A call that slips in
            // between therefore meets the TTL check instead of starting a duplicate.
            lastPrefetchTimes[key] = SystemClock.elapsedRealtime()
            inflightKeys.remove(key)
            UnifiedAgentPerfTracker.logPerfPoint(
                null,
                "prefetch_done",
                begin,
                "key=$key success=$isPreloaded",
            )
        }
    }
}
