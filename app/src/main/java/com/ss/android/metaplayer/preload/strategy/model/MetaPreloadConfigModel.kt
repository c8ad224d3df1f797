/*
 * Immutable per-video preload size entry, with a non-null video ID and a direct-URL flag.
 */
package com.ss.android.metaplayer.preload.strategy.model

data class MetaPreloadConfigModel(
    val videoID: String,
    val preloadSize: Long,
    val isDirectUrl: Boolean,
)
