/*
 * Waits two seconds, then reads the BMF status pair from the strategy and sends it to the player
 * view model.
 */
package com.bytedance.dreamina.storyimpl.portrait.delegate

import com.bytedance.dreamina.storyimpl.portrait.StoryFeedPlayerIntent
import kotlinx.coroutines.delay

/**
 * BMF 状态延迟处理
 */
class BmfStatusDelayJob(private val delegate: VideoDelegate) {
    suspend fun execute() {
        // Cancelling the calling coroutine during this delay skips the status update entirely.
        delay(2000)
        val abResult = delegate.abStrategy.bmfStatus()
        // The pair's first and second values map, in that order, to SetBmfStatus's two arguments.
        delegate.playerViewModel.sendIntent(StoryFeedPlayerIntent.SetBmfStatus(abResult.first, abResult.second))
    }
}
