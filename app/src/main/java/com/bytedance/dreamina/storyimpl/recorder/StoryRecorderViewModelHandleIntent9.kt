/*
 * Reducer that resets the recorded duration to zero and clears the current file path.
 */
package com.bytedance.dreamina.storyimpl.recorder

object StoryRecorderViewModelHandleIntent9 : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(recordDuration = 0L, currentFilePath = "")
    }
}
