/*
 * Converts protocol video records into story playback models, turning missing numbers into zero
 * and missing strings into empty text.
 */
@file:JvmName("VideoPlayInfoKt")

package com.bytedance.dreamina.storyimpl.model

import com.bytedance.ralmedor.protocol.model.api.inspiration.kotlin.ContentInfo
import com.bytedance.dreamina.protocol.VideoInfo
import com.mimenix.core.ext.toInt as safeToInt
import com.mimenix.libmedia.player.strategy.PlayerBmfConfig

fun VideoInfo.toStoryPlayInfo(
    videoDurationMs: Int,
    consistency: Boolean?
): StoryPlayInfo {
    // Bit rate in bits per second derived from the byte size and the duration in milliseconds.
    val finalBitRate = if (videoDurationMs > 0) {
        (((size?.toLong() ?: 0L) * 8) * 1000 / videoDurationMs).toInt()
    } else {
        // A zero or negative duration skips the division and gives a bit rate of zero.
        0
    }

    // A null consistency becomes false, and the last argument is always false.
    return StoryPlayInfo(
        fps?.toInt() ?: 0,
        finalBitRate,
        videoUrl.orEmpty(),
        definition.orEmpty(),
        width?.toInt() ?: 0,
        height?.toInt() ?: 0,
        size?.toInt() ?: 0,
        consistency ?: false,
        false
    )
}

fun ContentInfo.toStoryVideoInfo(
    bmfConfig: PlayerBmfConfig?,
    preloadCacheSize: Int,
    supportResolution: List<String>,
    isCommentsLikeFeedback: Boolean
): StoryVideoInfo {
    // A missing vid becomes the literal "unknown", so the result always has an id.
    return StoryVideoInfo(
        vid ?: "unknown",
        contentURL.orEmpty(),
        preloadCacheSize,
        "",
        width?.toInt() ?: 0,
        height?.toInt() ?: 0,
        durationMs?.safeToInt() ?: 0,
        bmfConfig,
        supportResolution,
        isCommentsLikeFeedback
    )
}
