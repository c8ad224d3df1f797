package com.bytedance.dreamina.storyimpl.strategy

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo

/**
 * Interface for querying player state and metadata
 */
interface IPlayerStateInquirer {
    /**
     * Get current playback position
     */
    fun getCurrentPosition(): Long

    /**
     * Get total video duration
     */
    fun getDuration(): Long

    /**
     * Get video super-resolution usage info
     */
    fun getVideoState(): Pair<Boolean, Int>

    /**
     * Check if video is currently playing
     * @return true if playing, false otherwise
     */
    fun isPlaying(): Boolean

    /**
     * Get current play information
     * @return StoryPlayInfo if available, null otherwise
     */
    fun getPlayInfo(): StoryPlayInfo?

    /**
     * Get available resolution options for playback
     * @return List of resolution option strings (e.g., "720P", "1080P")
     */
    fun getResolutionOptions(): List<String>
}
