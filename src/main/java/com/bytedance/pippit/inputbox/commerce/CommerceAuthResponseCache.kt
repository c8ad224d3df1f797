/*
 * Keeps commerce auth responses per signature and expires them after a time-to-live, measured on
 * an injectable monotonic clock. put stores a response only when buildCacheKey yields a key, and
 * otherwise evicts that signature; get drops expired entries as it reads them. Both methods are
 * synchronized on the instance.
 */
package com.bytedance.pippit.inputbox.commerce

import android.os.SystemClock
import com.bytedance.ralmedor.protocol.model.business.api.commerce.kotlin.GetCommerceAuthInfoResponse

internal class CommerceAuthResponseCache(
    // Defaults to 30 minutes.
    private val ttlMillis: Long = 1_800_000L,
    private val elapsedRealtimeMs: () -> Long = SystemClock::elapsedRealtime,
) {

    private data class Entry(
        val response: GetCommerceAuthInfoResponse,
        val cachedAtElapsedRealtimeMs: Long,
    )

    private val entries = mutableMapOf<String, Entry>()

    @Synchronized
    fun get(signature: String): GetCommerceAuthInfoResponse? {
        val cached = entries[signature] ?: return null
        /**
         * Expiry is inclusive: with the default 1,800,000 ms, an entry stored at 1,000 is gone
         * from 1,801,000 on.
         */
        if (elapsedRealtimeMs() - cached.cachedAtElapsedRealtimeMs >= ttlMillis) {
            entries.remove(signature)
            return null
        }
        return cached.response
    }

    // Only responses carrying a complete resource/benefit key are cached.
    @Synchronized
    fun put(signature: String, response: GetCommerceAuthInfoResponse): Boolean {
        val cacheKey = buildCacheKey(response)
        if (cacheKey == null) {
            // An incomplete response also drops any earlier entry for this signature, so get
            // cannot return it afterwards.
            entries.remove(signature)
            return false
        }

        entries[signature] = Entry(
            response = response,
            cachedAtElapsedRealtimeMs = elapsedRealtimeMs(),
        )
        return true
    }

    companion object {
        /**
         * Returns null when the response, its data, or any of the three fields is null or blank.
         */
        fun buildCacheKey(response: GetCommerceAuthInfoResponse?): String? {
            val data = response?.data ?: return null
            val resourceType = data.resourceType?.takeIf { it.isNotBlank() } ?: return null
            val resourceId = data.resourceID?.takeIf { it.isNotBlank() } ?: return null
            val benefitType = data.benefitType?.takeIf { it.isNotBlank() } ?: return null
            return AgentBannerCopyRenderer.key(resourceType, resourceId, benefitType)
        }
    }
}
