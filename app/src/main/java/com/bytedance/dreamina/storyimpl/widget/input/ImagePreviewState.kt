package com.bytedance.dreamina.storyimpl.widget.input

/** Upload state of an image in the input preview. */
enum class ImagePreviewState {
    LOADING,
    LOADING_PROGRESS,
    UPLOADED,
    FAILED,
    ERROR
}
