package com.bytedance.pippit.inputbox.widget

/** Progress of rewriting the prompt in the input box. */
enum class PromptRewriteState {
    IDLE,
    REWRITING,
    SUCCESS,
    FAILED,
}
