/*
 * Reducer that moves the recorder state to the UPLOAD_FAILED page with a server check failure,
 * showing the error's message or a fixed fallback text when the message is null.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class CreateCharacterFailedState(
    private val error: Throwable
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            checkFailType = CheckFailType.ServerCheckFail,
            pageState = RecorderPageState.UPLOAD_FAILED,
            uploadError = error.message ?: "创建角色失败"
        )
    }
}
