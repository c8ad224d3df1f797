/*
 * Singleton reducer that sets moveToUpload back to false and leaves every other state field
 * unchanged.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal object StoryRecorderViewModelHandleIntent22Reset :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        return priorState.copy(
            moveToUpload = false,
        )
    }
}
