/*
 * Holds the current creation tips config in a StateFlow that is seeded from a key-value cache and
 * replaced by background fetches. refreshIfNeeded claims the single refresh slot under a lock,
 * fetches on a Default-dispatcher coroutine, then publishes the parsed config and stores the raw
 * JSON so a later start reads it back. Cache read or parse failures give a null config instead of
 * throwing.
 */
package com.bytedance.pippit.inputbox.creationtips

import com.google.gson.Gson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

object CreationTipsRepository {
    private const val TAG = "InputBox.CreationTips"

    private val gson = Gson()
    private val service = CreationTipsService(gson)
    /**
     * The SupervisorJob keeps one failed refresh coroutine from cancelling the scope for later
     * refreshes.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val storage: KvStorage by lazy {
        KvStorage(ModuleCommon.instance.application2, "input_box_creation_tips")
    }
    private val lock = Any()

    /**
     * The first access to the object reads the cache here, which also triggers storage's lazy
     * creation.
     */
    private val configState = MutableStateFlow<CreationTipsConfig?>(readCachedConfig())
    val configFlow: StateFlow<CreationTipsConfig?> = configState

    private var isRefreshing = false
    private var lastRefreshTime: Long = 0L

    fun refreshIfNeeded() {
        val now = System.currentTimeMillis()
        // At most one refresh in flight, and no more than one per five minutes.
        synchronized(lock) {
            // With lastRefreshTime at 0 the first call passes; a call 200000 ms after a started
            // refresh returns early.
            if (isRefreshing || now - lastRefreshTime < 300000) return
            isRefreshing = true
            lastRefreshTime = now
        }

        scope.launch {
            val result = service.fetchConfig()
            synchronized(lock) {
                isRefreshing = false
                // A failed fetch allows an immediate retry.
                if (result == null) lastRefreshTime = 0L
            }
            if (result == null) return@launch

            // The new config is published before persisting, so collectors still see it if the
            // cache write fails.
            configState.value = result.config
            runCatching { storage.putString("config", result.rawConfig) }
                .onFailure { BLog.logThrowableWithMessage(TAG, "creation tips cache persist failed", it) }
            BLog.info(TAG, "creation tips success, tips=${result.config.tips.size}")
        }
    }

    private fun readCachedConfig(): CreationTipsConfig? {
        // A storage read error is handled like an empty cache.
        val raw = runCatching { storage.getString4("config", null) }.getOrNull()
        if (raw.isNullOrBlank()) return null
        return runCatching { service.parseConfig(raw) }
            .onFailure { BLog.logThrowableWithMessage(TAG, "creation tips cache parse failed", it) }
            .getOrNull()
    }
}
