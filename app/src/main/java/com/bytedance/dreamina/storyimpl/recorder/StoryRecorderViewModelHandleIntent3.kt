/*
 * Singleton reducer that flips the camera lens between front and back.
 */
package com.bytedance.dreamina.storyimpl.recorder

import com.bytedance.pippit.recorder.constant.AsCameraLensFacing

internal object StoryRecorderViewModelHandleIntent3 : Function1<StoryRecorderState, StoryRecorderState> {
    override fun invoke(priorState: StoryRecorderState): StoryRecorderState {
        // Front yields back; any other value, back included, yields front, so repeated calls
        // alternate.
        return priorState.copy(
            cameraFacing = if (priorState.cameraFacing == AsCameraLensFacing.AS_CAMERA_LENS_FRONT) AsCameraLensFacing.AS_CAMERA_LENS_BACK else AsCameraLensFacing.AS_CAMERA_LENS_FRONT,
        )
    }
}
