/*
 * Attaches the player view sized from each non-null StoryPlayInfo's width and height; null
 * emissions are ignored.
 */
package com.bytedance.ralmedor.adapter

import android.view.View
import com.bytedance.dreamina.storyimpl.model.StoryPlayInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * 当 StoryPlayInfo 可用时，附加播放器视图。
 */
class StoryPlayInfoCollector(private val fragment: AgentVideoViewFragment, private val view: View)
    : FlowCollector<StoryPlayInfo?> {
    override suspend fun emit(value: StoryPlayInfo?) {
        onStoryPlayInfo(value)
    }

    private suspend fun onStoryPlayInfo(info: StoryPlayInfo?) {
        // Every non-null emission calls attachPlayerView again with its own size.
        info?.let {
            fragment.attachPlayerView(view, it.width, it.height)
        }
    }
}
