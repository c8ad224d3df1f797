package com.bytedance.dreamina.storyimpl.recorder

/** Result of the recorder's noise check. */
enum class AudioDetectStatus {
    NONE,
    SUCCESS,
    NOISY,
}
