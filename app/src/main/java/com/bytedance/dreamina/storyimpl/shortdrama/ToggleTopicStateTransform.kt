/*
 * Turns a precomputed UI state into a transform; applying it repeatedly yields that same stored
 * object.
 */
package com.bytedance.dreamina.storyimpl.shortdrama

import com.bytedance.dreamina.storyimpl.shortdrama.model.ShortDramaUiState

class ToggleTopicStateTransform(
    private val newState: ShortDramaUiState
) : (ShortDramaUiState) -> ShortDramaUiState {

    // 忽略当前状态，直接替换为已计算好的新状态
    override fun invoke(state: ShortDramaUiState): ShortDramaUiState {
        return newState
    }
}
