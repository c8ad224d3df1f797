/*
 * Singleton reducer that ends recording: isRecording becomes false, duration resets to 0L,
 * userVideoId empties and isVideoModified is cleared.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal object StoryRecorderViewModelHandleIntent28 :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        return priorState.copy(
            isRecording = false,
            currDuration = 0L,
            userVideoId = "",
            isVideoModified = false,
        )
    }
}
