package com.bytedance.dreamina.storyimpl.recorder

/** Result of the recorder's face check on the current frame. */
enum class FaceDetectStatus {
    NONE,
    SUCCESS,
    FACE_NOT_DETECTED,
    MULTI_FACE,
    FACE_TOO_CLOSE,
    FACE_TOO_FAR,
    FACE_ANGLE_ERROR,
    MOUTH_COVERED,
}
