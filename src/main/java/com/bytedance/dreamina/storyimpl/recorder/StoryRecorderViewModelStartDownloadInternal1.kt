/*
 * Reducer that closes the effect panel and marks the chosen effect as waiting for its download.
 */
package com.bytedance.dreamina.storyimpl.recorder

object StoryRecorderViewModelStartDownloadInternal1 : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(isResetChosenEffectWaitDownload = true, isEffectPanelOpen = false)
    }
}
