package com.bytedance.pippit.inputbox.widget

/** What the submit button shows: ready, sending, a run generating, or generating with send allowed. */
enum class InputBoxSubmitButtonState {
    IDLE,
    SENDING,
    GENERATING,
    GENERATING_SEND,
}
