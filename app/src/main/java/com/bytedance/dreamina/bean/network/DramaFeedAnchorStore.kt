/*
 * Keeps a concurrent map from trimmed item ID to anchor payload that lives for the whole process.
 * It is filled while parsing and read while serializing.
 */
package com.bytedance.dreamina.bean.network

import java.util.concurrent.ConcurrentHashMap

object DramaFeedAnchorStore {

    private val payloads = ConcurrentHashMap<String, DramaFeedAnchorPayload>()

    /**
     * " abc " and "abc" share one entry. Null, empty or blank keys give null, so they are never
     * stored or found.
     */
    private fun normalizeKey(key: String?): String? = key?.trim()?.takeIf { it.isNotEmpty() }

    fun getPayload(key: String?): DramaFeedAnchorPayload? {
        val normalizedKey = normalizeKey(key) ?: return null
        return payloads[normalizedKey]
    }

    /**
     * A null payload removes the entry instead of storing null, which ConcurrentHashMap would
     * reject.
     */
    fun putPayload(key: String?, payload: DramaFeedAnchorPayload?) {
        val normalizedKey = normalizeKey(key) ?: return
        if (payload == null) {
            payloads.remove(normalizedKey)
        } else {
            payloads[normalizedKey] = payload
        }
    }
}
