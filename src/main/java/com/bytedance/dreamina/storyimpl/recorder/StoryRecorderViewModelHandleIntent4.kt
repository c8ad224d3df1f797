/*
 * Reducer that sets whether recording is enabled to the flag captured at construction.
 */
package com.bytedance.dreamina.storyimpl.recorder

class StoryRecorderViewModelHandleIntent4(
    private val enabled: Boolean
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(recordEnabled = enabled)
    }
}
