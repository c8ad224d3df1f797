/*
 * Reducer carrying one progress value; applying it copies the state with only uploadProgress
 * replaced.
 */
package com.bytedance.dreamina.storyimpl.recorder

class SetUploadProgressState(private val progress: Int) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(uploadProgress = progress)
    }
}
