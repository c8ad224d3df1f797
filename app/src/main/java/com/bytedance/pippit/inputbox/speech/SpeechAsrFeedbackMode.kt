package com.bytedance.pippit.inputbox.speech

/**
 * Where speech input errors are shown: the input box's own speech panel (STANDALONE) gets the
 * specific messages; inline speech (the home input box) gets only the generic one.
 */
enum class SpeechAsrFeedbackMode {
    STANDALONE,
    INLINE
}
