/*
 * Singleton reducer that returns the recorder to a fresh PREVIEW page in CREATE mode, clearing
 * duration, video id, face detection, upload, filter, check and character fields.
 */
package com.bytedance.dreamina.storyimpl.recorder

internal object StoryRecorderViewModelHandleIntent20 :
    Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // Fields not listed here, such as characterItem, visibilityOption and cameraFacing, keep
        // their prior values.
        return priorState.copy(
            currDuration = 0L,
            userVideoId = "",
            faceDetectStatus = FaceDetectStatus.NONE,
            pageState = RecorderPageState.PREVIEW,
            uploadProgress = 0,
            uploadError = "",
            filterValue = "",
            checkImgUrl = null,
            characterId = 0L,
            openType = OpenType.CREATE,
            originCharacterItem = null,
            checkFailType = CheckFailType.None,
        )
    }
}
