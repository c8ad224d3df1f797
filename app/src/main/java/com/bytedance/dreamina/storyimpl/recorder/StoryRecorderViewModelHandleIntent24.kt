/*
 * Reducer that copies the prior state and replaces only uploadProgress with the progress carried
 * by an UpdateUploadProgress intent.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class StoryRecorderViewModelHandleIntent24(
    private val intent: StoryRecorderIntent
) :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // Any other intent subtype makes this cast throw ClassCastException.
        return priorState.copy(
            uploadProgress = (intent as StoryRecorderIntent.UpdateUploadProgress).progress,
        )
    }
}
