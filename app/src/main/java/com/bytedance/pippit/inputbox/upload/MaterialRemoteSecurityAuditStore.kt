/*
 * Caches remote security audit results on the device, keyed per signed-in account by scene, asset
 * and agent name, as one JSON list stored under a single KV key. findResult and saveResult both go
 * through buildQuery, which needs a signed-in account, a non-blank scene and an asset key, so
 * either call does nothing when those are missing. Every save reads the whole list, replaces the
 * matching entry, then rewrites the list keeping only the newest entries. Reads drop entries older
 * than the TTL, so stale entries disappear at the next save.
 */
package com.bytedance.pippit.inputbox.upload

import com.bytedance.android.broker.Broker
import com.bytedance.dreamina.account.IAccountService
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mimenix.infrastructure.base.ModuleCommon
import com.mimenix.kv.KvStorage
import com.mimenix.log.BLog

/**
 * 远端安全审核结果按用户和缓存 key 保存，只有 1 小时内更新过的结果才会被读取。
 * 过期结果或缺少命中码的旧版本拒绝结果返回 null。
 */
class MaterialRemoteSecurityAuditStore(
    private val storage: KvStorage = KvStorage(ModuleCommon.application, KV_NAME),
    private val gson: Gson = Gson(),
) {
    /**
     * Value passed in and out of the store; updatedAt on a saved result is ignored, because
     * saveResult stamps the current time instead.
     */
    data class AuditResult(
        val status: MaterialAsyncSecurityDecision,
        val shortMessage: String? = null,
        val longMessage: String? = null,
        val hitCodeList: List<Int> = emptyList(),
        val updatedAt: Long,
    )

    /**
     * Returns null when no query can be built, when no fresh entry matches both cache key and
     * account, or when the entry is an old-format rejection.
     */
    fun findResult(
        scene: String,
        assetId: String?,
        pippitAssetId: String?,
        agentName: String?,
    ): AuditResult? {
        val query = buildQuery(
            scene = scene,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            agentName = agentName,
        ) ?: return null
        /**
         * Entries past the TTL are already filtered out by loadEntries, so a match here is always
         * within the last hour.
         */
        val entry = loadEntries().firstOrNull { item ->
            item.cacheKey == query.cacheKey && item.userId == query.userId
        } ?: return null
        /**
         * Gson leaves schemaVersion at 0 for JSON written without that field, so such rejections
         * count as old. Rejections saved now carry version 1 and are returned even with no hit
         * codes.
         */
        val shouldRefresh = entry.status == MaterialAsyncSecurityDecision.REJECTED &&
            entry.schemaVersion < CACHE_SCHEMA_VERSION &&
            entry.hitCodeList.isNullOrEmpty()
        if (shouldRefresh) {
            val assetKey = resolveAssetKey(assetId, pippitAssetId).orEmpty()
            BLog.info(
                TAG,
                "cache stale, missing hit codes, scene=$scene, assetKey=$assetKey, agentName=${agentName.orEmpty()}",
            )
            return null
        }
        val assetKey = resolveAssetKey(assetId, pippitAssetId).orEmpty()
        BLog.info(
            TAG,
            "cache query hit, scene=$scene, assetKey=$assetKey, agentName=${agentName.orEmpty()}, status=${entry.status}",
        )
        /**
         * A null stored hit-code list, as saved for passes with no codes, comes back as an empty
         * list.
         */
        return AuditResult(
            status = entry.status,
            shortMessage = entry.shortMessage,
            longMessage = entry.longMessage,
            hitCodeList = entry.hitCodeList.orEmpty(),
            updatedAt = entry.updatedAt,
        )
    }

    /**
     * Overwrites any earlier entry for the same scene, asset and agent under the current account.
     */
    fun saveResult(
        scene: String,
        assetId: String?,
        pippitAssetId: String?,
        agentName: String?,
        result: AuditResult,
    ) {
        // Only final decisions are cached; any other status is dropped silently.
        if (
            result.status != MaterialAsyncSecurityDecision.PASSED &&
            result.status != MaterialAsyncSecurityDecision.REJECTED
        ) {
            return
        }
        val query = buildQuery(
            scene = scene,
            assetId = assetId,
            pippitAssetId = pippitAssetId,
            agentName = agentName,
        ) ?: return
        // Same normalisation as buildQuery, so the stored scene, assetKey and agentName match the
        // parts of cacheKey.
        val normalizedScene = scene.trim()
        val assetKey = resolveAssetKey(assetId, pippitAssetId) ?: return
        val normalizedAgentName = agentName?.trim().orEmpty()
        val updatedAt = System.currentTimeMillis()
        val nextEntry = Entry(
            cacheKey = query.cacheKey,
            userId = query.userId,
            scene = normalizedScene,
            assetKey = assetKey,
            agentName = normalizedAgentName,
            status = result.status,
            shortMessage = result.shortMessage?.takeIf { it.isNotBlank() },
            longMessage = result.longMessage?.takeIf { it.isNotBlank() },
            hitCodeList = if (result.status == MaterialAsyncSecurityDecision.REJECTED) {
                // Rejections keep their list even when empty, which separates them from old-format
                // entries.
                result.hitCodeList
            } else {
                // For passes an empty list is stored as null.
                result.hitCodeList.takeIf { it.isNotEmpty() }
            },
            updatedAt = updatedAt,
            schemaVersion = CACHE_SCHEMA_VERSION,
        )
        val nextEntries = loadEntries()
            .filterNot { item -> item.cacheKey == nextEntry.cacheKey && item.userId == nextEntry.userId }
            .toMutableList()
        nextEntries.add(nextEntry)
        BLog.info(
            TAG,
            "cache save, scene=$normalizedScene, assetKey=$assetKey, agentName=$normalizedAgentName, status=${result.status}",
        )
        // The new entry has the newest timestamp, so the trim in persist never drops it.
        persist(nextEntries)
    }

    /**
     * Missing or blank storage, or JSON that cannot be parsed, gives an empty list, and the error
     * is logged.
     */
    private fun loadEntries(): List<Entry> {
        val raw = storage.getString(KEY_ENTRIES, null)?.takeIf(String::isNotBlank) ?: return emptyList()
        val now = System.currentTimeMillis()
        return runCatching {
            val type = object : TypeToken<List<Entry>>() {}.type
            // CACHE_TTL_MS is 3,600,000 ms: an entry exactly that old is kept, and one 1 ms older
            // is dropped.
            gson.fromJson<List<Entry>>(raw, type).orEmpty()
                .filter { now - it.updatedAt <= CACHE_TTL_MS }
        }.onFailure { e ->
            BLog.logThrowableWithMessage(TAG, "load remote security audit cache failed", e)
        }.getOrDefault(emptyList())
    }

    /**
     * Sorts newest first and keeps MAX_CACHE_SIZE entries, so with 301 entries the oldest one is
     * lost. A write failure is only logged.
     */
    private fun persist(entries: List<Entry>) {
        val latestEntries = entries
            .sortedByDescending { it.updatedAt }
            .take(MAX_CACHE_SIZE)
        runCatching {
            storage.putString(KEY_ENTRIES, gson.toJson(latestEntries))
        }.onFailure { e ->
            BLog.logThrowableWithMessage(TAG, "persist remote security audit cache failed", e)
        }
    }

    private fun buildQuery(
        scene: String,
        assetId: String?,
        pippitAssetId: String?,
        agentName: String?,
    ): Query? {
        val userId = currentUserId() ?: return null
        val normalizedScene = scene.trim().takeIf(String::isNotBlank) ?: return null
        val assetKey = resolveAssetKey(assetId, pippitAssetId) ?: return null
        val normalizedAgentName = agentName?.trim().orEmpty()
        // Example: scene " chat ", assetId "a1", pippitAssetId "  " and a null agentName give
        // "chat|a1|"; the empty agent part stays as a trailing separator.
        val cacheKey = listOf(
            normalizedScene,
            assetKey,
            normalizedAgentName,
        ).joinToString(separator = "|")
        return Query(
            cacheKey = cacheKey,
            userId = userId,
        )
    }

    // pippitAssetId takes precedence over assetId
    private fun resolveAssetKey(assetId: String?, pippitAssetId: String?): String? {
        return pippitAssetId?.trim()?.takeIf(String::isNotBlank)
            ?: assetId?.trim()?.takeIf(String::isNotBlank)
    }

    /**
     * Null when the account service is not registered or not logged in, which turns off both
     * reading and saving.
     */
    private fun currentUserId(): String? {
        val accountService = Broker.get().with(IAccountService::class.java).first() ?: return null
        if (!accountService.isLoggedIn) {
            BLog.info(TAG, "cache user resolve skip, reason=not_login")
            return null
        }
        // The key is the account's updateTime as a string, and a value of zero or less gives null.
        return accountService.updateTime.takeIf { it > 0L }?.toString()
    }

    private data class Query(
        val cacheKey: String,
        val userId: String,
    )

    /**
     * Stored JSON shape; scene, assetKey and agentName repeat the parts of cacheKey but are not
     * used for matching.
     */
    private data class Entry(
        val cacheKey: String,
        val userId: String,
        val scene: String,
        val assetKey: String,
        val agentName: String,
        val status: MaterialAsyncSecurityDecision,
        val shortMessage: String?,
        val longMessage: String?,
        val hitCodeList: List<Int>?,
        val updatedAt: Long,
        val schemaVersion: Int,
    )

    private companion object {
        const val TAG = "MaterialSecurityAuditStore"
        const val KV_NAME = "input_box_remote_security_audit"
        const val KEY_ENTRIES = "entries"
        const val CACHE_TTL_MS = 60 * 60 * 1000L
        /**
         * Limit applied on each persist, after the TTL filter from loadEntries.
         */
        const val MAX_CACHE_SIZE = 300
        const val CACHE_SCHEMA_VERSION = 1
    }
}
