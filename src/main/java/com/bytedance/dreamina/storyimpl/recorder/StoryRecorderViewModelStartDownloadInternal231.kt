/*
 * Reducer that raises the download-error flag and sets the supportApi flag to true.
 */
package com.bytedance.dreamina.storyimpl.recorder

object StoryRecorderViewModelStartDownloadInternal231 : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(showDownloadError = true, supportApi = true)
    }
}
