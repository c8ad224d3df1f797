/*
 * Reducer that moves the page into the uploading state and resets upload progress, asset id and
 * download URL so no earlier upload's values remain.
 */
package com.bytedance.dreamina.storyimpl.recorder

object StoryRecorderViewModelHandleIntent8 : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            pageState = RecorderPageState.UPLOADING,
            uploadProgress = 0,
            assetId = "",
            downloadUrl = ""
        )
    }
}
