/*
 * A do-nothing IVideoPlayerABStrategy: it has no play info, never reports playing, gives state
 * false with 0, zero position and duration, and no resolution options.
 */
package com.bytedance.ralmedor.service

import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import com.bytedance.dreamina.storyimpl.strategy.IVideoPlayerABStrategy

class EmptyVideoPlayer : IVideoPlayerABStrategy() {
    override fun getPlayInfo(): StoryPlayInfo? = null
    override fun isPlaying(): Boolean = false
    override fun getVideoState(): Pair<Boolean, Int> = false to 0
    override fun getCurrentPosition(): Long = 0
    override fun getDuration(): Long = 0
    override fun getResolutionOptions(): List<String> = emptyList()
}
