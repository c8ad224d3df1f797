package com.bytedance.dreamina.storyimpl.recorder

/**
 * Always records an upload check failure with a fixed reason, whatever the incoming state.
 */
object SetUploadFailedState : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            uploadFailReason = "视频文件不存在",
            recorderPageState = RecorderPageState.UPLOAD_FAILED,
            uploadFailType = CheckFailType.UploadCheckFail
        )
    }
}
