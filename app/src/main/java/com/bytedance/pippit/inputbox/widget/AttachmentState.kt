package com.bytedance.pippit.inputbox.widget

/**
 * The upload state of an input box attachment.
 */
enum class AttachmentState {
    LOADING,
    SUCCESS,
    FAILED,
    UPLOAD_FAILED,
    VALIDATION_FAILED
}
