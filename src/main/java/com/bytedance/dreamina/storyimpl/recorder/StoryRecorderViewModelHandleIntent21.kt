/*
 * Singleton reducer that sets moveToUpload to true and leaves every other state field unchanged.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal object StoryRecorderViewModelHandleIntent21 :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        return priorState.copy(
            moveToUpload = true,
        )
    }
}
