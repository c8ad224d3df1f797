/*
 * Reducer that turns recording on and stores the path carried by the RecordStarted intent in the
 * state.
 */
package com.bytedance.dreamina.storyimpl.recorder

class StoryRecorderViewModelHandleIntent5(
    private val intent: StoryRecorderIntent
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        // The cast throws ClassCastException if any other intent type is passed in.
        val i = intent as StoryRecorderIntent.RecordStarted
        return state.copy(isRecording = true, currentFilePath = i.path)
    }
}
