package com.lemon.lv.clipmonetize.settings

import com.bytedance.hotfix.PatchProxy
import com.bytedance.hotfix.base.ChangeQuickRedirect
import com.lemon.clipmonetize.infra.settings.SettingsManager
import com.lemon.lv.clipmonetize.strategy.ShardedStoreConfig
import com.lemon.lv.clipmonetize.wrapper.ResourceType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Separate from the companion's redirect. Only the instance init and toStoreConfig read it.
 */
private var configChangeQuickRedirect: ChangeQuickRedirect? = null

/**
 * Wire-format for the `commerce_additional_cache_config` client setting.
 *
 * [toStoreConfig] converts the fields into a [ShardedStoreConfig] and
 * applies range checks to the three integer knobs.
 */
@Serializable
data class CommerceAdditionalCacheConfig(
    @SerialName("max_entries") val maxEntries: Int = 2000,
    @SerialName("ttl_hours") val ttlHours: Int = 48,
    /** Must be a positive power of two (1,2,4,…,64). Non-conforming values fall back to default 8. */
    @SerialName("material_buckets") val materialBuckets: Int = 8,
) {
    /**
     * Convert the wire-format config into a [ShardedStoreConfig].
     *
     * Applied clamps:
     * - `maxEntries` → [100, 20000]
     * - `ttlHours`   → [1, 168]   (upper bound = 7 days)
     * - `materialBuckets` → must be a positive power of two, else 8 (default)
     *
     * The bucketed-type set is fixed to [ResourceType.MATERIAL_ARTIST] and is not configurable.
     */
    internal fun toStoreConfig(): ShardedStoreConfig {
        val chatQuickRedirect2 = configChangeQuickRedirect
        if (chatQuickRedirect2 != null) {
            val chatRedirectResult = PatchProxy.a(this, chatQuickRedirect2, false, 132977)
            if (chatRedirectResult.a) {
                return chatRedirectResult.b as ShardedStoreConfig
            }
        }
        // For example, 50 becomes 100 and 50000 becomes 20000.
        val clampedMax = maxEntries.coerceIn(100, 20_000)
        // The hours are converted to milliseconds in Long. For example, the default 48 h gives
        // 172,800,000 ms and the cap of 168 h gives 604,800,000 ms.
        val clampedTtlMs = ttlHours.coerceIn(1, 168).toLong() * 3_600_000L
        // `it and (it - 1) == 0` holds only for powers of two, and the range check rules out 0 and
        // negatives. So 16 is kept, while 12, 0 or 128 become 8.
        val validBuckets = materialBuckets
            .takeIf { it in 1..64 && (it and (it - 1)) == 0 }
            ?: 8
        return ShardedStoreConfig(
            maxEntries = clampedMax,
            ttlMs = clampedTtlMs,
            buckets = validBuckets,
            bucketedTypes = setOf(ResourceType.MATERIAL_ARTIST.label),
        )
    }

    public companion object {
        private var changeQuickRedirect: ChangeQuickRedirect? = null

        init {
            val chatQuickRedirect = changeQuickRedirect
            if (chatQuickRedirect == null || !PatchProxy.a(this, chatQuickRedirect, false, 132972).a) {
            }
        }

        /**
         * Synchronously fetches this config from [SettingsManager], falling back to
         * defaults on any error (type mismatch / missing key / etc).
         */
        public fun fetchConfig(): CommerceAdditionalCacheConfig {
            val chatQuickRedirect2 = changeQuickRedirect
            if (chatQuickRedirect2 != null) {
                val chatRedirectResult = PatchProxy.a(this, chatQuickRedirect2, false, 132971)
                if (chatRedirectResult.a) {
                    return chatRedirectResult.b as CommerceAdditionalCacheConfig
                }
            }
            // Any exception thrown by obtain yields a fresh default config (2000, 48, 8), which
            // toStoreConfig still clamps like any other value.
            return runCatching {
                SettingsManager.obtain(CommerceAdditionalCacheConfig::class)
            }.getOrDefault(CommerceAdditionalCacheConfig())
        }
    }

    init {
        val chatQuickRedirect = configChangeQuickRedirect
        if (chatQuickRedirect == null || !PatchProxy.a(maxEntries, ttlHours, materialBuckets, this, chatQuickRedirect, false, 132974).a) {
        }
    }
}
