/*
 * Persists one benefit resource snapshot as JSON in KMPCache under a single string key. Saving
 * replaces the stored value, loading decodes it back, and clearing blanks it.
 */
package com.lemon.lv.clipmonetize.benefit_resource

import com.lemon.clipmonetize.infra.json.getJson
import com.lemon.lv.clipmonetize.platform.KMPCache
import com.lemon.lv.clipmonetize.platform.KMPLog
import kotlinx.serialization.encodeToString

internal class BenefitResourceCache : BenefitResourcePersistentCache {
    override fun loadSnapshot(): PersistedBenefitResourceSnapshot? {
        val cached = KMPCache.getCache()
            .getString("benefit_resource_presentation", "")
        // An empty string means nothing was saved or the cache was cleared, so no snapshot is
        // returned.
        if (cached.isEmpty()) {
            return null
        }
        // A value that cannot be decoded is logged and yields null instead of throwing.
        return runCatching {
            getJson().decodeFromString<PersistedBenefitResourceSnapshot>(cached)
        }.onFailure { error ->
            KMPLog.debug("BenefitResourceCache", "Failed to decode benefit resource cache: ${error.message}")
        }.getOrNull()
    }

    override fun saveSnapshot(snapshot: PersistedBenefitResourceSnapshot) {
        val encoded = getJson().encodeToString(snapshot)
        KMPCache.getCache().putString("benefit_resource_presentation", encoded)
    }

    override fun clear() {
        // Clearing writes an empty string rather than removing the key, which loadSnapshot then
        // reads as absent.
        KMPCache.getCache().putString("benefit_resource_presentation", "")
    }

    private companion object
}
