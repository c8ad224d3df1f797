/*
 * Immutable value giving the playing video's nullable ID and whether it uses a direct URL.
 */
package com.ss.android.metaplayer.preload.strategy.model

data class MetaPlayVideoInfo(
    val videoId: String?,
    val isDirectUrl: Boolean,
)
