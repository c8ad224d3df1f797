/*
 * Keeps the latest AvailableModelEntryConfig for each scene in memory and in a KvStorage file,
 * stored as JSON together with its save time. A caller takes a number from nextSequence before a
 * request and passes it back as requestSequence, so saveConfig drops any response that a newer
 * request has overtaken. Reads try the in-memory map first and otherwise parse the persisted JSON
 * into it. Every shared map is read and written under one lock.
 */
package com.bytedance.pippit.inputbox.repository

import com.google.gson.Gson
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog
import java.util.Locale

internal object AvailableModelListStore {
    private val lock = Any()
    private val sceneCounters = mutableMapOf<String, Long>()
    private val gson = Gson()
    private val storage by lazy {
        KvStorage(ModuleCommon.application2, "input_box_available_model_list")
    }
    private val configs = mutableMapOf<String, AvailableModelEntryConfig>()
    private val cacheTimestamps = mutableMapOf<String, Long>()
    private val parseErrors = mutableMapOf<String, String>()

    private fun updatedAtKey(sceneKey: String): String =
        sceneKey + "_updated_at"

    /**
     * Counters start at zero, so the first call for a scene returns 1. They are keyed by the raw
     * scene string, not the normalized entry key, and are never persisted.
     */
    fun nextSequence(scene: String): Long = synchronized(lock) {
        val nextSeq = (sceneCounters[scene] ?: 0L) + 1L
        sceneCounters[scene] = nextSeq
        nextSeq
    }

    fun loadConfig(scene: String): AvailableModelEntryConfig? = getRecord(scene)?.config

    fun getParseError(scene: String): String? {
        val entryKey = toEntryKey(scene) ?: return null
        return synchronized(lock) {
            parseErrors[entryKey]
        }
    }

    // Falls back to the persisted timestamp when none is held in memory.
    private fun getCacheAgeMs(entryKey: String): Long =
        (cacheTimestamps[entryKey] ?: storage.getLong2(updatedAtKey(entryKey), -1L))
            .takeIf { timestamp -> timestamp > 0L }
            ?.let { timestamp -> System.currentTimeMillis() - timestamp }
            ?: -1L

    /**
     * For example, " Chat-Pro " is trimmed and lowercased to "chat-pro", and the hyphen becomes an
     * underscore, giving "entry_chat_pro". Only an empty or whitespace-only scene gives null,
     * which the public methods treat as nothing stored.
     */
    private fun toEntryKey(rawSceneKey: String): String? {
        val normalized = rawSceneKey.trim()
            .lowercase(Locale.ROOT)
            .replace(Regex("[^a-z0-9_]+"), "_")
        if (normalized.isBlank()) return null
        return "entry_$normalized"
    }

    fun getRecord(scene: String): AvailableModelListStoreRecord? {
        val entryKey = toEntryKey(scene) ?: return null
        return synchronized(lock) {
            // A memory hit reports isPersistentCache as false, even when an earlier call first
            // read the entry from storage.
            configs[entryKey]?.let { inMemoryConfig ->
                return@synchronized AvailableModelListStoreRecord(
                    config = inMemoryConfig,
                    cacheAgeMs = getCacheAgeMs(entryKey),
                    isPersistentCache = false,
                )
            }

            loadPersistedRecord(entryKey)
        }
    }

    private fun loadPersistedRecord(entryKey: String): AvailableModelListStoreRecord? {
        val raw = storage.getString4(entryKey, null)
        if (raw.isNullOrBlank()) return null
        return runCatching {
            gson.fromJson(raw, AvailableModelEntryConfig::class.java)
        }.onFailure { throwable ->
            BLog.w("AvailableModelListStore", "available model list cache parse failed, key=$entryKey", throwable)
            // A corrupt entry records the error and deletes both keys, so later reads find nothing
            // instead of failing again.
            parseErrors[entryKey] = "cache_parse_failed"
            storage.remove(entryKey)
            storage.remove(updatedAtKey(entryKey))
        }.getOrNull()?.let { persistedConfig ->
            configs[entryKey] = persistedConfig
            cacheTimestamps[entryKey] = storage.getLong2(updatedAtKey(entryKey), -1L)
            parseErrors.remove(entryKey)
            AvailableModelListStoreRecord(
                config = persistedConfig,
                cacheAgeMs = getCacheAgeMs(entryKey),
                isPersistentCache = true,
            )
        }
    }

    fun saveConfig(scene: String, config: AvailableModelEntryConfig) {
        val entryKey = toEntryKey(scene) ?: return
        val now = System.currentTimeMillis()
        synchronized(lock) {
            // A requestSequence of 0 or less skips this check. Otherwise the save is dropped
            // unless it matches the scene's latest counter: after 3 and 4 were issued, a config
            // carrying 3 is ignored.
            if (config.requestSequence > 0L && !isLatestSequence(scene, config.requestSequence)) {
                return
            }
            configs[entryKey] = config
            cacheTimestamps[entryKey] = now
            parseErrors.remove(entryKey)
            // A failed write is only logged, so memory can hold a newer value than storage.
            persistConfig(entryKey, config, now)
        }
    }

    fun isLatestSequence(scene: String, sequence: Long): Boolean = synchronized(lock) {
        sceneCounters[scene] == sequence
    }

    private fun persistConfig(entryKey: String, config: AvailableModelEntryConfig, now: Long) {
        runCatching {
            storage.putString(entryKey, gson.toJson(config))
            storage.putLong(updatedAtKey(entryKey), now)
        }.onFailure { throwable ->
            BLog.w("AvailableModelListStore", "available model list cache persist failed, key=$entryKey", throwable)
        }
    }

}
