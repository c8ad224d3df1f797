package com.bytedance.pippit.inputbox.speech

/**
 * The steps of a speech-to-text session.
 */
enum class SpeechAsrPhase {
    IDLE,
    REQUESTING_PERMISSION,
    FETCHING_CONFIG,
    CONNECTING,
    RECORDING,
    FINISHING,
    FAILED
}
