/*
 * Records where an inspiration creation started: a required surface plus optional tab, rank, query
 * and tracking context.
 */
package com.bytedance.ralmedor.inspiration.service

/**
 * All but surface default to null or, for creationTracking, an empty map, so callers pass only
 * known values.
 */
data class InspirationCreationSource(
    val surface: InspirationCreationSurface,
    val tabId: String? = null,
    val tabName: String? = null,
    val rank: Int? = null,
    val entranceFrom: String? = null,
    val enterFrom: String? = null,
    val pageFrom: String? = null,
    val pageToken: String? = null,
    val requestId: String? = null,
    val inspIdgen: String? = null,
    val query: String? = null,
    val isUseTrendingWords: Boolean? = null,
    val trendingWordsInfo: String? = null,
    val isRemix: Boolean? = null,
    val creationTracking: Map<String, String> = emptyMap(),
    val reportSessionId: String? = null
)
