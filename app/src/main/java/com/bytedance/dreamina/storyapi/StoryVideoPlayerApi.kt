/*
 * Declares a Compose entry point that draws a story video player from params.
 */
package com.bytedance.dreamina.storyapi

import androidx.compose.runtime.Composable

/**
 * 故事视频播放器的跨模块入口接口。
 */
interface StoryVideoPlayerApi {

    @Composable
    fun render(params: StoryVideoPlayerParams)

}
