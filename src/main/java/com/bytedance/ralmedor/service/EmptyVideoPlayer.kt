package com.bytedance.ralmedor.service

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy

/**
 * A player that does nothing: no play info, never playing, zero position and duration, and no
 * resolution options.
 */
class EmptyVideoPlayer : IVideoPlayerABStrategy() {
    override val playInfo: StoryPlayInfo? get() = null
    override val isPlaying: Boolean get() = false
    override val videoState: Pair<Boolean, Int> get() = false to 0
    override val currentPosition: Long get() = 0
    override val duration: Long get() = 0
    override fun getResolutionOptions(): List<String> = emptyList()
}
