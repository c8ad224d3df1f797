package com.bytedance.pippit.inputbox.speech

/**
 * Who started a speech-to-text session.
 */
enum class SpeechAsrSessionSource {
    NATIVE,
    LYNX
}
