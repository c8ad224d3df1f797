package com.bytedance.dreamina.storyimpl.model

import com.bytedance.dreamina.protocol.VideoInfo

/**
 * Play info of a loaded video. durationMs is the played length; with it and the file size the
 * bit rate (bits per second) is worked out, or 0 when either is unknown.
 */
fun createPlayInfo(videoInfo: VideoInfo, durationMs: Int, preloaded: Boolean): StoryPlayInfo {
    val size = videoInfo.size ?: 0
    val bitRate = if (durationMs > 0 && size > 0) (size * 8L * 1000L / durationMs).toInt() else 0
    return StoryPlayInfo(
        fps = videoInfo.fps ?: 0,
        bitRate = bitRate,
        videoUrl = videoInfo.videoUrl ?: videoInfo.link.orEmpty(),
        resolution = videoInfo.definition.orEmpty(),
        width = videoInfo.width ?: 0,
        height = videoInfo.height ?: 0,
        size = size,
        volumeBalanceEnabled = false,
        preloaded = preloaded,
    )
}

fun VideoInfo.toPlayInfo(durationMs: Int, preloaded: Boolean): StoryPlayInfo = createPlayInfo(this, durationMs, preloaded)
