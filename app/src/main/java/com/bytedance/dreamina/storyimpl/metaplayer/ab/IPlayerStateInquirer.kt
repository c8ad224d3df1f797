/*
 * Read-only view of a video player's state: position, duration, readiness, volume, looping,
 * resolution and the current play info.
 */
package com.bytedance.dreamina.storyimpl.metaplayer.ab

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo

interface IPlayerStateInquirer {
    fun getCurrentPosition(): Long

    fun getDuration(): Long

    fun getResolutionInfo(): Pair<Boolean, Int>

    fun isReady(): Boolean

    fun getVolume(): Float

    fun getPlayInfo(): StoryPlayInfo?

    fun getResolutionOptions(): List<String>

    fun isLooping(): Boolean
}
