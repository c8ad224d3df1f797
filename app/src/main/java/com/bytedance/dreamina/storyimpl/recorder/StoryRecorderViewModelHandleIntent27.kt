/*
 * Reducer that copies the five entrance fields of an InitEntranceParams intent into the prior
 * state and leaves every other field as it was.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class StoryRecorderViewModelHandleIntent27(
    private val intent: StoryRecorderIntent
) :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // The cast throws ClassCastException if the intent is any other subtype, so this reducer
        // must only be built for InitEntranceParams.
        val intentInner = (intent as StoryRecorderIntent.InitEntranceParams)
        return priorState.copy(
            entranceFrom = intentInner.entranceFrom,
            enterFrom = intentInner.enterFrom,
            editType = intentInner.editType,
            tabName = intentInner.tabName,
            characterType = intentInner.characterType,
        )
    }
}
