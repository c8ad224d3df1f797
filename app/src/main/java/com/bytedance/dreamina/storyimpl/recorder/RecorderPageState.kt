package com.bytedance.dreamina.storyimpl.recorder

/** Which step of recording and uploading the recorder page shows. */
enum class RecorderPageState {
    PREVIEW,
    RECORDING,
    UPLOADING,
    UPLOADED,
    UPLOAD_FAILED,
}
