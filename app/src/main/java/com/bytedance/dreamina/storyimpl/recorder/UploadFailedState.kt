/*
 * Reducer for a failed upload: it sets an upload check failure and the UPLOAD_FAILED page, using
 * the throwable's message or a fixed fallback text when that is null.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal class UploadFailedState(
    private val error: Throwable
) : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            checkFailType = CheckFailType.UploadCheckFail,
            pageState = RecorderPageState.UPLOAD_FAILED,
            uploadError = error.message ?: "上传失败"
        )
    }
}
