package com.bytedance.pippit.inputbox.speech

/**
 * Why a speech-to-text session ended without a result.
 */
enum class SpeechAsrErrorCode {
    DISABLED,
    BUSY,
    MICROPHONE_DENIED,
    ACCESS_CONFIG_FAILED,
    INVALID_ACCESS_CONFIG,
    WEB_SOCKET_FAILED,
    AUDIO_FAILED,
    NO_SPEECH_TIMEOUT,
    TIMEOUT,
    TEXT_LIMIT_REACHED,
    CANCELED,
    UNKNOWN
}
