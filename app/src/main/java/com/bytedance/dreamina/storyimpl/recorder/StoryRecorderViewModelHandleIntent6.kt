/*
 * Reducer that turns recording off and stores the face-detection status captured when recording
 * ended, leaving every other field unchanged.
 */
package com.bytedance.dreamina.storyimpl.recorder

class StoryRecorderViewModelHandleIntent6(
    private val status: FaceDetectStatus
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(isRecording = false, recordEndFaceDetectStatus = status)
    }
}
