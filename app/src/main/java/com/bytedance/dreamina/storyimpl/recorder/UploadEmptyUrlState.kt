/*
 * Stateless reducer for an upload that came back without a video URL: it marks an upload check
 * failure and the UPLOAD_FAILED page with a fixed message.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal object UploadEmptyUrlState : (StoryRecorderState) -> StoryRecorderState {
    override fun invoke(state: StoryRecorderState): StoryRecorderState {
        return state.copy(
            checkFailType = CheckFailType.UploadCheckFail,
            pageState = RecorderPageState.UPLOAD_FAILED,
            uploadError = "视频URL为空，无法创建角色"
        )
    }
}
