/*
 * Reducer that switches the recorder to its upload-failed page, storing a fixed "video file does
 * not exist" message and the upload-check failure type.
 */
package com.bytedance.dreamina.storyimpl.recorder

object SetUploadFailedState : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            uploadError = "视频文件不存在",
            pageState = RecorderPageState.UPLOAD_FAILED,
            checkFailType = CheckFailType.UploadCheckFail
        )
    }
}
